/*
 * Gives typed access to the fragment_welcome_driver layout: a ConstraintLayout root holding a
 * nested ConstraintLayout, two FrameLayouts, two ImageViews, two LinearLayouts and five TextViews.
 * Both inflate methods create the view tree and pass it to bind. bind looks up all twelve children
 * in a fixed order, which the constructor mirrors. Any missing child stops binding with an
 * exception naming that id, so a returned instance has every field set. All fields are final and
 * assigned only in the private constructor.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class FragmentWelcomeDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout found by the cons_complete id, separate from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout consComplete;

  /**
   * flContain and flContent are two different FrameLayouts with their own ids, fl_contain and
   * fl_content. Swapping them would bind the wrong container.
   */
  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivWelDriver;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final LinearLayout layXieyi;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final TextView tvAddInformation;

  @NonNull
  public final TextView tvDriverKnow;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvXieyi;

  /**
   * The argument order matches the order of the lookups in bind. Both must change together when a
   * view is added or removed, because many parameters share a type and a mix-up would still
   * compile.
   */
  private FragmentWelcomeDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consComplete, @NonNull FrameLayout flContain,
      @NonNull FrameLayout flContent, @NonNull ImageView ivWelDriver, @NonNull ImageView ivXieyi,
      @NonNull LinearLayout layXieyi, @NonNull LinearLayout llAudit,
      @NonNull TextView tvAddInformation, @NonNull TextView tvDriverKnow,
      @NonNull TextView tvModify, @NonNull TextView tvVerifyStatus, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.consComplete = consComplete;
    this.flContain = flContain;
    this.flContent = flContent;
    this.ivWelDriver = ivWelDriver;
    this.ivXieyi = ivXieyi;
    this.layXieyi = layXieyi;
    this.llAudit = llAudit;
    this.tvAddInformation = tvAddInformation;
    this.tvDriverKnow = tvDriverKnow;
    this.tvModify = tvModify;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut with no parent, so the root gets no layout params from a parent and nothing
   * is attached.
   */
  @NonNull
  public static FragmentWelcomeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, with the parent used only for layout params. When
   * attachToParent is true, addView attaches the root and needs parent to be non-null.
   */
  @NonNull
  public static FragmentWelcomeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve lookups sets id before searching. A null result breaks out at once,
    // leaving id on the first missing view and skipping the later lookups.
    missingId: {
      id = R.id.cons_complete;
      ConstraintLayout consComplete = ViewBindings.findChildViewById(rootView, id);
      if (consComplete == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_wel_driver;
      ImageView ivWelDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivWelDriver == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      ImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.lay_xieyi;
      LinearLayout layXieyi = ViewBindings.findChildViewById(rootView, id);
      if (layXieyi == null) {
        break missingId;
      }

      id = R.id.ll_audit;
      // The root cast happens only after all twelve lookups succeed. A root of the wrong type is
      // therefore reported only when every child is present.
      LinearLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.tv_add_information;
      TextView tvAddInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInformation == null) {
        break missingId;
      }

      id = R.id.tv_driver_know;
      TextView tvDriverKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverKnow == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentWelcomeDriverBinding((ConstraintLayout) rootView, consComplete, flContain,
          flContent, ivWelDriver, ivXieyi, layXieyi, llAudit, tvAddInformation, tvDriverKnow,
          tvModify, tvVerifyStatus, tvXieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the first six lookups succeed but ll_audit is absent, id is R.id.ll_audit.
    // The message names it, and the five TextViews after it are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
