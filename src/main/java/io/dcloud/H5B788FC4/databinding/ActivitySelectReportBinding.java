/*
 * Binds activity_select_report to its ConstraintLayout root and six children: a confirm button, a
 * title view, a location ImageView, a MapView and two TextViews. inflate creates the tree, and
 * bind checks each looked-up child by id, throwing a NullPointerException that names the first
 * missing one. The root is held twice: as the private rootView_ that getRoot returns and as the
 * public rootView field. bind sets both to the same object.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivitySelectReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnConfirmSelect;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivMineLocation;

  /**
   * Only stored here; no MapView lifecycle method is called by this class.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Public alias of the root layout itself, taken from the view passed to bind rather than found
   * as a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLatlonpoint;

  @NonNull
  public final TextView tvName;

  private ActivitySelectReportBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnConfirmSelect, @NonNull CommTitleView commTitleView,
      @NonNull ImageView ivMineLocation, @NonNull MapView mapView,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvLatlonpoint, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.btnConfirmSelect = btnConfirmSelect;
    this.commTitleView = commTitleView;
    this.ivMineLocation = ivMineLocation;
    this.mapView = mapView;
    this.rootView = rootView;
    this.tvLatlonpoint = tvLatlonpoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; an attach request needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm_select;
      Button btnConfirmSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelect == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.iv_mine_location;
      ImageView ivMineLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is reused as-is instead of looked up, so no null check is needed and no id can go
      // missing for it; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_latlonpoint;
      TextView tvLatlonpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLatlonpoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView_ and as rootView2, so getRoot() and the
      // rootView field are equal by reference.
      return new ActivitySelectReportBinding((ConstraintLayout) rootView, btnConfirmSelect,
          commTitleView, ivMineLocation, mapView, rootView2, tvLatlonpoint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
