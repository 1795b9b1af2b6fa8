/*
 * Binds the phone-authentication screen's layout to typed view fields. The inflate overloads
 * create the view tree and call bind, which finds each required child by ID in a fixed order. If
 * any of them is missing, bind stops at the first one and throws a NullPointerException naming its
 * resource. Otherwise it builds an object whose fields never change after construction.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Only bind creates instances, and only once all ten child views have been found.
 */
public final class ActivityAuthPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CommTitleView commTitleView;

    @NonNull
    public final EditText etCode;

    /**
     * Held as a TextView despite its name, so EditText-only methods need a cast at the call site.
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
     * Typed as plain View, so only generic View operations such as visibility or background are
     * available on it.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewPhoneCode;

    /**
     * Private, and each argument is a view that bind has already checked to be non-null.
     */
    private ActivityAuthPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull CommTitleView commTitleView, @NonNull EditText etCode, @NonNull TextView etPhone,
            @NonNull ImageView ivCodeDelete, @NonNull TextView tvCode, @NonNull TextView tvCodeTitle,
            @NonNull TextView tvPhoneTitle, @NonNull View viewDivider, @NonNull View viewPhoneCode) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.commTitleView = commTitleView;
      this.etCode = etCode;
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
    public static ActivityAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so that bind always receives the layout's own root rather than
      // the parent.
      View root = inflater.inflate(R.layout.activity_auth_phone, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent set to true throws a NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityAuthPhoneBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // On the first failed lookup, the break jumps past the return, and id still holds the ID
        // that was missing.
        id = R.id.btn_next;
        Button btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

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

        id = R.id.et_phone;
        // The lookup is generic, so the found view is returned as whatever type this variable
        // declares; the stored field is a TextView.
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

        // The root must be a ConstraintLayout; a layout with another root type throws a
        // ClassCastException at this cast.
        return new ActivityAuthPhoneBinding((ConstraintLayout) rootView, btnNext, commTitleView,
            etCode, etPhone, ivCodeDelete, tvCode, tvCodeTitle, tvPhoneTitle, viewDivider,
            viewPhoneCode);
      }
      // For example, if tv_code is missing, the lookups before it succeed, id ends as
      // R.id.tv_code, and the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
