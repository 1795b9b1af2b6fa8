/*
 * Wraps the purple_pin layout, whose root is a ConstraintLayout and which exposes no child views.
 * The binding only holds that root for getRoot.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.H5B788FC4.R;

public final class PurplePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PurplePinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurplePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurplePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purple_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurplePinBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what stops a null view from producing a binding
    // with a null root; a plain cast of null would pass.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root fails here with ClassCastException.
    return new PurplePinBinding((ConstraintLayout) rootView);
  }
}
