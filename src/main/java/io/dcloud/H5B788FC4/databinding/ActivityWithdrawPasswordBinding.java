/*
 * Holds typed references to the views of the activity_withdraw_password layout. A caller gets an
 * instance through inflate, which inflates the layout and hands its root to bind, or through bind
 * directly on an existing root. bind resolves all thirteen required children before building the
 * object, so a returned binding never has a null field. A failed lookup throws instead of
 * returning a partial binding.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityWithdrawPasswordBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its ConstraintLayout type comes from the cast in bind, which
     * fails for any other root class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommTitleView commTitleView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etConfirmPassword;

    /**
     * Declared as TextView even though its neighbours in the form are EditText. Code using it gets
     * only TextView methods unless it casts.
     */
    @NonNull
    public final TextView etPhone;

    @NonNull
    public final EditText etWithdrawPassword;

    @NonNull
    public final ImageView ivCodeDelete;

    @NonNull
    public final LinearLayout llConfirmPassword;

    @NonNull
    public final LinearLayout llWithdrawPassword;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCodeTitle;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewPhoneCode;

    /**
     * Reachable only from bind, once every child has been found. The constructor stores the
     * references as given.
     */
    private ActivityWithdrawPasswordBinding(@NonNull ConstraintLayout rootView,
        @NonNull CommTitleView commTitleView, @NonNull EditText etCode,
        @NonNull EditText etConfirmPassword, @NonNull TextView etPhone,
        @NonNull EditText etWithdrawPassword, @NonNull ImageView ivCodeDelete,
        @NonNull LinearLayout llConfirmPassword, @NonNull LinearLayout llWithdrawPassword,
        @NonNull TextView tvCode, @NonNull TextView tvCodeTitle, @NonNull TextView tvPhoneTitle,
        @NonNull View viewDivider, @NonNull View viewPhoneCode) {
        this.rootView = rootView;
        this.commTitleView = commTitleView;
        this.etCode = etCode;
        this.etConfirmPassword = etConfirmPassword;
        this.etPhone = etPhone;
        this.etWithdrawPassword = etWithdrawPassword;
        this.ivCodeDelete = ivCodeDelete;
        this.llConfirmPassword = llConfirmPassword;
        this.llWithdrawPassword = llWithdrawPassword;
        this.tvCode = tvCode;
        this.tvCodeTitle = tvCodeTitle;
        this.tvPhoneTitle = tvPhoneTitle;
        this.viewDivider = viewDivider;
        this.viewPhoneCode = viewPhoneCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, which is the view that contains every field below.
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root. A
        // supplied parent only provides layout params at this point.
        View root = inflater.inflate(R.layout.activity_withdraw_password, parent, false);
        // The root is attached manually. When attachToParent is true the parent must not be null,
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the thirteen required children in a fixed order and returns a binding only if every
     * one exists. The order decides which id is named when more than one is missing.
     */
    @NonNull
    public static ActivityWithdrawPasswordBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // The only way to reach the throw after this block is a break, since the block always ends
        // by returning.
        missingId: {
            id = R.id.comm_title_view;
            // A null result means no view with this id exists below rootView. A view with this id
            // but an unrelated class throws ClassCastException on assignment.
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

            id = R.id.et_phone;
            // The lookup is typed as TextView, so it accepts a TextView or any subclass of it,
            // such as EditText.
            TextView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_withdraw_password;
            EditText etWithdrawPassword = ViewBindings.findChildViewById(rootView, id);
            if (etWithdrawPassword == null) {
                break missingId;
            }

            id = R.id.iv_code_delete;
            ImageView ivCodeDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeDelete == null) {
                break missingId;
            }

            id = R.id.ll_confirm_password;
            LinearLayout llConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (llConfirmPassword == null) {
                break missingId;
            }

            id = R.id.ll_withdraw_password;
            LinearLayout llWithdrawPassword = ViewBindings.findChildViewById(rootView, id);
            if (llWithdrawPassword == null) {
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

            // This is the single successful exit. The cast requires the root to be a
            // ConstraintLayout.
            return new ActivityWithdrawPasswordBinding((ConstraintLayout) rootView, commTitleView,
                etCode, etConfirmPassword, etPhone, etWithdrawPassword, ivCodeDelete,
                llConfirmPassword, llWithdrawPassword, tvCode, tvCodeTitle, tvPhoneTitle,
                viewDivider, viewPhoneCode);
        }
        // For example, if every view up to et_phone is found but et_withdraw_password is not, id
        // still holds R.id.et_withdraw_password. The message then ends with its full resource
        // name, ending in id/et_withdraw_password.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it escapes bind and both inflate methods without a throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
