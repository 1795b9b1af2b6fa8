/*
 * Binds the adapter_lichengfenduan layout, a LinearLayout root with three text views, to typed
 * fields. The tree comes either from inflate, which inflates the resource and then calls bind, or
 * from a view passed straight to bind. Either way, bind checks that each child exists before it
 * builds the binding, whose fields cannot change.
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

public final class AdapterLichengfenduanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id tv0_25; the field name drops the underscore.
   */
  @NonNull
  public final TextView tv025;

  @NonNull
  public final TextView tvGongli1;

  @NonNull
  public final TextView tvGongli11;

  private AdapterLichengfenduanBinding(@NonNull LinearLayout rootView, @NonNull TextView tv025,
      @NonNull TextView tvGongli1, @NonNull TextView tvGongli11) {
    this.rootView = rootView;
    this.tv025 = tv025;
    this.tvGongli1 = tvGongli1;
    this.tvGongli11 = tvGongli11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLichengfenduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLichengfenduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root;
    // attachToParent true then adds it through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_lichengfenduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLichengfenduanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Checked in the order tv0_25, tvGongli1, tvGongli11, and the first id with no matching child
    // is the one reported.
    missingId: {
      id = R.id.tv0_25;
      TextView tv025 = ViewBindings.findChildViewById(rootView, id);
      if (tv025 == null) {
        break missingId;
      }

      id = R.id.tvGongli1;
      TextView tvGongli1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGongli1 == null) {
        break missingId;
      }

      id = R.id.tvGongli11;
      TextView tvGongli11 = ViewBindings.findChildViewById(rootView, id);
      if (tvGongli11 == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the LinearLayout cast throws ClassCastException
      // if the root is of another type.
      return new AdapterLichengfenduanBinding((LinearLayout) rootView, tv025, tvGongli1, tvGongli11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
