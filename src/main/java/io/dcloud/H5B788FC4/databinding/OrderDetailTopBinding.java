/*
 * Wraps the order_detail_top layout, a ConstraintLayout root with five TextViews and two plain
 * Views held in public final fields. inflate builds the tree and passes it to bind. bind finds all
 * seven children by id in field order and either returns a complete binding or throws on the first
 * one missing.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class OrderDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStarting;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTailNumber;

  @NonNull
  public final View viewDestination;

  @NonNull
  public final View viewStarting;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private OrderDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDestination, @NonNull TextView tvStarting, @NonNull TextView tvTag,
      @NonNull TextView tvTailNumber, @NonNull View viewDestination, @NonNull View viewStarting) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvStarting = tvStarting;
    this.tvTag = tvTag;
    this.tvTailNumber = tvTailNumber;
    this.viewDestination = viewDestination;
    this.viewStarting = viewStarting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.order_detail_top, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A break jumps to the throw below with id set to the lookup that failed. For example, a
    // layout lacking view_destination stops at the sixth lookup and reports that id, even if
    // view_starting is also absent.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_starting;
      TextView tvStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvStarting == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tail_number;
      TextView tvTailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTailNumber == null) {
        break missingId;
      }

      id = R.id.view_destination;
      View viewDestination = ViewBindings.findChildViewById(rootView, id);
      if (viewDestination == null) {
        break missingId;
      }

      id = R.id.view_starting;
      View viewStarting = ViewBindings.findChildViewById(rootView, id);
      if (viewStarting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException if
      // bind is handed some other view.
      return new OrderDetailTopBinding((ConstraintLayout) rootView, tvDate, tvDestination,
          tvStarting, tvTag, tvTailNumber, viewDestination, viewStarting);
    }
    // Converts the int id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
