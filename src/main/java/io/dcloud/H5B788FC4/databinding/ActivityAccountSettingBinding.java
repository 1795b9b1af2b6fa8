/*
 * Typed view binding for the activity_account_setting layout. inflate builds the view tree and
 * hands its root to bind. bind looks up four required children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The resulting object keeps final
 * references to the ConstraintLayout root and each child, so callers can use them without null
 * checks.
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

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final LinearLayout llWithdrawAccount;

  @NonNull
  public final LinearLayout llWithdrawPawwsord;

  @NonNull
  public final TextView tvWithdrawPassword;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull LinearLayout llWithdrawAccount,
      @NonNull LinearLayout llWithdrawPawwsord, @NonNull TextView tvWithdrawPassword) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.llWithdrawAccount = llWithdrawAccount;
    this.llWithdrawPawwsord = llWithdrawPawwsord;
    this.tvWithdrawPassword = tvWithdrawPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the exception
    // below. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_account;
      LinearLayout llWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_pawwsord;
      LinearLayout llWithdrawPawwsord = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawPawwsord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_password;
      TextView tvWithdrawPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView, commTitleView,
          llWithdrawAccount, llWithdrawPawwsord, tvWithdrawPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
