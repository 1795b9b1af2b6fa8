/*
 * Binds the withdraw-account screen's layout, a title view, two LinearLayouts and four TextViews,
 * to typed fields. The inflate methods create the tree and pass it to bind, which looks up the
 * seven required ids in order and builds the binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityWithdrawAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvWeixinNick;

  @NonNull
  public final TextView tvWxStatus;

  @NonNull
  public final TextView tvZfbNick;

  @NonNull
  public final TextView tvZfbStatus;

  private ActivityWithdrawAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout llZfb, @NonNull TextView tvWeixinNick, @NonNull TextView tvWxStatus,
      @NonNull TextView tvZfbNick, @NonNull TextView tvZfbStatus) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.llWeixin = llWeixin;
    this.llZfb = llZfb;
    this.tvWeixinNick = tvWeixinNick;
    this.tvWxStatus = tvWxStatus;
    this.tvZfbNick = tvZfbNick;
    this.tvZfbStatus = tvZfbStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; the root is added to it after
    // inflation and before bind runs its checks.
    View root = inflater.inflate(R.layout.activity_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast; the seven lookups run first, so a
   * missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityWithdrawAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the most recent lookup's id, so if tv_wx_status is absent after the first
    // four views are found, the message names tv_wx_status.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_weixin_nick;
      TextView tvWeixinNick = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNick == null) {
        break missingId;
      }

      id = R.id.tv_wx_status;
      TextView tvWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWxStatus == null) {
        break missingId;
      }

      id = R.id.tv_zfb_nick;
      TextView tvZfbNick = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbNick == null) {
        break missingId;
      }

      id = R.id.tv_zfb_status;
      TextView tvZfbStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all fields of the new binding are
      // set.
      return new ActivityWithdrawAccountBinding((ConstraintLayout) rootView, commTitleView,
          llWeixin, llZfb, tvWeixinNick, tvWxStatus, tvZfbNick, tvZfbStatus);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
