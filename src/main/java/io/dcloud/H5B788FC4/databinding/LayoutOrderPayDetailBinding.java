/*
 * Binds the layout_order_pay_detail layout to typed fields: three LinearLayout rows and six
 * TextViews under a LinearLayout root. The inflate overloads parse the layout and pass the root to
 * bind. bind performs nine lookups in a fixed order and constructs the holder only when every view
 * is present. Unlike some other bindings in this package, the root gets no field of its own and is
 * reachable only through getRoot. Any absent view aborts binding with a NullPointerException that
 * carries its resource name.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutOrderPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLichengPayment;

  @NonNull
  public final LinearLayout llStartPayment;

  @NonNull
  public final LinearLayout llWaitPayment;

  @NonNull
  public final TextView tvLicheng;

  @NonNull
  public final TextView tvLichengPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvWaitPrice;

  @NonNull
  public final TextView tvWaitTime;

  private LayoutOrderPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLichengPayment, @NonNull LinearLayout llStartPayment,
      @NonNull LinearLayout llWaitPayment, @NonNull TextView tvLicheng,
      @NonNull TextView tvLichengPrice, @NonNull TextView tvStart, @NonNull TextView tvStartPrice,
      @NonNull TextView tvWaitPrice, @NonNull TextView tvWaitTime) {
    this.rootView = rootView;
    this.llLichengPayment = llLichengPayment;
    this.llStartPayment = llStartPayment;
    this.llWaitPayment = llWaitPayment;
    this.tvLicheng = tvLicheng;
    this.tvLichengPrice = tvLichengPrice;
    this.tvStart = tvStart;
    this.tvStartPrice = tvStartPrice;
    this.tvWaitPrice = tvWaitPrice;
    this.tvWaitTime = tvWaitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers can use LinearLayout methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the root is free to be added anywhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while passing false gives the root layout params from parent yet
    // leaves it detached. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.layout_order_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPayDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break fires, it identifies the absent view
    // for the exception after the block.
    int id;
    missingId: {
      // The row containers are looked up before the text views they presumably hold; only their
      // presence under rootView is checked, not which row each TextView sits in.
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

      id = R.id.ll_wait_payment;
      LinearLayout llWaitPayment = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayment == null) {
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

      // Reached only after all nine lookups return non-null views. The root cast requires the
      // inflated top element to be a LinearLayout.
      return new LayoutOrderPayDetailBinding((LinearLayout) rootView, llLichengPayment,
          llStartPayment, llWaitPayment, tvLicheng, tvLichengPrice, tvStart, tvStartPrice,
          tvWaitPrice, tvWaitTime);
    }
    // For example, a layout without tv_wait_time passes the first eight lookups and then fails
    // here with the message ending id/tv_wait_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
