/*
 * Collects the views of the activity_trips layout, whose root is a ConstraintLayout, into typed
 * references: a title view, a date row with its text view, a recycler view and a
 * SmartRefreshLayout. inflate creates the layout and hands its root to bind. bind checks five
 * children by id in order and throws NullPointerException naming the first absent one. The root is
 * exposed twice, through getRoot and through the public rootView field.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTripsBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as the public rootView field, since bind
   * passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not a looked-up child: bind fills it by casting the view it was given, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so every instance comes from bind after all of its checks have passed.
   */
  private ActivityTripsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommTitleView commTitleView, @NonNull LinearLayout llDate,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDate) {
    this.rootLayout = rootLayout;
    this.commTitleView = commTitleView;
    this.llDate = llDate;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies LayoutParams; adding happens below
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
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

      // The root stands in for rootView with no id lookup, so this step never takes the missing-id
      // path; a root that is not a ConstraintLayout throws ClassCastException here, before tv_date
      // is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivityTripsBinding((ConstraintLayout) rootView, commTitleView, llDate,
          mRecyclerView, refreshLayout, rootView_, tvDate);
    }
    // The failing id becomes its resource name so the exception message reads as a view name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
