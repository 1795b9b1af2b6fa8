/*
 * Wraps the passenger_cancel_orer layout: a ConstraintLayout root with the btn_order and btn_rest
 * Buttons and a tv_title TextView. Callers get a binding from inflate, which builds the tree and
 * calls bind, or from bind on an existing tree. Either way they receive all three views or an
 * exception.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class PassengerCancelOrerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnRest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind once all three lookups succeed, so none of the fields is null.
   */
  private PassengerCancelOrerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull Button btnRest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnRest = btnRest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerCancelOrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerCancelOrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is left to the next step, so bind receives
    // the root itself.
    View root = inflater.inflate(R.layout.passenger_cancel_orer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerCancelOrerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // tv_title is the same id used by OrderExitBinding, but the lookup is limited to the children
    // of this rootView, so only this tree's view can be found.
    missingId: {
      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      Button btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PassengerCancelOrerBinding((ConstraintLayout) rootView, btnOrder, btnRest,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
