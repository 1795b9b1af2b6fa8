/*
 * Binds the activity_login layout to sixteen typed fields. These cover the title bar, the phone
 * and password inputs, several image buttons, text links and plain marker views. inflate creates
 * the tree and passes it to bind. bind resolves each child by id in declaration order, and the
 * first absent one aborts binding with a NullPointerException that names it. The root is a
 * ConstraintLayout, returned by getRoot and held privately.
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
 * All sixteen public fields are final and non-null once bind returns, since bind constructs the
 * object only after every lookup has succeeded.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only generic View members are available on it; the field keeps
   * the capitalised name of its id.
   */
  @NonNull
  public final View Vtest;

  @NonNull
  public final CommTitleView commTitleView;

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
  public final TextView tvFastLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewCode and viewPhone are typed as plain View, so the binding offers no widget-specific API
   * on them.
   */
  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewPhone;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View Vtest,
      @NonNull CommTitleView commTitleView, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivEye,
      @NonNull ImageView ivPhoneDelete, @NonNull ImageView ivRead, @NonNull TextView tvFastLogin,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvRule, @NonNull TextView tvTitle, @NonNull View viewCode,
      @NonNull View viewPhone) {
    this.rootView = rootView;
    this.Vtest = Vtest;
    this.commTitleView = commTitleView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.ivPhoneDelete = ivPhoneDelete;
    this.ivRead = ivRead;
    this.tvFastLogin = tvFastLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params suited to that container while false
    // keeps it from attaching; the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for externally inflated trees, so both entry points apply the same
    // required-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the order matters only for
      // which missing id is reported when several are absent.
      id = R.id.Vtest;
      View Vtest = ViewBindings.findChildViewById(rootView, id);
      if (Vtest == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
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

      // The id name has a double underscore while the field is tvFastLogin; renaming the id in the
      // layout means changing this reference as well.
      id = R.id.tv__fast_login;
      TextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a wrongly typed root surfaces as
      // ClassCastException only when all sixteen children exist.
      return new ActivityLoginBinding((ConstraintLayout) rootView, Vtest, commTitleView, etPassword,
          etPhone, ivBack, ivEye, ivPhoneDelete, ivRead, tvFastLogin, tvForgetPassword, tvLogin,
          tvRegister, tvRule, tvTitle, viewCode, viewPhone);
    }
    // id keeps the value from the failing step, so with et_phone absent the message reports
    // et_phone, never a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
