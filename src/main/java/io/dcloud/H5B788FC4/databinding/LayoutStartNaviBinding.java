/*
 * Binds the layout_start_navi layout's three text views for distance, point and time to final
 * fields under a ConstraintLayout root. inflate creates the layout and calls bind, and bind can
 * also wrap an existing root. It throws a NullPointerException naming the first id it cannot find,
 * so every field of a returned binding is non-null.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutStartNaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private LayoutStartNaviBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDistance,
      @NonNull TextView tvPoint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with attach false; parent gives the root its layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_start_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so a failure leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStartNaviBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block routes each failed lookup to the shared throw below; id holds the last id
    // tried.
    missingId: {
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root of another type fails here with
      // ClassCastException.
      return new LayoutStartNaviBinding((ConstraintLayout) rootView, tvDistance, tvPoint, tvTime);
    }
    // For example, with tv_distance and tv_point present and tv_time absent, the message ends with
    // the name in package:id/tv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
