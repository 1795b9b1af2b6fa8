/*
 * Wraps the inflated team screen in one object that holds typed, non-null references to its title
 * bar, background image, nested layouts, list, refresh wrapper and eight text labels. The inflate
 * overloads create the tree and pass it to bind. bind checks fifteen child ids in order and throws
 * naming the first one absent. The layout's root is also exposed as a public field, so the binding
 * keeps the same ConstraintLayout twice: privately for getRoot and publicly under rootView.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both end
   * up holding the same ConstraintLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivOnlineBg;

  @NonNull
  public final RelativeLayout layTeammates;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The layout's root itself, not a separate child. bind takes it from the view it was given
   * instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvUnit;

  /**
   * The first parameter is named root so that rootView can name the public field. Swapping the two
   * arguments would not change behaviour, since bind passes the same object for both.
   */
  private ActivityMyTeamBinding(@NonNull ConstraintLayout root,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivOnlineBg,
      @NonNull RelativeLayout layTeammates, @NonNull ConstraintLayout layoutMiddle,
      @NonNull LinearLayout llDate, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderMoney, @NonNull TextView tvTeam,
      @NonNull TextView tvTeamCount, @NonNull TextView tvUnit) {
    this.rootView_ = root;
    this.commTitleView = commTitleView;
    this.ivOnlineBg = ivOnlineBg;
    this.layTeammates = layTeammates;
    this.layoutMiddle = layoutMiddle;
    this.llDate = llDate;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderMoney = tvOrderMoney;
    this.tvTeam = tvTeam;
    this.tvTeamCount = tvTeamCount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds the root's layout params; attaching is done by addView below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any lookup jumps past the return to the error path, with id naming the lookup
    // that failed.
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

      id = R.id.lay_teammates;
      RelativeLayout layTeammates = ViewBindings.findChildViewById(rootView, id);
      if (layTeammates == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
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

      // Set by casting the root, not by an id lookup, so it cannot trigger the missing-view error.
      // It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast root is passed twice: as the private root behind getRoot, and as rootView1 for
      // the public rootView field. Reached only after all fifteen lookups succeed.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, commTitleView, ivOnlineBg,
          layTeammates, layoutMiddle, llDate, mRecyclerView, refreshLayout, rootView1, tvDate,
          tvMoney, tvOrderAmount, tvOrderCount, tvOrderMoney, tvTeam, tvTeamCount, tvUnit);
    }
    // For example, if tv_order_count and tv_team are both absent, the message names
    // tv_order_count, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
