/*
 * Binds the adapter_man layout, a ConstraintLayout root with one required RelativeLayout child,
 * ry_message. inflate builds the tree from the resource and passes its root to bind.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class AdapterManBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ryMessage;

  private AdapterManBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ryMessage) {
    this.rootView = rootView;
    this.ryMessage = ryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps this layout's root as the returned view; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterManBinding bind(@NonNull View rootView) {
    // With a single child to check, the missing case is handled inline rather than with a labeled
    // block; the message uses the package-qualified resource name from getResourceName.
    int id = R.id.ry_message;
    RelativeLayout ryMessage = ViewBindings.findChildViewById(rootView, id);
    if (ryMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The ConstraintLayout cast throws ClassCastException for a root of any other type.
    return new AdapterManBinding((ConstraintLayout) rootView, ryMessage);
  }
}
