/*
 * Wraps the inflated withdraw-password screen in one object that holds typed, non-null references
 * to its title bar, three text inputs, a phone label, a delete icon, three more labels and two
 * plain views. The inflate overloads create the tree, optionally attach it, and pass it to bind.
 * bind checks eleven ids in a fixed order and either builds the binding or throws naming the first
 * absent one.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityModifyWithdrawPasswordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fills it with the cast top view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  /**
   * Declared as TextView, not EditText, although the name starts with et, so only TextView methods
   * are available through it.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Plain View references, here and for viewPhoneCode, carry only base View methods.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPhoneCode;

  private ActivityModifyWithdrawPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull EditText etCode,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull TextView etPhone, @NonNull ImageView ivCodeDelete, @NonNull TextView tvCode,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvPhoneTitle, @NonNull View viewDivider,
      @NonNull View viewPhoneCode) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.ivCodeDelete = ivCodeDelete;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.viewDivider = viewDivider;
    this.viewPhoneCode = viewPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path into bind for both
    // cases. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_modify_withdraw_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyWithdrawPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup's resource id. The
    // throw after the block uses it.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // The view found under et_phone is taken as a TextView, matching the field type. An EditText
      // placed there still fits, since EditText extends TextView.
      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_code_delete;
      ImageView ivCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeDelete == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_phone_code;
      View viewPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneCode == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException instead of the missing-view error.
      return new ActivityModifyWithdrawPasswordBinding((ConstraintLayout) rootView, commTitleView,
          etCode, etConfirmPassword, etNewPassword, etPhone, ivCodeDelete, tvCode, tvCodeTitle,
          tvPhoneTitle, viewDivider, viewPhoneCode);
    }
    // For example, a layout lacking iv_code_delete but holding all earlier ids stops at that
    // lookup, and the message names iv_code_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
