/*
 * Holds typed references to the two ImageViews and two TextViews inside the
 * layout_wangyuchejiashiyuan layout, whose root is a ConstraintLayout. A binding comes either from
 * inflate, which inflates the resource and then calls bind, or from bind on an existing root. bind
 * checks the four ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutWangyuchejiashiyuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivWangYueCheJiaShiYuan;

  @NonNull
  public final TextView tvWYC;

  @NonNull
  public final TextView tvWangYueCheJiaShiYuan;

  /**
   * Reachable only from bind, after all four lookups have returned non-null views.
   */
  private LayoutWangyuchejiashiyuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv4, @NonNull ImageView ivWangYueCheJiaShiYuan, @NonNull TextView tvWYC,
      @NonNull TextView tvWangYueCheJiaShiYuan) {
    this.rootView = rootView;
    this.iv4 = iv4;
    this.ivWangYueCheJiaShiYuan = ivWangYueCheJiaShiYuan;
    this.tvWYC = tvWYC;
    this.tvWangYueCheJiaShiYuan = tvWangYueCheJiaShiYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWangyuchejiashiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWangyuchejiashiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The optional parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_wangyuchejiashiyuan, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWangyuchejiashiyuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv4;
      // If this first lookup fails, the thrown message names R.id.iv4.
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivWangYueCheJiaShiYuan;
      // A view found under this id but not an ImageView causes ClassCastException when it is
      // assigned here.
      ImageView ivWangYueCheJiaShiYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivWangYueCheJiaShiYuan == null) {
        break missingId;
      }

      id = R.id.tvWYC;
      TextView tvWYC = ViewBindings.findChildViewById(rootView, id);
      if (tvWYC == null) {
        break missingId;
      }

      id = R.id.tvWangYueCheJiaShiYuan;
      TextView tvWangYueCheJiaShiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWangYueCheJiaShiYuan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all four
      // lookups have passed.
      return new LayoutWangyuchejiashiyuanBinding((ConstraintLayout) rootView, iv4,
          ivWangYueCheJiaShiYuan, tvWYC, tvWangYueCheJiaShiYuan);
    }
    // id still holds the lookup that broke out. For example, a missing tvWYC after both images are
    // found makes the message name R.id.tvWYC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
