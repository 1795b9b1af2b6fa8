/*
 * Binds the layout_driving_license layout, which holds front and back ImageViews plus two
 * TextViews, to typed fields under a ConstraintLayout root. The inflate overloads parse the layout
 * and then call bind. bind checks that every required child is present before constructing the
 * holder, so no field is ever null. A missing child stops binding with a NullPointerException that
 * names its id.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutDrivingLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrivingBack;

  @NonNull
  public final ImageView ivDrivingFront;

  @NonNull
  public final TextView tvDriving;

  @NonNull
  public final TextView tvDrivingLicense;

  private LayoutDrivingLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrivingBack, @NonNull ImageView ivDrivingFront,
      @NonNull TextView tvDriving, @NonNull TextView tvDrivingLicense) {
    this.rootView = rootView;
    this.ivDrivingBack = ivDrivingBack;
    this.ivDrivingFront = ivDrivingFront;
    this.tvDriving = tvDriving;
    this.tvDrivingLicense = tvDrivingLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets the parent's layout params, but defers adding it,
    // so that bind runs on the same root whether or not attachToParent is true.
    View root = inflater.inflate(R.layout.layout_driving_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrivingLicenseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; whichever lookup fails first leaves its id here for the
    // error message after the block.
    missingId: {
      id = R.id.iv_driving_back;
      ImageView ivDrivingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingBack == null) {
        break missingId;
      }

      id = R.id.iv_driving_front;
      ImageView ivDrivingFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingFront == null) {
        break missingId;
      }

      // This id is in camel case while the others use underscores; the string must match the id
      // declared in the layout exactly, or the lookup fails.
      id = R.id.tvDriving;
      TextView tvDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvDriving == null) {
        break missingId;
      }

      id = R.id.tv_driving_license;
      TextView tvDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicense == null) {
        break missingId;
      }

      // The holder is built only after all four lookups succeed. The root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new LayoutDrivingLicenseBinding((ConstraintLayout) rootView, ivDrivingBack,
          ivDrivingFront, tvDriving, tvDrivingLicense);
    }
    // For example, if iv_driving_front is absent, the first lookup succeeds, this one breaks, and
    // the message ends with id/iv_driving_front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
