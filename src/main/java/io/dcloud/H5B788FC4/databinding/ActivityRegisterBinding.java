/*
 * Binds the register screen layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and builds one immutable holder,
 * or throws a NullPointerException that names the first id it could not find. Callers can also
 * pass an already inflated root straight to bind. The holder keeps the root for getRoot and
 * exposes the children as public final fields, so screen code reads its views from it instead of
 * repeating id lookups.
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

/**
 * The constructor is private, so instances come only from bind, and bind checks every child for
 * null before building one.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPhoneDelete;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitleRegister;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewPhone;

  /**
   * Does no checking of its own; bind has already null-checked each argument.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivEye,
      @NonNull ImageView ivPhoneDelete, @NonNull ImageView ivRead, @NonNull TextView tvCode,
      @NonNull TextView tvRegister, @NonNull TextView tvRule, @NonNull TextView tvTitleRegister,
      @NonNull View viewCode, @NonNull View viewPassword, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivPhoneDelete = ivPhoneDelete;
    this.ivRead = ivRead;
    this.tvCode = tvCode;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
    this.tvTitleRegister = tvTitleRegister;
    this.viewCode = viewCode;
    this.viewPassword = viewPassword;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container, and
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; when parent
    // is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout that lacks a child is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a ConstraintLayout, otherwise it throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block works like a jump: a failed lookup breaks out while id still holds the
    // failing id. For example, if et_password is absent, id ends as R.id.et_password and et_phone
    // and the later ids are never checked.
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

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_phone_delete;
      ImageView ivPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneDelete == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title_register;
      TextView tvTitleRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegister == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, commTitleView, etCode,
          etPassword, etPhone, ivBack, ivEye, ivPhoneDelete, ivRead, tvCode, tvRegister, tvRule,
          tvTitleRegister, viewCode, viewPassword, viewPhone);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
