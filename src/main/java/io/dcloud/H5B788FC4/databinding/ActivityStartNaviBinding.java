/*
 * Binds the activity_start_navi layout, holding the title view and an AMapNaviView from the AMap
 * navigation library. Callers either inflate the layout, with the new root then passed to bind, or
 * bind a root that already exists. bind checks the title view before the navigation view and
 * throws an exception naming whichever id it fails on first.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityStartNaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  /**
   * The field is typed as AMapNaviView, so callers reach the navigation view's own methods without
   * a cast.
   */
  @NonNull
  public final AMapNaviView naviView;

  private ActivityStartNaviBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartNaviBinding bind(@NonNull View rootView) {
    int id;
    // If comm_title_view is missing, the block is left at once, and navi_view is never searched,
    // so the message names comm_title_view even if both are absent.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.navi_view;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      // Both children were found at this point; the cast then requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityStartNaviBinding((ConstraintLayout) rootView, commTitleView, naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
