/*
 * Maps the layout_wangyuecheyunshu layout, rooted in a ConstraintLayout, onto two ImageView and
 * two TextView fields. The inflate overloads create the view tree and pass its root to bind, and
 * bind fills the fields by id lookups in a fixed order. The first missing id aborts bind with a
 * NullPointerException that carries its resource name, so a binding is never returned with an
 * absent view.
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

public final class LayoutWangyuecheyunshuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivWangYueCheYunShu;

  @NonNull
  public final TextView tvWangYueCheYunShu;

  @NonNull
  public final TextView tvwy;

  /**
   * Private, so each instance comes from bind, with every view already confirmed non-null.
   */
  private LayoutWangyuecheyunshuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv5,
      @NonNull ImageView ivWangYueCheYunShu, @NonNull TextView tvWangYueCheYunShu,
      @NonNull TextView tvwy) {
    this.rootView = rootView;
    this.iv5 = iv5;
    this.ivWangYueCheYunShu = ivWangYueCheYunShu;
    this.tvWangYueCheYunShu = tvWangYueCheYunShu;
    this.tvwy = tvwy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static LayoutWangyuecheyunshuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWangyuecheyunshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_wangyuecheyunshu, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWangyuecheyunshuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivWangYueCheYunShu;
      ImageView ivWangYueCheYunShu = ViewBindings.findChildViewById(rootView, id);
      if (ivWangYueCheYunShu == null) {
        break missingId;
      }

      id = R.id.tvWangYueCheYunShu;
      TextView tvWangYueCheYunShu = ViewBindings.findChildViewById(rootView, id);
      if (tvWangYueCheYunShu == null) {
        break missingId;
      }

      id = R.id.tvwy;
      // A view under R.id.tvwy that is not a TextView throws ClassCastException at this
      // assignment.
      TextView tvwy = ViewBindings.findChildViewById(rootView, id);
      if (tvwy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutWangyuecheyunshuBinding((ConstraintLayout) rootView, iv5,
          ivWangYueCheYunShu, tvWangYueCheYunShu, tvwy);
    }
    // For example, with iv5 and ivWangYueCheYunShu found but tvWangYueCheYunShu absent, id equals
    // R.id.tvWangYueCheYunShu, and tvwy is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
