/*
 * Binds the layout_driver_license layout to two ImageViews and two TextViews held under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks up the four children
 * in a fixed order and builds the holder only when all of them are found. The fields are final, so
 * a binding always refers to the views it was created from.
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

public final class LayoutDriverLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDriverBack;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverLicense;

  private LayoutDriverLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDriverBack, @NonNull ImageView ivDriverFront,
      @NonNull TextView tvDriver, @NonNull TextView tvDriverLicense) {
    this.rootView = rootView;
    this.ivDriverBack = ivDriverBack;
    this.ivDriverFront = ivDriverFront;
    this.tvDriver = tvDriver;
    this.tvDriverLicense = tvDriverLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attachToParent decides separately whether
    // the root is added to parent, and true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverLicenseBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out to the code after it, skipping the
    // constructor call, with id still naming the view that was absent.
    missingId: {
      id = R.id.iv_driver_back;
      ImageView ivDriverBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_front;
      ImageView ivDriverFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverFront == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_driver_license;
      TextView tvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be given a ConstraintLayout, or this line
      // throws ClassCastException.
      return new LayoutDriverLicenseBinding((ConstraintLayout) rootView, ivDriverBack,
          ivDriverFront, tvDriver, tvDriverLicense);
    }
    // Resolves the last id tried into a readable name such as io.dcloud.H5B788FC4:id/tvDriver
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
