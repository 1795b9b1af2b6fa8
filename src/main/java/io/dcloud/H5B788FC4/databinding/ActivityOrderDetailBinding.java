/*
 * Binds the activity_order_detail layout: a title bar, a map view, and two included layouts that
 * are wrapped in their own binding classes. bind finds each view by ID and passes each included
 * layout's view to that layout's bind. The outer holder therefore exposes nested bindings instead
 * of bare views. A missing view at either level ends in a NullPointerException naming its ID.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final MapView mapView;

  /**
   * Nested binding for the order_detail_botom include; the views inside that include are reached
   * through this object.
   */
  @NonNull
  public final OrderDetailBotomBinding orderDetailBotom;

  @NonNull
  public final OrderDetailTopBinding orderDetailTop;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull MapView mapView,
      @NonNull OrderDetailBotomBinding orderDetailBotom,
      @NonNull OrderDetailTopBinding orderDetailTop) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.mapView = mapView;
    this.orderDetailBotom = orderDetailBotom;
    this.orderDetailTop = orderDetailTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The order of the checks decides which ID is reported: comm_title_view, then map_view, then
    // the two includes.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.order_detail_botom;
      // Found as a plain View because it is the root of an included layout; its contents are
      // checked by the nested bind below.
      View orderDetailBotom = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBotom == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this call throws with that inner ID
      // before order_detail_top is looked up.
      OrderDetailBotomBinding binding_orderDetailBotom = OrderDetailBotomBinding.bind(orderDetailBotom);

      id = R.id.order_detail_top;
      View orderDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTop == null) {
        break missingId;
      }
      OrderDetailTopBinding binding_orderDetailTop = OrderDetailTopBinding.bind(orderDetailTop);

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown rather
      // than the missing-ID error.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, commTitleView, mapView,
          binding_orderDetailBotom, binding_orderDetailTop);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
