/*
 * Binds the user-center screen's layout to typed fields, so callers reach its views without doing
 * their own id lookups. A caller either inflates the layout through one of the inflate methods,
 * which hand the new tree to bind, or calls bind directly on a tree that already exists. bind
 * looks up each required child by id in a fixed order and wraps the included user-content layout
 * in its own binding object. It then passes everything to the private constructor. If any child is
 * absent, no binding is built, and a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;
import io.dcloud.H5B788FC4.widget.SwitchView;

/**
 * Holds one final reference per bound view, each set once in the constructor, so a binding
 * reflects only the tree it was built from and a newly inflated tree needs a new binding.
 */
public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind stores here the same object it was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserBg;

  /**
   * This is not a view but the binding of an included layout, so that layout's children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutUserContentBinding layoutUserContent;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccountSetting;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final RelativeLayout llFloat;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llOrderRecord;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final SwitchView sbTuisong;

  @NonNull
  public final TextView tvAuthenticate;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewDivider6;

  @NonNull
  public final View viewDivider7;

  @NonNull
  public final View viewDivider8;

  @NonNull
  public final View viewDividerTeam;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checking them.
   */
  private ActivityUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivFloat, @NonNull ImageView ivTeam,
      @NonNull ImageView ivUser, @NonNull ImageView ivUserBg,
      @NonNull LayoutUserContentBinding layoutUserContent, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAccountSetting, @NonNull LinearLayout llDuration,
      @NonNull RelativeLayout llFloat, @NonNull LinearLayout llJoin,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llOrderRecord,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTeam,
      @NonNull LinearLayout llWallet, @NonNull SwitchView sbTuisong,
      @NonNull TextView tvAuthenticate, @NonNull TextView tvFloat, @NonNull TextView tvName,
      @NonNull TextView tvTeam, @NonNull View viewDivider, @NonNull View viewDivider1,
      @NonNull View viewDivider3, @NonNull View viewDivider4, @NonNull View viewDivider5,
      @NonNull View viewDivider6, @NonNull View viewDivider7, @NonNull View viewDivider8,
      @NonNull View viewDividerTeam) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.ivFloat = ivFloat;
    this.ivTeam = ivTeam;
    this.ivUser = ivUser;
    this.ivUserBg = ivUserBg;
    this.layoutUserContent = layoutUserContent;
    this.llAbout = llAbout;
    this.llAccountSetting = llAccountSetting;
    this.llDuration = llDuration;
    this.llFloat = llFloat;
    this.llJoin = llJoin;
    this.llLocation = llLocation;
    this.llOrderRecord = llOrderRecord;
    this.llService = llService;
    this.llTeam = llTeam;
    this.llWallet = llWallet;
    this.sbTuisong = sbTuisong;
    this.tvAuthenticate = tvAuthenticate;
    this.tvFloat = tvFloat;
    this.tvName = tvName;
    this.tvTeam = tvTeam;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
    this.viewDivider7 = viewDivider7;
    this.viewDivider8 = viewDivider8;
    this.viewDividerTeam = viewDividerTeam;
  }

  /**
   * Returns the top view of the bound tree, the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent while leaving the attaching to the next step; with a null parent no such params
    // are made.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    // Attaching is done by hand so that bind receives the inflated root rather than the parent;
    // when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so both inflate paths and direct bind calls share the same
    // missing-view checks.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; the final cast means the root itself
   * must be a LinearLayout, or a ClassCastException is thrown after all lookups succeed.
   */
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; the
    // block ends in a return, so the code after it runs only on a break.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // for example, if iv_team is absent, iv_float's id has already been overwritten and the
      // message names iv_team.
      id = R.id.comm_title_view;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // typed local relies on the layout placing a view of that class at that id.
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_bg;
      ImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.layout_user_content;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are resolved by the included binding's own bind.
      View layoutUserContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserContent == null) {
        break missingId;
      }
      // This bind runs before the remaining lookups, so any exception it throws leaves this method
      // before later ids are checked.
      LayoutUserContentBinding binding_layoutUserContent = LayoutUserContentBinding.bind(layoutUserContent);

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_account_setting;
      LinearLayout llAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSetting == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_float;
      RelativeLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_order_record;
      LinearLayout llOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRecord == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.sb_tuisong;
      SwitchView sbTuisong = ViewBindings.findChildViewById(rootView, id);
      if (sbTuisong == null) {
        break missingId;
      }

      id = R.id.tv_authenticate;
      TextView tvAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticate == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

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

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.view_divider5;
      View viewDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider5 == null) {
        break missingId;
      }

      id = R.id.view_divider6;
      View viewDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider6 == null) {
        break missingId;
      }

      id = R.id.view_divider7;
      View viewDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider7 == null) {
        break missingId;
      }

      id = R.id.view_divider8;
      View viewDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider8 == null) {
        break missingId;
      }

      id = R.id.view_divider_team;
      View viewDividerTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTeam == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the argument order must match the
      // constructor's parameter list, because many parameters share a type and a swap would still
      // compile.
      return new ActivityUserCenterBinding((LinearLayout) rootView, commTitleView, ivFloat, ivTeam,
          ivUser, ivUserBg, binding_layoutUserContent, llAbout, llAccountSetting, llDuration,
          llFloat, llJoin, llLocation, llOrderRecord, llService, llTeam, llWallet, sbTuisong,
          tvAuthenticate, tvFloat, tvName, tvTeam, viewDivider, viewDivider1, viewDivider3,
          viewDivider4, viewDivider5, viewDivider6, viewDivider7, viewDivider8, viewDividerTeam);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // Missing required view with ID: followed by something like <package>:id/iv_team instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding object exists, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
