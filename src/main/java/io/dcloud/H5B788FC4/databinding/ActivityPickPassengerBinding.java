/*
 * Gives typed access to the activity_pick_passenger layout, whose root is a LinearLayout. It holds
 * a title bar, a ConstraintLayout section, an AMapNaviView map, three image views, a FrameLayout,
 * a status text and two included layouts. bind looks up ten views by ID in a fixed order and wraps
 * the two includes in their own bindings through their bind methods. It constructs the holder only
 * once every lookup has succeeded. The first view not found stops the search, and its resource
 * name goes into a NullPointerException.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityPickPassengerBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ConstraintLayout consPickPassenger;

  @NonNull
  public final FrameLayout flStartNavi;

  @NonNull
  public final ImageView ivLead;

  @NonNull
  public final ImageView ivMineLocation;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Holds the nested binding for the layoutPickOrder include rather than the include's root view.
   */
  @NonNull
  public final LayoutPickOrderBinding layoutPickOrder;

  @NonNull
  public final LayoutStartNaviBinding layoutStartNavi;

  @NonNull
  public final AMapNaviView mapView;

  @NonNull
  public final TextView tvArriveStatus;

  private ActivityPickPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull ConstraintLayout consPickPassenger,
      @NonNull FrameLayout flStartNavi, @NonNull ImageView ivLead,
      @NonNull ImageView ivMineLocation, @NonNull ImageView ivVoice,
      @NonNull LayoutPickOrderBinding layoutPickOrder,
      @NonNull LayoutStartNaviBinding layoutStartNavi, @NonNull AMapNaviView mapView,
      @NonNull TextView tvArriveStatus) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.consPickPassenger = consPickPassenger;
    this.flStartNavi = flStartNavi;
    this.ivLead = ivLead;
    this.ivMineLocation = ivMineLocation;
    this.ivVoice = ivVoice;
    this.layoutPickOrder = layoutPickOrder;
    this.layoutStartNavi = layoutStartNavi;
    this.mapView = mapView;
    this.tvArriveStatus = tvArriveStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pick_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPassengerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks follow the field order. For example, if ivLead and map_view are both absent, the
    // message names ivLead.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.cons_pick_passenger;
      ConstraintLayout consPickPassenger = ViewBindings.findChildViewById(rootView, id);
      if (consPickPassenger == null) {
        break missingId;
      }

      id = R.id.fl_start_navi;
      FrameLayout flStartNavi = ViewBindings.findChildViewById(rootView, id);
      if (flStartNavi == null) {
        break missingId;
      }

      id = R.id.ivLead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      id = R.id.iv_mine_location;
      ImageView ivMineLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLocation == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layoutPickOrder;
      // The include's root is fetched as a plain View and then bound, so views missing inside it
      // are reported by LayoutPickOrderBinding.bind with their own IDs.
      View layoutPickOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickOrder == null) {
        break missingId;
      }
      LayoutPickOrderBinding binding_layoutPickOrder = LayoutPickOrderBinding.bind(layoutPickOrder);

      id = R.id.layoutStartNavi;
      View layoutStartNavi = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartNavi == null) {
        break missingId;
      }
      // Runs only after the pick-order include has bound fully. A failure here throws from the
      // nested bind without reaching map_view.
      LayoutStartNaviBinding binding_layoutStartNavi = LayoutStartNaviBinding.bind(layoutStartNavi);

      id = R.id.map_view;
      AMapNaviView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_arrive_status;
      TextView tvArriveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityPickPassengerBinding((LinearLayout) rootView, commTitleView,
          consPickPassenger, flStartNavi, ivLead, ivMineLocation, ivVoice, binding_layoutPickOrder,
          binding_layoutStartNavi, mapView, tvArriveStatus);
    }
    // id is the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
