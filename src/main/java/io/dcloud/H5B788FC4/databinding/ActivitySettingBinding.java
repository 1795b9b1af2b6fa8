/*
 * Gives typed access to the views of the activity_setting layout: a button, the title view, seven
 * LinearLayout rows, two TextViews and five divider views. Callers either inflate the layout
 * through one of the inflate overloads, which both pass the new root to bind, or call bind on a
 * root that already exists. bind requires every one of these children and fails on the first one
 * it cannot find, so a layout edit that removes or renames an id breaks binding at run time, not
 * at build time.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * The root is typed as ConstraintLayout, so getRoot returns the layout's top view without a cast,
 * and bind enforces that type when it builds the instance.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginout;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llInsuranceInfo;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llModifyPhone;

  @NonNull
  public final LinearLayout llPawwsord;

  @NonNull
  public final LinearLayout llServiceContract;

  @NonNull
  public final LinearLayout llUpdateVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDividerAccount;

  /**
   * This constructor is private, so only bind can build an instance, and only after each argument
   * has been found non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoginout,
      @NonNull CommTitleView commTitleView, @NonNull LinearLayout llCleanCache,
      @NonNull LinearLayout llInsuranceInfo, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llModifyPhone, @NonNull LinearLayout llPawwsord,
      @NonNull LinearLayout llServiceContract, @NonNull LinearLayout llUpdateVersion,
      @NonNull TextView tvCache, @NonNull TextView tvVersion, @NonNull View viewDivider,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View viewDividerAccount) {
    this.rootView = rootView;
    this.btnLoginout = btnLoginout;
    this.commTitleView = commTitleView;
    this.llCleanCache = llCleanCache;
    this.llInsuranceInfo = llInsuranceInfo;
    this.llLogout = llLogout;
    this.llModifyPhone = llModifyPhone;
    this.llPawwsord = llPawwsord;
    this.llServiceContract = llServiceContract;
    this.llUpdateVersion = llUpdateVersion;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDividerAccount = viewDividerAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so the view
    // handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // This local is overwritten before each lookup, so after a break it still holds the id that
    // failed and can be turned into a readable name.
    int id;
    // The checks go top to bottom and stop at the first missing view. For example, if ll_logout is
    // absent, btn_loginout through ll_insurance_info have been found, id equals R.id.ll_logout,
    // and ll_modify_phone onward is never searched.
    missingId: {
      id = R.id.btn_loginout;
      Button btnLoginout = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ll_clean_cache;
      LinearLayout llCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (llCleanCache == null) {
        break missingId;
      }

      id = R.id.ll_insurance_info;
      LinearLayout llInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_modify_phone;
      LinearLayout llModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPhone == null) {
        break missingId;
      }

      id = R.id.ll_pawwsord;
      LinearLayout llPawwsord = ViewBindings.findChildViewById(rootView, id);
      if (llPawwsord == null) {
        break missingId;
      }

      id = R.id.ll_service_contract;
      LinearLayout llServiceContract = ViewBindings.findChildViewById(rootView, id);
      if (llServiceContract == null) {
        break missingId;
      }

      id = R.id.ll_update_version;
      LinearLayout llUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The dividers are typed as plain View, so any view class placed under these ids satisfies
      // the lookup.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider_account;
      View viewDividerAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAccount == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. The cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnLoginout, commTitleView,
          llCleanCache, llInsuranceInfo, llLogout, llModifyPhone, llPawwsord, llServiceContract,
          llUpdateVersion, tvCache, tvVersion, viewDivider, viewDivider1, viewDivider2, viewDivider3,
          viewDividerAccount);
    }
    // The failing id becomes its full resource name and is thrown as a NullPointerException, so
    // the crash message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
