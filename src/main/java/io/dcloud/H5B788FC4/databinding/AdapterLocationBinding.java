/*
 * Binds the adapter_location layout, a LinearLayout root with two text views, tvSnip and tvTitle,
 * to typed fields. inflate builds the tree and passes it to bind, which resolves both children by
 * id before it constructs the binding.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class AdapterLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSnip;

  @NonNull
  public final TextView tvTitle;

  private AdapterLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSnip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSnip = tvSnip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done separately,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // tvSnip is checked before tvTitle, so when both are missing only tvSnip is named in the
    // exception.
    missingId: {
      id = R.id.tvSnip;
      TextView tvSnip = ViewBindings.findChildViewById(rootView, id);
      if (tvSnip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is reached only
      // once both lookups succeed.
      return new AdapterLocationBinding((LinearLayout) rootView, tvSnip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
