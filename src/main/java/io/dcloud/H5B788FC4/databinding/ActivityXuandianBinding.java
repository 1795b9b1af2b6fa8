/*
 * Binds the views of the activity_xuandian layout, whose root is a RelativeLayout, to typed final
 * fields so callers need no repeated id lookups. A caller gets an instance either from inflate,
 * which builds the view tree from the layout resource and then calls bind, or from bind directly
 * on a tree it already holds. After construction the binding does no work: it only holds
 * references, including two map views of different map-library types, that share the one root
 * returned by getRoot.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNaviView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, which
 * only bind reaches, so a binding always holds all fifteen child views.
 */
public final class ActivityXuandianBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * amapView and mapView below are separate views of different types, and bind requires both to
   * exist in the layout.
   */
  @NonNull
  public final AMapNaviView amapView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMineLocation;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tv5Fenzhong;

  @NonNull
  public final TextView tvDaoHang;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGonli;

  @NonNull
  public final TextView tvKongXian;

  @NonNull
  public final TextView tvPaidui;

  @NonNull
  public final TextView tvPlace;

  /**
   * Stores the views without checks of its own; bind has already rejected every null before
   * calling it.
   */
  private ActivityXuandianBinding(@NonNull RelativeLayout rootView, @NonNull AMapNaviView amapView,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMineLocation, @NonNull ImageView ivVoice, @NonNull LinearLayout llEnd,
      @NonNull MapView mapView, @NonNull TextView tv5Fenzhong, @NonNull TextView tvDaoHang,
      @NonNull TextView tvEnd, @NonNull TextView tvGonli, @NonNull TextView tvKongXian,
      @NonNull TextView tvPaidui, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.amapView = amapView;
    this.commTitleView = commTitleView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivMineLocation = ivMineLocation;
    this.ivVoice = ivVoice;
    this.llEnd = llEnd;
    this.mapView = mapView;
    this.tv5Fenzhong = tv5Fenzhong;
    this.tvDaoHang = tvDaoHang;
    this.tvEnd = tvEnd;
    this.tvGonli = tvGonli;
    this.tvKongXian = tvKongXian;
    this.tvPaidui = tvPaidui;
    this.tvPlace = tvPlace;
  }

  /**
   * Returns RelativeLayout rather than View, a narrower return type the ViewBinding override
   * allows, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent there are no layout params from a parent, and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityXuandianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXuandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root rather than
    // the parent. The parent, when given, only supplies layout params for the root, and the
    // addView below does the attaching, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_xuandian, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXuandianBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Children are looked up in a fixed order, amapView first and tvPlace last. If ivIcon and
    // tvEnd were both absent, id would hold R.id.ivIcon when the block is left, so only that one
    // is reported.
    missingId: {
      id = R.id.amapView;
      AMapNaviView amapView = ViewBindings.findChildViewById(rootView, id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv5Fenzhong;
      TextView tv5Fenzhong = ViewBindings.findChildViewById(rootView, id);
      if (tv5Fenzhong == null) {
        break missingId;
      }

      id = R.id.tvDaoHang;
      TextView tvDaoHang = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoHang == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGonli;
      TextView tvGonli = ViewBindings.findChildViewById(rootView, id);
      if (tvGonli == null) {
        break missingId;
      }

      id = R.id.tvKongXian;
      TextView tvKongXian = ViewBindings.findChildViewById(rootView, id);
      if (tvKongXian == null) {
        break missingId;
      }

      id = R.id.tvPaidui;
      TextView tvPaidui = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidui == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child lookup has succeeded, and it throws
      // ClassCastException if the layout root is of another type.
      return new ActivityXuandianBinding((RelativeLayout) rootView, amapView, commTitleView, ivBack,
          ivIcon, ivMineLocation, ivVoice, llEnd, mapView, tv5Fenzhong, tvDaoHang, tvEnd, tvGonli,
          tvKongXian, tvPaidui, tvPlace);
    }
    // getResourceName gives the package-qualified name, package:type/entry, for the message; this
    // line is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
