/*
 * Gives typed access to two image views and two text views of the layout_car_body layout. bind
 * looks up iv_car_back, iv_car_body, tvCar and tv_car_body in that order. Only when all four are
 * found does it build the binding around the ConstraintLayout root. The first one missing stops
 * the search and is reported by name in a NullPointerException.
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

public final class LayoutCarBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarBack;

  @NonNull
  public final ImageView ivCarBody;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarBody;

  private LayoutCarBodyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarBack,
      @NonNull ImageView ivCarBody, @NonNull TextView tvCar, @NonNull TextView tvCarBody) {
    this.rootView = rootView;
    this.ivCarBack = ivCarBack;
    this.ivCarBody = ivCarBody;
    this.tvCar = tvCar;
    this.tvCarBody = tvCarBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the inflated root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_body, parent, false);
    if (attachToParent) {
      // The view is added only after inflation so the binding wraps the layout's root; a null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarBodyBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_car_back;
      ImageView ivCarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBack == null) {
        break missingId;
      }

      id = R.id.iv_car_body;
      ImageView ivCarBody = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBody == null) {
        break missingId;
      }

      // This ID is tvCar as written, while the others use underscores; the lookup succeeds only if
      // a descendant carries exactly this ID.
      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_body;
      TextView tvCarBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBody == null) {
        break missingId;
      }

      return new LayoutCarBodyBinding((ConstraintLayout) rootView, ivCarBack, ivCarBody, tvCar,
          tvCarBody);
    }
    // Example: both image views are found but tvCar is absent, so id holds R.id.tvCar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
