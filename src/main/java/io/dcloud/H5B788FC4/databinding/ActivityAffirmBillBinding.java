/*
 * Typed view binding for the activity_affirm_bill layout. inflate builds the tree and hands its
 * root to bind. bind resolves 34 required children by id in a fixed order, and wraps the
 * radarLayout include in its own RadarLayoutBinding instead of keeping the raw view. The first id
 * that cannot be found ends a labeled block and raises a NullPointerException carrying that
 * resource's name. Otherwise the private constructor stores final references to the LinearLayout
 * root and every child.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityAffirmBillBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to LinearLayout to
   * match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ConstraintLayout consSponsorGathering;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayOffline;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout layPayAlipay;

  @NonNull
  public final ConstraintLayout layPayOffline;

  @NonNull
  public final ConstraintLayout layPayWechat;

  @NonNull
  public final LinearLayout llBridgeCircuit;

  @NonNull
  public final LinearLayout llHighwayToll;

  @NonNull
  public final LinearLayout llLichengPayment;

  @NonNull
  public final LinearLayout llParkingFee;

  @NonNull
  public final LinearLayout llRealPayment;

  @NonNull
  public final LinearLayout llStartPayment;

  @NonNull
  public final LinearLayout llTeShuShiDuan;

  @NonNull
  public final LinearLayout llWaitPayment;

  /**
   * Unlike the other fields, this holds the binding that RadarLayoutBinding.bind built for the
   * included view, not the view itself. Views inside the include are reached through this object.
   */
  @NonNull
  public final RadarLayoutBinding radarLayout;

  @NonNull
  public final TextView tvBridgeCircuit;

  @NonNull
  public final TextView tvHighwayToll;

  @NonNull
  public final TextView tvLicheng;

  @NonNull
  public final TextView tvLichengPrice;

  @NonNull
  public final TextView tvParkingFee;

  @NonNull
  public final TextView tvPayAlipay;

  @NonNull
  public final TextView tvPayOffline;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTeShuShiDuan;

  @NonNull
  public final TextView tvWaitPrice;

  @NonNull
  public final TextView tvWaitTime;

  /**
   * Private, so only bind creates instances. Many parameters share the TextView, LinearLayout or
   * ImageView type, so the argument order in bind must match this list exactly: swapping two of
   * the same type still compiles but wires the wrong views.
   */
  private ActivityAffirmBillBinding(@NonNull LinearLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull ConstraintLayout consSponsorGathering,
      @NonNull ImageView ivPayAlipay, @NonNull ImageView ivPayOffline,
      @NonNull ImageView ivPayWechat, @NonNull ImageView ivQrcode,
      @NonNull ConstraintLayout layPayAlipay, @NonNull ConstraintLayout layPayOffline,
      @NonNull ConstraintLayout layPayWechat, @NonNull LinearLayout llBridgeCircuit,
      @NonNull LinearLayout llHighwayToll, @NonNull LinearLayout llLichengPayment,
      @NonNull LinearLayout llParkingFee, @NonNull LinearLayout llRealPayment,
      @NonNull LinearLayout llStartPayment, @NonNull LinearLayout llTeShuShiDuan,
      @NonNull LinearLayout llWaitPayment, @NonNull RadarLayoutBinding radarLayout,
      @NonNull TextView tvBridgeCircuit, @NonNull TextView tvHighwayToll,
      @NonNull TextView tvLicheng, @NonNull TextView tvLichengPrice,
      @NonNull TextView tvParkingFee, @NonNull TextView tvPayAlipay, @NonNull TextView tvPayOffline,
      @NonNull TextView tvPayType, @NonNull TextView tvPayWechat, @NonNull TextView tvRealPrice,
      @NonNull TextView tvStart, @NonNull TextView tvStartPrice, @NonNull TextView tvSure,
      @NonNull TextView tvTeShuShiDuan, @NonNull TextView tvWaitPrice,
      @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.consSponsorGathering = consSponsorGathering;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayOffline = ivPayOffline;
    this.ivPayWechat = ivPayWechat;
    this.ivQrcode = ivQrcode;
    this.layPayAlipay = layPayAlipay;
    this.layPayOffline = layPayOffline;
    this.layPayWechat = layPayWechat;
    this.llBridgeCircuit = llBridgeCircuit;
    this.llHighwayToll = llHighwayToll;
    this.llLichengPayment = llLichengPayment;
    this.llParkingFee = llParkingFee;
    this.llRealPayment = llRealPayment;
    this.llStartPayment = llStartPayment;
    this.llTeShuShiDuan = llTeShuShiDuan;
    this.llWaitPayment = llWaitPayment;
    this.radarLayout = radarLayout;
    this.tvBridgeCircuit = tvBridgeCircuit;
    this.tvHighwayToll = tvHighwayToll;
    this.tvLicheng = tvLicheng;
    this.tvLichengPrice = tvLichengPrice;
    this.tvParkingFee = tvParkingFee;
    this.tvPayAlipay = tvPayAlipay;
    this.tvPayOffline = tvPayOffline;
    this.tvPayType = tvPayType;
    this.tvPayWechat = tvPayWechat;
    this.tvRealPrice = tvRealPrice;
    this.tvStart = tvStart;
    this.tvStartPrice = tvStartPrice;
    this.tvSure = tvSure;
    this.tvTeShuShiDuan = tvTeShuShiDuan;
    this.tvWaitPrice = tvWaitPrice;
    this.tvWaitTime = tvWaitTime;
  }

  /**
   * Returns the root that was cast in bind. It is never a wrapper around it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffirmBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Example: inflate(inflater) runs inflate(inflater,
    // null, false), which skips addView and goes straight to bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffirmBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent, which bind needs. Attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.activity_affirm_bill, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffirmBillBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the exception code after it. Falling off the
    // end is impossible, because the block's last statement returns.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.cons_sponsor_gathering;
      // findChildViewById returns the requested type through a generic. A view of a different
      // class under this id would only fail at the assignment, with a ClassCastException rather
      // than the missing-view message.
      ConstraintLayout consSponsorGathering = ViewBindings.findChildViewById(rootView, id);
      if (consSponsorGathering == null) {
        break missingId;
      }

      id = R.id.iv_pay_alipay;
      ImageView ivPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAlipay == null) {
        break missingId;
      }

      id = R.id.iv_pay_offline;
      ImageView ivPayOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivPayOffline == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat;
      ImageView ivPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWechat == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.lay_pay_alipay;
      ConstraintLayout layPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layPayAlipay == null) {
        break missingId;
      }

      id = R.id.lay_pay_offline;
      ConstraintLayout layPayOffline = ViewBindings.findChildViewById(rootView, id);
      if (layPayOffline == null) {
        break missingId;
      }

      id = R.id.lay_pay_wechat;
      ConstraintLayout layPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (layPayWechat == null) {
        break missingId;
      }

      id = R.id.ll_bridge_circuit;
      LinearLayout llBridgeCircuit = ViewBindings.findChildViewById(rootView, id);
      if (llBridgeCircuit == null) {
        break missingId;
      }

      id = R.id.ll_highway_toll;
      LinearLayout llHighwayToll = ViewBindings.findChildViewById(rootView, id);
      if (llHighwayToll == null) {
        break missingId;
      }

      id = R.id.ll_licheng_payment;
      LinearLayout llLichengPayment = ViewBindings.findChildViewById(rootView, id);
      if (llLichengPayment == null) {
        break missingId;
      }

      id = R.id.ll_parking_fee;
      LinearLayout llParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (llParkingFee == null) {
        break missingId;
      }

      id = R.id.ll_real_payment;
      LinearLayout llRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (llRealPayment == null) {
        break missingId;
      }

      id = R.id.ll_start_payment;
      LinearLayout llStartPayment = ViewBindings.findChildViewById(rootView, id);
      if (llStartPayment == null) {
        break missingId;
      }

      // This id and the one for tvTeShuShiDuan are camelCase, unlike the snake_case ids around
      // them. The R field names follow the XML ids exactly, so renaming either in the layout
      // changes these references.
      id = R.id.llTeShuShiDuan;
      LinearLayout llTeShuShiDuan = ViewBindings.findChildViewById(rootView, id);
      if (llTeShuShiDuan == null) {
        break missingId;
      }

      id = R.id.ll_wait_payment;
      LinearLayout llWaitPayment = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayment == null) {
        break missingId;
      }

      id = R.id.radarLayout;
      // Looked up as a plain View because the include is wrapped in a binding below instead of
      // being stored as a typed view.
      View radarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the text views that
      // follow are looked up.
      RadarLayoutBinding binding_radarLayout = RadarLayoutBinding.bind(radarLayout);

      id = R.id.tv_bridge_circuit;
      TextView tvBridgeCircuit = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeCircuit == null) {
        break missingId;
      }

      id = R.id.tv_highway_toll;
      TextView tvHighwayToll = ViewBindings.findChildViewById(rootView, id);
      if (tvHighwayToll == null) {
        break missingId;
      }

      id = R.id.tv_licheng;
      TextView tvLicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLicheng == null) {
        break missingId;
      }

      id = R.id.tv_licheng_price;
      TextView tvLichengPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLichengPrice == null) {
        break missingId;
      }

      id = R.id.tv_parking_fee;
      TextView tvParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_alipay;
      TextView tvPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAlipay == null) {
        break missingId;
      }

      id = R.id.tv_pay_offline;
      TextView tvPayOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOffline == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTeShuShiDuan;
      TextView tvTeShuShiDuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTeShuShiDuan == null) {
        break missingId;
      }

      id = R.id.tv_wait_price;
      TextView tvWaitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPrice == null) {
        break missingId;
      }

      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be a LinearLayout. The radar argument
      // is the nested binding, which matches the constructor's RadarLayoutBinding parameter.
      return new ActivityAffirmBillBinding((LinearLayout) rootView, commTitleView,
          consSponsorGathering, ivPayAlipay, ivPayOffline, ivPayWechat, ivQrcode, layPayAlipay,
          layPayOffline, layPayWechat, llBridgeCircuit, llHighwayToll, llLichengPayment,
          llParkingFee, llRealPayment, llStartPayment, llTeShuShiDuan, llWaitPayment,
          binding_radarLayout, tvBridgeCircuit, tvHighwayToll, tvLicheng, tvLichengPrice,
          tvParkingFee, tvPayAlipay, tvPayOffline, tvPayType, tvPayWechat, tvRealPrice, tvStart,
          tvStartPrice, tvSure, tvTeShuShiDuan, tvWaitPrice, tvWaitTime);
    }
    // Reached only through a break. The message combines the fixed prefix with the resource name
    // from getResourceName, for example a name ending in id/tv_sure if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
