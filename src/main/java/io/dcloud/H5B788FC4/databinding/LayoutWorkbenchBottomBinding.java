/*
 * Binds the layout_workbench_bottom layout, whose root is a ConstraintLayout, to two
 * ConstraintLayouts, two LinearLayouts, a ShuiBoWen view and a TextView. Both inflate overloads
 * end in bind, which fills the fields by id lookups in field order and throws when one is missing.
 * consWorkbenchBottom is not looked up: bind stores the root itself there, so that field is the
 * same object that getRoot() returns.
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
import io.dcloud.H5B788FC4.view.ShuiBoWen;

public final class LayoutWorkbenchBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consListenerMode;

  @NonNull
  public final ConstraintLayout consWorkbenchBottom;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llRest;

  @NonNull
  public final ShuiBoWen shuibowen;

  @NonNull
  public final TextView tvListenerMode;

  /**
   * Private, so instances come only from bind. rootView and consWorkbenchBottom receive the same
   * object.
   */
  private LayoutWorkbenchBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consListenerMode, @NonNull ConstraintLayout consWorkbenchBottom,
      @NonNull LinearLayout llMode, @NonNull LinearLayout llRest, @NonNull ShuiBoWen shuibowen,
      @NonNull TextView tvListenerMode) {
    this.rootView = rootView;
    this.consListenerMode = consListenerMode;
    this.consWorkbenchBottom = consWorkbenchBottom;
    this.llMode = llMode;
    this.llRest = llRest;
    this.shuibowen = shuibowen;
    this.tvListenerMode = tvListenerMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkbenchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkbenchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_workbench_bottom, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkbenchBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cons_listener_mode;
      ConstraintLayout consListenerMode = ViewBindings.findChildViewById(rootView, id);
      if (consListenerMode == null) {
        break missingId;
      }

      // The root takes the place of a lookup here, and id stays at R.id.cons_listener_mode. That
      // value is harmless, since the next step overwrites id before its check. A root that is not
      // a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout consWorkbenchBottom = (ConstraintLayout) rootView;

      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_rest;
      LinearLayout llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.shuibowen;
      // The generic lookup is cast to ShuiBoWen at this assignment. A view of another class under
      // this id throws ClassCastException.
      ShuiBoWen shuibowen = ViewBindings.findChildViewById(rootView, id);
      if (shuibowen == null) {
        break missingId;
      }

      id = R.id.tv_listener_mode;
      TextView tvListenerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvListenerMode == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root, so it has already passed by the time
      // control gets here.
      return new LayoutWorkbenchBottomBinding((ConstraintLayout) rootView, consListenerMode,
          consWorkbenchBottom, llMode, llRest, shuibowen, tvListenerMode);
    }
    // Only the first missing lookup is reported. For example, if ll_mode and ll_rest are found but
    // shuibowen is not, id holds R.id.shuibowen, and tv_listener_mode is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
