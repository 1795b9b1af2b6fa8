/*
 * Binds the layout_order_state layout to its RadarView, a YiXiImageView and a state TextView under
 * a RelativeLayout root. The inflate overloads create the root and hand it to bind. bind looks up
 * the three children and returns a holder only when all are present. Otherwise it throws a
 * NullPointerException naming the missing id.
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
import io.dcloud.H5B788FC4.view.RadarView;
import io.dcloud.H5B788FC4.view.YiXiImageView;

public final class LayoutOrderStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadarView idRadarView;

  @NonNull
  public final YiXiImageView ivUser;

  @NonNull
  public final TextView tvState;

  private LayoutOrderStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RadarView idRadarView, @NonNull YiXiImageView ivUser, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.idRadarView = idRadarView;
    this.ivUser = ivUser;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left detached. It is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderStateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor, and id tells the
    // error path which view was absent.
    missingId: {
      id = R.id.idRadarView;
      // The lookup result is cast to the field's class, so a view with this id that is not a
      // RadarView throws ClassCastException, not the missing-id exception.
      RadarView idRadarView = ViewBindings.findChildViewById(rootView, id);
      if (idRadarView == null) {
        break missingId;
      }

      id = R.id.ivUser;
      YiXiImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Cast assumes the layout's top element is a RelativeLayout; any other root class fails
      // here.
      return new LayoutOrderStateBinding((RelativeLayout) rootView, idRadarView, ivUser, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
