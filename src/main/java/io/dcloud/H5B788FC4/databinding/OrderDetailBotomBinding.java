/*
 * Wraps the order_detail_botom layout: a ConstraintLayout root holding one ImageView, seven
 * LinearLayouts, twelve TextViews and a divider, each kept in a public final field. Callers either
 * call inflate, which builds the view tree and hands it to bind, or call bind directly on a tree
 * that already exists. bind looks up all 21 children by id in a fixed order. It then either
 * returns a binding with every field set or throws, so a binding with a null field never exists.
 * After binding, callers reach the views through the fields and attach or read the tree through
 * getRoot.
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

public final class OrderDetailBotomBinding implements ViewBinding {
  /**
   * Kept private so the root is only exposed through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivXiangQing;

  @NonNull
  public final LinearLayout llDiaoDu;

  @NonNull
  public final LinearLayout llGaosu;

  @NonNull
  public final LinearLayout llGuoQiao;

  /**
   * Field names are camelCase forms of layout ids that mix styles: this one comes from
   * ll_licheng_payment, while llGaosu comes from an id with that exact spelling.
   */
  @NonNull
  public final LinearLayout llLichengPayment;

  @NonNull
  public final LinearLayout llStartPayment;

  @NonNull
  public final LinearLayout llTingChe;

  @NonNull
  public final LinearLayout llWaitPayment;

  @NonNull
  public final TextView tvDiaoDu;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGaoSuprice;

  @NonNull
  public final TextView tvGuoQiaoprice;

  @NonNull
  public final TextView tvLichengPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvTingCheprice;

  @NonNull
  public final TextView tvWaitingPrice;

  @NonNull
  public final TextView tvWaitingTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter; that
   * is what keeps the NonNull annotations true for all fields.
   */
  private OrderDetailBotomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivXiangQing,
      @NonNull LinearLayout llDiaoDu, @NonNull LinearLayout llGaosu, @NonNull LinearLayout llGuoQiao,
      @NonNull LinearLayout llLichengPayment, @NonNull LinearLayout llStartPayment,
      @NonNull LinearLayout llTingChe, @NonNull LinearLayout llWaitPayment,
      @NonNull TextView tvDiaoDu, @NonNull TextView tvDistance, @NonNull TextView tvGaoSuprice,
      @NonNull TextView tvGuoQiaoprice, @NonNull TextView tvLichengPrice, @NonNull TextView tvMoney,
      @NonNull TextView tvPayStatus, @NonNull TextView tvStart, @NonNull TextView tvStartPrice,
      @NonNull TextView tvTingCheprice, @NonNull TextView tvWaitingPrice,
      @NonNull TextView tvWaitingTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivXiangQing = ivXiangQing;
    this.llDiaoDu = llDiaoDu;
    this.llGaosu = llGaosu;
    this.llGuoQiao = llGuoQiao;
    this.llLichengPayment = llLichengPayment;
    this.llStartPayment = llStartPayment;
    this.llTingChe = llTingChe;
    this.llWaitPayment = llWaitPayment;
    this.tvDiaoDu = tvDiaoDu;
    this.tvDistance = tvDistance;
    this.tvGaoSuprice = tvGaoSuprice;
    this.tvGuoQiaoprice = tvGuoQiaoprice;
    this.tvLichengPrice = tvLichengPrice;
    this.tvMoney = tvMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvStart = tvStart;
    this.tvStartPrice = tvStartPrice;
    this.tvTingCheprice = tvTingCheprice;
    this.tvWaitingPrice = tvWaitingPrice;
    this.tvWaitingTime = tvWaitingTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBotomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBotomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // LayoutParams for the root, but the call returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.order_detail_botom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBotomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the id
    // that was not found so the code after the block can name it.
    missingId: {
      // Lookups run in the same order as the fields; if both llGaosu and tv_money were absent, id
      // would stop at R.id.llGaosu and only that one would be reported.
      id = R.id.ivXiangQing;
      ImageView ivXiangQing = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangQing == null) {
        break missingId;
      }

      id = R.id.llDiaoDu;
      LinearLayout llDiaoDu = ViewBindings.findChildViewById(rootView, id);
      if (llDiaoDu == null) {
        break missingId;
      }

      id = R.id.llGaosu;
      LinearLayout llGaosu = ViewBindings.findChildViewById(rootView, id);
      if (llGaosu == null) {
        break missingId;
      }

      id = R.id.llGuoQiao;
      LinearLayout llGuoQiao = ViewBindings.findChildViewById(rootView, id);
      if (llGuoQiao == null) {
        break missingId;
      }

      id = R.id.ll_licheng_payment;
      LinearLayout llLichengPayment = ViewBindings.findChildViewById(rootView, id);
      if (llLichengPayment == null) {
        break missingId;
      }

      id = R.id.ll_start_payment;
      LinearLayout llStartPayment = ViewBindings.findChildViewById(rootView, id);
      if (llStartPayment == null) {
        break missingId;
      }

      id = R.id.llTingChe;
      LinearLayout llTingChe = ViewBindings.findChildViewById(rootView, id);
      if (llTingChe == null) {
        break missingId;
      }

      id = R.id.ll_wait_payment;
      LinearLayout llWaitPayment = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayment == null) {
        break missingId;
      }

      id = R.id.tvDiaoDu;
      TextView tvDiaoDu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaoDu == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGaoSuprice;
      TextView tvGaoSuprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGaoSuprice == null) {
        break missingId;
      }

      id = R.id.tvGuoQiaoprice;
      TextView tvGuoQiaoprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoQiaoprice == null) {
        break missingId;
      }

      id = R.id.tv_licheng_price;
      TextView tvLichengPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLichengPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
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

      id = R.id.tvTingCheprice;
      TextView tvTingCheprice = ViewBindings.findChildViewById(rootView, id);
      if (tvTingCheprice == null) {
        break missingId;
      }

      id = R.id.tv_waiting_price;
      TextView tvWaitingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPrice == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time;
      TextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // findChildViewById searches below rootView, so the root's own id never counts as one of the
      // required views.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new OrderDetailBotomBinding((ConstraintLayout) rootView, ivXiangQing, llDiaoDu,
          llGaosu, llGuoQiao, llLichengPayment, llStartPayment, llTingChe, llWaitPayment, tvDiaoDu,
          tvDistance, tvGaoSuprice, tvGuoQiaoprice, tvLichengPrice, tvMoney, tvPayStatus, tvStart,
          tvStartPrice, tvTingCheprice, tvWaitingPrice, tvWaitingTime, viewDivider);
    }
    // getResourceName turns the int id into its package:id/name form, ending in id/llGaosu for the
    // case above; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure callers see for any missing view, whether bind was
    // called directly or through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
