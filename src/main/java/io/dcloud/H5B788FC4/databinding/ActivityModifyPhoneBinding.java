/*
 * Wraps the inflated phone-change screen in one object that holds typed, non-null references to
 * its button, title bar, two inputs, a delete icon, five text labels and three plain views. Each
 * inflate overload inflates the layout, attaches it if asked, and hands the root to bind. bind
 * resolves all thirteen children by id and either builds the binding or throws naming the first id
 * it could not find. After construction, every field points into the same view tree that getRoot
 * returns.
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

public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers reach the tree's top but cannot replace
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvCurrentPhoneTitle;

  @NonNull
  public final TextView tvNewPhoneTitle;

  /**
   * Typed as plain View, as are viewDivider and viewPhoneCode, so only base View methods are
   * available through them without a cast.
   */
  @NonNull
  public final View viewCurrentPhone;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewPhoneCode;

  private ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnModify,
      @NonNull CommTitleView commTitleView, @NonNull EditText etCode, @NonNull EditText etNewPhone,
      @NonNull ImageView ivCodeDelete, @NonNull TextView tvCode, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvCurrentPhone, @NonNull TextView tvCurrentPhoneTitle,
      @NonNull TextView tvNewPhoneTitle, @NonNull View viewCurrentPhone, @NonNull View viewDivider,
      @NonNull View viewPhoneCode) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.commTitleView = commTitleView;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.ivCodeDelete = ivCodeDelete;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvCurrentPhoneTitle = tvCurrentPhoneTitle;
    this.tvNewPhoneTitle = tvNewPhoneTitle;
    this.viewCurrentPhone = viewCurrentPhone;
    this.viewDivider = viewDivider;
    this.viewPhoneCode = viewPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted. The parent only shapes the root's
    // layout params here, and addView below does the attaching. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookup order below fixes which id the error names. For example, if both btn_modify and
    // et_code are absent, the message names btn_modify, because it is checked first and the break
    // happens there.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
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

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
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

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_title;
      TextView tvCurrentPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_phone_title;
      TextView tvNewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.view_current_phone;
      View viewCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentPhone == null) {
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

      // Only reached after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, so bind must get this layout's own root view.
      return new ActivityModifyPhoneBinding((ConstraintLayout) rootView, btnModify, commTitleView,
          etCode, etNewPhone, ivCodeDelete, tvCode, tvCodeTitle, tvCurrentPhone,
          tvCurrentPhoneTitle, tvNewPhoneTitle, viewCurrentPhone, viewDivider, viewPhoneCode);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type will also catch a layout that
    // lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
