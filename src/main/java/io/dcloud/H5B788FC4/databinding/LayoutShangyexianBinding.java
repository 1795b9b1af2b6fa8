/*
 * Binds the layout_shangyexian layout's two image views and two text views to final fields under a
 * ConstraintLayout root. inflate creates the layout and hands it to bind, and bind may also wrap
 * an existing root. bind looks the four children up in a fixed order and throws a
 * NullPointerException naming the first id not found, so a returned binding has no null view.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutShangyexianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivShangYeXian;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvShangYeXian;

  /**
   * Private; the only caller is bind, after all four views have been found.
   */
  private LayoutShangyexianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView ivShangYeXian, @NonNull TextView tvCar, @NonNull TextView tvShangYeXian) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.ivShangYeXian = ivShangYeXian;
    this.tvCar = tvCar;
    this.tvShangYeXian = tvShangYeXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShangyexianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShangyexianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shangyexian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShangyexianBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup first stores its id, so after a break id identifies the view that was missing.
    missingId: {
      id = R.id.iv2;
      // Searches beneath rootView; the generic result is cast to ImageView, so a mismatched class
      // under this id throws ClassCastException.
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivShangYeXian;
      ImageView ivShangYeXian = ViewBindings.findChildViewById(rootView, id);
      if (ivShangYeXian == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvShangYeXian;
      TextView tvShangYeXian = ViewBindings.findChildViewById(rootView, id);
      if (tvShangYeXian == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only once all four lookups pass.
      return new LayoutShangyexianBinding((ConstraintLayout) rootView, iv2, ivShangYeXian, tvCar,
          tvShangYeXian);
    }
    // For example, if only tvCar is missing, the two image lookups pass, id is R.id.tvCar and the
    // message ends with its name in package:id/tvCar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
