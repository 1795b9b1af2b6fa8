/*
 * Binds the wallet screen's layout to typed fields by the same path: the inflate methods create
 * the tree and hand it to bind, which checks each required id in a fixed order and builds the
 * binding only if all are present. Here the top view is exposed twice, once through getRoot and
 * once as the public rootView field, and both refer to the same ConstraintLayout. The refresh
 * layout and the RecyclerView are only found and stored; nothing here configures them.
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

public final class ActivityUserWalletBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; bind
   * stores the same object in both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivWalletBg;

  @NonNull
  public final LinearLayout layCenter;

  @NonNull
  public final LinearLayout layChefei;

  @NonNull
  public final LinearLayout layFanli;

  @NonNull
  public final LinearLayout layTixian;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id: bind fills it with the root itself cast to ConstraintLayout, so it equals
   * getRoot() and no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChefei;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View viewDivider;

  private ActivityUserWalletBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivWalletBg,
      @NonNull LinearLayout layCenter, @NonNull LinearLayout layChefei,
      @NonNull LinearLayout layFanli, @NonNull LinearLayout layTixian,
      @NonNull LinearLayout llDate, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvChefei, @NonNull TextView tvDate,
      @NonNull TextView tvFanli, @NonNull TextView tvTixian, @NonNull TextView tvTotal,
      @NonNull TextView tvWithdraw, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.commTitleView = commTitleView;
    this.ivWalletBg = ivWalletBg;
    this.layCenter = layCenter;
    this.layChefei = layChefei;
    this.layFanli = layFanli;
    this.layTixian = layTixian;
    this.llDate = llDate;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvChefei = tvChefei;
    this.tvDate = tvDate;
    this.tvFanli = tvFanli;
    this.tvTixian = tvTixian;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching waits for the step below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because both casts in this method throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityUserWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place for the
    // message after the block; the block ends in a return, so that message code runs only after a
    // break.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.iv_wallet_bg;
      ImageView ivWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletBg == null) {
        break missingId;
      }

      id = R.id.lay_center;
      LinearLayout layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      id = R.id.lay_chefei;
      LinearLayout layChefei = ViewBindings.findChildViewById(rootView, id);
      if (layChefei == null) {
        break missingId;
      }

      // The id is spelled as in the layout, layFanli rather than lay_fanli; renaming it in the
      // layout changes the R.id constant, and this reference has to follow.
      id = R.id.layFanli;
      LinearLayout layFanli = ViewBindings.findChildViewById(rootView, id);
      if (layFanli == null) {
        break missingId;
      }

      id = R.id.lay_tixian;
      LinearLayout layTixian = ViewBindings.findChildViewById(rootView, id);
      if (layTixian == null) {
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

      // Only the presence and type of the SmartRefreshLayout are checked here; no refresh
      // behaviour is set up.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root of the wrong type fails here with
      // ClassCastException even when a later id such as tv_balance is also missing; no null check
      // is needed because rootView is the caller's own non-null view.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_chefei;
      TextView tvChefei = ViewBindings.findChildViewById(rootView, id);
      if (tvChefei == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFanli;
      TextView tvFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvFanli == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the root goes in twice, cast again here for
      // rootView_ and as rootView1 for the public rootView field.
      return new ActivityUserWalletBinding((ConstraintLayout) rootView, commTitleView, ivWalletBg,
          layCenter, layChefei, layFanli, layTixian, llDate, mRecyclerView, refreshLayout,
          rootView1, tvBalance, tvChefei, tvDate, tvFanli, tvTixian, tvTotal, tvWithdraw,
          viewDivider);
    }
    // Converts the failing id to its resource name, ending in id/tv_total if that view is the
    // first one absent, and throws before any binding exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
