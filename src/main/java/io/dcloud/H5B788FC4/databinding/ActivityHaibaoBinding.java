/*
 * Collects activity_haibao's save button, title view, two image views and a RelativeLayout into
 * typed final fields with a LinearLayout root. inflate builds the tree and binds it. bind throws a
 * NullPointerException with the resource name of the first missing id.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Only inflate and bind create instances, through the private constructor.
 */
public final class ActivityHaibaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivErWeiMa;

  @NonNull
  public final ImageView ivHaiBao;

  /**
   * A child found by id, separate from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout ryHaiBao;

  private ActivityHaibaoBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivErWeiMa,
      @NonNull ImageView ivHaiBao, @NonNull RelativeLayout ryHaiBao) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.commTitleView = commTitleView;
    this.ivErWeiMa = ivErWeiMa;
    this.ivHaiBao = ivHaiBao;
    this.ryHaiBao = ryHaiBao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_haibao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btSave, comm_title_view, ivErWeiMa, ivHaiBao and ryHaiBao in that order. A null
   * breaks out with id left on the missing one.
   */
  @NonNull
  public static ActivityHaibaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ivErWeiMa;
      ImageView ivErWeiMa = ViewBindings.findChildViewById(rootView, id);
      if (ivErWeiMa == null) {
        break missingId;
      }

      id = R.id.ivHaiBao;
      ImageView ivHaiBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHaiBao == null) {
        break missingId;
      }

      id = R.id.ryHaiBao;
      RelativeLayout ryHaiBao = ViewBindings.findChildViewById(rootView, id);
      if (ryHaiBao == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHaibaoBinding((LinearLayout) rootView, btSave, commTitleView, ivErWeiMa,
          ivHaiBao, ryHaiBao);
    }
    // The resource name of the saved id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
