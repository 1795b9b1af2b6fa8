/*
 * Wraps the base2 layout's ConstraintLayout root in a binding that exposes only that root, with no
 * child views looked up.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.H5B788FC4.R;

public final class ActivityBase2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityBase2Binding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityBase2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBase2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_base2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityBase2Binding bind(@NonNull View rootView) {
      // The @NonNull annotation is not checked at run time, so a null is rejected explicitly here.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityBase2Binding((ConstraintLayout) rootView);
    }
}
