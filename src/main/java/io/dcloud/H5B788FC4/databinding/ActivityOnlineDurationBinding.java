/*
 * Holds typed references to the views of the activity_online_duration layout: a title bar, a
 * background image, a date row, a RecyclerView inside a SmartRefreshLayout, total and today time
 * labels with their titles, and a divider. inflate creates the tree and passes it to bind, which
 * finds each child by ID in a fixed order. bind either returns the filled holder or throws naming
 * the first ID it could not find. Two fields point at the root: the private rootView_ that getRoot
 * returns and the public rootView, which the constructor receives as the same cast object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityOnlineDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivOnlineBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllTimeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvTodayTimeTitle;

  @NonNull
  public final View viewDivider;

  private ActivityOnlineDurationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivOnlineBg,
      @NonNull LinearLayout llDate, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllTime, @NonNull TextView tvAllTimeTitle, @NonNull TextView tvDate,
      @NonNull TextView tvTodayTime, @NonNull TextView tvTodayTimeTitle,
      @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.commTitleView = commTitleView;
    this.ivOnlineBg = ivOnlineBg;
    this.llDate = llDate;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvAllTime = tvAllTime;
    this.tvAllTimeTitle = tvAllTimeTitle;
    this.tvDate = tvDate;
    this.tvTodayTime = tvTodayTime;
    this.tvTodayTimeTitle = tvTodayTimeTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityOnlineDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below only when
    // attachToParent is set, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineDurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Eleven views are looked up in declaration order. If tv_date and view_divider are both
    // missing, for instance, tv_date is reported because its check runs first.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.iv_online_bg;
      ImageView ivOnlineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineBg == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast once here for the rootView field. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the remaining text views are searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_all_time_title;
      TextView tvAllTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_today_time;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      id = R.id.tv_today_time_title;
      TextView tvTodayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root object: one for getRoot and one for the
      // public rootView field.
      return new ActivityOnlineDurationBinding((ConstraintLayout) rootView, commTitleView,
          ivOnlineBg, llDate, mRecyclerView, refreshLayout, rootView_,
          tvAllTime, tvAllTimeTitle, tvDate, tvTodayTime, tvTodayTimeTitle, viewDivider);
    }
    // id holds whichever lookup failed just before the break, so the message names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
