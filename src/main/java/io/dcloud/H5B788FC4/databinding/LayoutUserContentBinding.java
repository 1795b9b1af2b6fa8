/*
 * Binds the layout_user_content layout, whose root is a LinearLayout, to typed fields for two
 * inner LinearLayouts and three TextViews. The one-argument inflate delegates to the
 * three-argument one, which inflates the resource and passes the root to bind. Lookups run in
 * field order, and the first missing view ends bind with an exception naming it. A returned
 * binding therefore always holds all five views.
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

public final class LayoutUserContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineEarn;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final TextView tvFeedbackRate;

  @NonNull
  public final TextView tvMyEarnings;

  @NonNull
  public final TextView tvMyTimes;

  /**
   * Only bind calls this, passing the root already cast to LinearLayout together with the views it
   * has found.
   */
  private LayoutUserContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineEarn, @NonNull LinearLayout llTimes,
      @NonNull TextView tvFeedbackRate, @NonNull TextView tvMyEarnings,
      @NonNull TextView tvMyTimes) {
    this.rootView = rootView;
    this.llMineEarn = llMineEarn;
    this.llTimes = llTimes;
    this.tvFeedbackRate = tvFeedbackRate;
    this.tvMyEarnings = tvMyEarnings;
    this.tvMyTimes = tvMyTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, so it is already in any hierarchy that
    // inflate attached it to.
    return rootView;
  }

  @NonNull
  public static LayoutUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params in the resource are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_user_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_mine_earn;
      // Found views stay in locals until every lookup succeeds, so a partly filled binding never
      // exists.
      LinearLayout llMineEarn = ViewBindings.findChildViewById(rootView, id);
      if (llMineEarn == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.tv_feedback_rate;
      TextView tvFeedbackRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackRate == null) {
        break missingId;
      }

      id = R.id.tv_my_earnings;
      TextView tvMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEarnings == null) {
        break missingId;
      }

      id = R.id.tv_my_times;
      TextView tvMyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTimes == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutUserContentBinding((LinearLayout) rootView, llMineEarn, llTimes,
          tvFeedbackRate, tvMyEarnings, tvMyTimes);
    }
    // Only the first missing view is reported. For example, with ll_mine_earn found and ll_times
    // absent, the block exits at the second check and the three TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
