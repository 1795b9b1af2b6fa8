/*
 * Binds the activity_main layout to a ConstraintLayout root and three children: a CommTitleView, a
 * FrameLayout container and a RocketView. inflate produces the tree and hands it to bind. bind
 * looks up the three ids in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;
import io.dcloud.H5B788FC4.widget.RocketView;

/**
 * Has no public setters, and its only construction path is bind, so a returned instance always has
 * all three children resolved.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final RocketView rocketView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull FrameLayout flContain,
      @NonNull RocketView rocketView) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.flContain = flContain;
    this.rocketView = rocketView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; with attachToParent true the root is added to
    // parent afterwards, with false it stays detached for the caller to place.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above it, so the field and the id share
      // the same spelling.
      id = R.id.rocketView;
      RocketView rocketView = ViewBindings.findChildViewById(rootView, id);
      if (rocketView == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root of the wrong type produces
      // ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, commTitleView, flContain,
          rocketView);
    }
    // Converts the failing id to its resource name so the exception message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
