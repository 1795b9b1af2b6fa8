/*
 * Binds the adapter_pager layout, a RelativeLayout root holding one ImageView, ivGuide. inflate
 * inflates the resource without attaching it and hands the root to bind, which requires ivGuide to
 * be present.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class AdapterPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  private AdapterPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPagerBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a failure always names ivGuide.
    int id = R.id.ivGuide;
    ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
    if (ivGuide == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new AdapterPagerBinding((RelativeLayout) rootView, ivGuide);
  }
}
