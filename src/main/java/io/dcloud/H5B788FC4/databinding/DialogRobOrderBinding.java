/*
 * Turns the dialog_rob_order layout into views and keeps references to its two text views tvPickUp
 * and tvRefuse under a RelativeLayout root. Both inflate overloads build the tree and call bind,
 * which finds tv_pick_up then tv_refuse and throws a NullPointerException naming the first one
 * missing.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class DialogRobOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvRefuse;

  private DialogRobOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPickUp,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvPickUp = tvPickUp;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rob_order, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobOrderBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      // If both ids are absent, only tv_pick_up is reported, because the lookup stops at the first
      // miss.
      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout.
      return new DialogRobOrderBinding((RelativeLayout) rootView, tvPickUp, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
