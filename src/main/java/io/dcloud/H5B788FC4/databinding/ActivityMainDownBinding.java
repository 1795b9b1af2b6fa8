/*
 * Binds the activity_main_down layout, which exposes only its LinearLayout root and no child
 * views. bind therefore skips id lookups and just checks and casts the view.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.H5B788FC4.R;

public final class ActivityMainDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMainDownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDownBinding bind(@NonNull View rootView) {
    // No lookups would dereference rootView here, so this check is what turns a null argument into
    // an immediate error named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
    return new ActivityMainDownBinding((LinearLayout) rootView);
  }
}
