/*
 * Binds the layout_jiaoqiangxian layout to two ImageViews and two TextViews held under a
 * ConstraintLayout root. The inflate overloads parse the layout and pass the root to bind. bind
 * looks up iv1, ivJiaoQiangXian, tvJiaoQiangXian and tvjqx in that order and builds the holder
 * only if all four are found. A view inflated elsewhere can be passed straight to bind, as long as
 * it carries these ids.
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

public final class LayoutJiaoqiangxianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivJiaoQiangXian;

  @NonNull
  public final TextView tvJiaoQiangXian;

  @NonNull
  public final TextView tvjqx;

  private LayoutJiaoqiangxianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivJiaoQiangXian, @NonNull TextView tvJiaoQiangXian,
      @NonNull TextView tvjqx) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivJiaoQiangXian = ivJiaoQiangXian;
    this.tvJiaoQiangXian = tvJiaoQiangXian;
    this.tvjqx = tvjqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiaoqiangxianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiaoqiangxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here and calling addView below keeps the attach step under this method's
    // control. The inflater still uses parent, when it is not null, to size the root.
    View root = inflater.inflate(R.layout.layout_jiaoqiangxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiaoqiangxianBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the throw below; the order of lookups
    // decides which missing id gets reported.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivJiaoQiangXian;
      ImageView ivJiaoQiangXian = ViewBindings.findChildViewById(rootView, id);
      if (ivJiaoQiangXian == null) {
        break missingId;
      }

      id = R.id.tvJiaoQiangXian;
      TextView tvJiaoQiangXian = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoQiangXian == null) {
        break missingId;
      }

      id = R.id.tvjqx;
      TextView tvjqx = ViewBindings.findChildViewById(rootView, id);
      if (tvjqx == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null, which keeps the NonNull annotations on the
      // fields true.
      return new LayoutJiaoqiangxianBinding((ConstraintLayout) rootView, iv1, ivJiaoQiangXian,
          tvJiaoQiangXian, tvjqx);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
