/*
 * Wraps the route_inputs layout, which is a single TextView. The root and the
 * onlineUserListItemTextview field are the same view, so bind needs no id lookups and only rejects
 * a null view.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.H5B788FC4.R;

public final class RouteInputsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final TextView onlineUserListItemTextview;

  private RouteInputsBinding(@NonNull TextView rootView,
      @NonNull TextView onlineUserListItemTextview) {
    this.rootView = rootView;
    this.onlineUserListItemTextview = onlineUserListItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteInputsBinding bind(@NonNull View rootView) {
    // No lookup would fail on a null view, so this check is the only thing that stops a binding
    // from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a TextView.
    TextView onlineUserListItemTextview = (TextView) rootView;

    return new RouteInputsBinding((TextView) rootView, onlineUserListItemTextview);
  }
}
