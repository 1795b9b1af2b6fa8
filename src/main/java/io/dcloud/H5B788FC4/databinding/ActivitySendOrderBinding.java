/*
 * Gives typed access to the views of the activity_send_order layout, so callers can read and set
 * them without looking each one up. Both inflate overloads end in bind, and bind can also be given
 * a root that is already inflated. bind searches for each required child by id in a fixed order
 * and wraps the radarLayout child in its own RadarLayoutBinding. It builds the instance only when
 * every lookup succeeds, and otherwise throws an exception naming the first id that was not found.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from bind or inflate and never changes afterwards.
 */
public final class ActivitySendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ConstraintLayout consSponsorGathering;

  @NonNull
  public final EditText etBridgeCircuit;

  @NonNull
  public final EditText etHighwayToll;

  @NonNull
  public final EditText etParkingFee;

  /**
   * This field holds a nested binding rather than a view. bind builds it from the child found
   * under R.id.radarLayout, so its own fields reach the views inside that child.
   */
  @NonNull
  public final RadarLayoutBinding radarLayout;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView tvBridgeCircuit;

  @NonNull
  public final TextView tvHighwayToll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvParkingFee;

  @NonNull
  public final TextView tvYuanBridge;

  @NonNull
  public final TextView tvYuanHighway;

  @NonNull
  public final TextView tvYuanParking;

  private ActivitySendOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull ConstraintLayout consSponsorGathering,
      @NonNull EditText etBridgeCircuit, @NonNull EditText etHighwayToll,
      @NonNull EditText etParkingFee, @NonNull RadarLayoutBinding radarLayout,
      @NonNull RadioButton rbCash, @NonNull RadioButton rbOnline, @NonNull RadioGroup rgPay,
      @NonNull TextView tvBridgeCircuit, @NonNull TextView tvHighwayToll, @NonNull TextView tvMoney,
      @NonNull TextView tvParkingFee, @NonNull TextView tvYuanBridge, @NonNull TextView tvYuanHighway,
      @NonNull TextView tvYuanParking) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.consSponsorGathering = consSponsorGathering;
    this.etBridgeCircuit = etBridgeCircuit;
    this.etHighwayToll = etHighwayToll;
    this.etParkingFee = etParkingFee;
    this.radarLayout = radarLayout;
    this.rbCash = rbCash;
    this.rbOnline = rbOnline;
    this.rgPay = rgPay;
    this.tvBridgeCircuit = tvBridgeCircuit;
    this.tvHighwayToll = tvHighwayToll;
    this.tvMoney = tvMoney;
    this.tvParkingFee = tvParkingFee;
    this.tvYuanBridge = tvYuanBridge;
    this.tvYuanHighway = tvYuanHighway;
    this.tvYuanParking = tvYuanParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to create suitable layout params
    // for the root. Attaching is done separately below, so bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_send_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOrderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and leave the block at the first null, with id still holding that
    // id, so only the first missing view is reported. For example, if comm_title_view,
    // cons_sponsor_gathering and et_bridge_circuit are found but et_highway_toll is not, id stays
    // R.id.et_highway_toll and the later ids are never searched.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.cons_sponsor_gathering;
      ConstraintLayout consSponsorGathering = ViewBindings.findChildViewById(rootView, id);
      if (consSponsorGathering == null) {
        break missingId;
      }

      id = R.id.et_bridge_circuit;
      EditText etBridgeCircuit = ViewBindings.findChildViewById(rootView, id);
      if (etBridgeCircuit == null) {
        break missingId;
      }

      id = R.id.et_highway_toll;
      EditText etHighwayToll = ViewBindings.findChildViewById(rootView, id);
      if (etHighwayToll == null) {
        break missingId;
      }

      id = R.id.et_parking_fee;
      EditText etParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (etParkingFee == null) {
        break missingId;
      }

      id = R.id.radarLayout;
      View radarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarLayout == null) {
        break missingId;
      }
      // The binding is built straight from the child that was found, and the remaining lookups
      // still search under rootView, not inside this child.
      RadarLayoutBinding binding_radarLayout = RadarLayoutBinding.bind(radarLayout);

      id = R.id.rb_cash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rb_online;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_parking_fee;
      TextView tvParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingFee == null) {
        break missingId;
      }

      id = R.id.tv_yuan_bridge;
      TextView tvYuanBridge = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBridge == null) {
        break missingId;
      }

      id = R.id.tv_yuan_highway;
      TextView tvYuanHighway = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanHighway == null) {
        break missingId;
      }

      id = R.id.tv_yuan_parking;
      TextView tvYuanParking = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanParking == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The cast requires the layout's root
      // to be a LinearLayout; any other root type throws a ClassCastException here.
      return new ActivitySendOrderBinding((LinearLayout) rootView, commTitleView,
          consSponsorGathering, etBridgeCircuit, etHighwayToll, etParkingFee, binding_radarLayout,
          rbCash, rbOnline, rgPay, tvBridgeCircuit, tvHighwayToll, tvMoney, tvParkingFee,
          tvYuanBridge, tvYuanHighway, tvYuanParking);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a name such as id/et_highway_toll instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
