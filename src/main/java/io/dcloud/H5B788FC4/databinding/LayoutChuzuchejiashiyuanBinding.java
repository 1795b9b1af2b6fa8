/*
 * Gives typed access to two image views and two text views of the layout_chuzuchejiashiyuan
 * layout. inflate builds a detached tree, and bind resolves iv6, ivChuZhuCheJiaShiYuan, tvCZC and
 * tvChuZhuCheJiaShiYuan in that order against the root's descendants. The binding is built only
 * when all four exist. Otherwise a NullPointerException names the first ID that was not found.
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

public final class LayoutChuzuchejiashiyuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivChuZhuCheJiaShiYuan;

  @NonNull
  public final TextView tvCZC;

  @NonNull
  public final TextView tvChuZhuCheJiaShiYuan;

  /**
   * The constructor is private, so bind is the only way to create an instance and every field is
   * set exactly once.
   */
  private LayoutChuzuchejiashiyuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv6, @NonNull ImageView ivChuZhuCheJiaShiYuan, @NonNull TextView tvCZC,
      @NonNull TextView tvChuZhuCheJiaShiYuan) {
    this.rootView = rootView;
    this.iv6 = iv6;
    this.ivChuZhuCheJiaShiYuan = ivChuZhuCheJiaShiYuan;
    this.tvCZC = tvCZC;
    this.tvChuZhuCheJiaShiYuan = tvChuZhuCheJiaShiYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChuzuchejiashiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChuzuchejiashiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view stays the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_chuzuchejiashiyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChuzuchejiashiyuanBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv6;
      // The ImageView type is inferred from this assignment; a child with this ID of an unrelated
      // view type throws ClassCastException instead of returning null.
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ivChuZhuCheJiaShiYuan;
      ImageView ivChuZhuCheJiaShiYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivChuZhuCheJiaShiYuan == null) {
        break missingId;
      }

      id = R.id.tvCZC;
      TextView tvCZC = ViewBindings.findChildViewById(rootView, id);
      if (tvCZC == null) {
        break missingId;
      }

      id = R.id.tvChuZhuCheJiaShiYuan;
      TextView tvChuZhuCheJiaShiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvChuZhuCheJiaShiYuan == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before any ClassCastException.
      return new LayoutChuzuchejiashiyuanBinding((ConstraintLayout) rootView, iv6,
          ivChuZhuCheJiaShiYuan, tvCZC, tvChuZhuCheJiaShiYuan);
    }
    // Example: a missing tvCZC leaves id at R.id.tvCZC, which becomes the message's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
