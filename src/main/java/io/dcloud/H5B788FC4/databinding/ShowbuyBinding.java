/*
 * Holds typed references to the views of the showbuy layout: a RelativeLayout root plus four
 * LinearLayout children. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing view tree to bind. Both paths end in bind, which looks up each child by id
 * and throws an exception naming the first one that is absent. Once built, the fields never
 * change, so a binding stays tied to the one view tree it was made from.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class ShowbuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind takes it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout RlOperate;

  @NonNull
  public final LinearLayout lyAlipay;

  @NonNull
  public final LinearLayout lyJBpay;

  @NonNull
  public final LinearLayout lyPay;

  @NonNull
  public final LinearLayout lyWXpay;

  private ShowbuyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlOperate,
      @NonNull LinearLayout lyAlipay, @NonNull LinearLayout lyJBpay, @NonNull LinearLayout lyPay,
      @NonNull LinearLayout lyWXpay) {
    this.rootView = rootView;
    this.RlOperate = RlOperate;
    this.lyAlipay = lyAlipay;
    this.lyJBpay = lyJBpay;
    this.lyPay = lyPay;
    this.lyWXpay = lyWXpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be turned into layout params for that
    // parent. Passing false for attaching keeps inflate returning the root itself, and the addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.showbuy, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowbuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout RlOperate = (RelativeLayout) rootView;

      id = R.id.lyAlipay;
      LinearLayout lyAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lyAlipay == null) {
        break missingId;
      }

      id = R.id.lyJBpay;
      LinearLayout lyJBpay = ViewBindings.findChildViewById(rootView, id);
      if (lyJBpay == null) {
        break missingId;
      }

      id = R.id.lyPay;
      LinearLayout lyPay = ViewBindings.findChildViewById(rootView, id);
      if (lyPay == null) {
        break missingId;
      }

      id = R.id.lyWXpay;
      LinearLayout lyWXpay = ViewBindings.findChildViewById(rootView, id);
      if (lyWXpay == null) {
        break missingId;
      }

      return new ShowbuyBinding((RelativeLayout) rootView, RlOperate, lyAlipay, lyJBpay, lyPay,
          lyWXpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
