/*
 * Binds the dialog_content_circle layout. inflate builds the tree under a LinearLayout root, and
 * bind finds eight children by id: three ImageViews, four LinearLayouts and one TextView. It then
 * passes them to the private constructor. Lookups follow field order, from iv_cash through
 * tv_confirm_pay, and the first one that returns null aborts binding with a NullPointerException
 * naming that id, so a binding is never built with only some of its views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class DialogContentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageViews with ids iv_cash, iv_weixin and iv_zfb. bind fails if any is absent, or if the
   * view with that id is not an ImageView.
   */
  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivZfb;

  /**
   * The LinearLayouts with ids ll_cash, ll_pay_type, ll_weixin and ll_zfb, looked up after the
   * three images and before tv_confirm_pay.
   */
  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvConfirmPay;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so each stored reference is
   * non-null.
   */
  private DialogContentCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCash,
      @NonNull ImageView ivWeixin, @NonNull ImageView ivZfb, @NonNull LinearLayout llCash,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llWeixin, @NonNull LinearLayout llZfb,
      @NonNull TextView tvConfirmPay) {
    this.rootView = rootView;
    this.ivCash = ivCash;
    this.ivWeixin = ivWeixin;
    this.ivZfb = ivZfb;
    this.llCash = llCash;
    this.llPayType = llPayType;
    this.llWeixin = llWeixin;
    this.llZfb = llZfb;
    this.tvConfirmPay = tvConfirmPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView, so root is always the view
    // passed to bind.
    View root = inflater.inflate(R.layout.dialog_content_circle, parent, false);
    // Passing true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // id tracks the lookup in progress. If ll_weixin is missing, for example, the five earlier
    // lookups have passed and id still holds R.id.ll_weixin when control reaches the throw.
    missingId: {
      id = R.id.iv_cash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogContentCircleBinding((LinearLayout) rootView, ivCash, ivWeixin, ivZfb,
          llCash, llPayType, llWeixin, llZfb, tvConfirmPay);
    }
    // Converts the failing id to its resource name for the message, such as one ending in
    // id/ll_weixin in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
