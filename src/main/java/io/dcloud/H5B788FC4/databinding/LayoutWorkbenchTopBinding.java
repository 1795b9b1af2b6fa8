/*
 * Binds the layout_workbench_top layout, rooted in a LinearLayout, to three inner LinearLayouts,
 * four TextViews and the root itself. Both inflate overloads inflate the resource and pass the
 * root to bind, and bind can also be called alone on an existing root. bind looks up the seven
 * child ids in field order and throws a NullPointerException naming the first one missing. llTop
 * is not looked up; it holds the root, so llTop and getRoot() are the same object.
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

public final class LayoutWorkbenchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTodayDuration;

  @NonNull
  public final LinearLayout llTodayEarn;

  @NonNull
  public final LinearLayout llTodayOrder;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTodayOrder;

  @NonNull
  public final TextView tvTodayStream;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Private, so bind is the only way to build one. rootView and llTop receive the same
   * LinearLayout.
   */
  private LayoutWorkbenchTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTodayDuration, @NonNull LinearLayout llTodayEarn,
      @NonNull LinearLayout llTodayOrder, @NonNull LinearLayout llTop, @NonNull TextView tvGrade,
      @NonNull TextView tvTodayOrder, @NonNull TextView tvTodayStream,
      @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.llTodayDuration = llTodayDuration;
    this.llTodayEarn = llTodayEarn;
    this.llTodayOrder = llTodayOrder;
    this.llTop = llTop;
    this.tvGrade = tvGrade;
    this.tvTodayOrder = tvTodayOrder;
    this.tvTodayStream = tvTodayStream;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the same object as llTop.
    return rootView;
  }

  @NonNull
  public static LayoutWorkbenchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkbenchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_workbench_top, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkbenchTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_today_duration;
      // Each typed local is filled by a generic lookup. A view of the wrong class under an id
      // throws ClassCastException at its assignment, not at the null check.
      LinearLayout llTodayDuration = ViewBindings.findChildViewById(rootView, id);
      if (llTodayDuration == null) {
        break missingId;
      }

      id = R.id.ll_today_earn;
      LinearLayout llTodayEarn = ViewBindings.findChildViewById(rootView, id);
      if (llTodayEarn == null) {
        break missingId;
      }

      id = R.id.ll_today_order;
      LinearLayout llTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTodayOrder == null) {
        break missingId;
      }

      // The root takes the place of a lookup and leaves id at R.id.ll_today_order. That is
      // harmless, because the next step overwrites id before checking. A root that is not a
      // LinearLayout throws ClassCastException here, before the TextViews are looked up.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_today_order;
      TextView tvTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrder == null) {
        break missingId;
      }

      id = R.id.tv_today_stream;
      TextView tvTodayStream = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStream == null) {
        break missingId;
      }

      id = R.id.tv_today_time;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as llTop. This second cast cannot fail once
      // the earlier one has passed.
      return new LayoutWorkbenchTopBinding((LinearLayout) rootView, llTodayDuration, llTodayEarn,
          llTodayOrder, llTop, tvGrade, tvTodayOrder, tvTodayStream, tvTodayTime);
    }
    // id holds the lookup that broke out of the block. For example, if the three LinearLayouts and
    // tv_grade are found but tv_today_order is not, the message names R.id.tv_today_order, and the
    // last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
