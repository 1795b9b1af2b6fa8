/*
 * Gives typed access to the four views of the hint_error layout. inflate builds that layout and
 * passes its root to bind, which can also be called on a tree that already exists. bind looks up
 * each child ID in a fixed order and stops with an exception at the first one not found.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class HintErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button queding;

  @NonNull
  public final Button quxiao;

  private HintErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull TextView hintText, @NonNull Button queding,
      @NonNull Button quxiao) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.hintText = hintText;
    this.queding = queding;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done only by the addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hint_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing; if
    // queding is absent, the message names queding and quxiao is never searched.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.queding;
      Button queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      Button quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      return new HintErrorBinding((RelativeLayout) rootView, commTitleView, hintText, queding,
          quxiao);
    }
    // The numeric ID is turned back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
