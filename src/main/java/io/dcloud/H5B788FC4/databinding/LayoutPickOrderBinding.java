/*
 * Binds the views of the layout_pick_order layout to typed final fields: a ConstraintLayout root
 * holding two images, six text views and two plain views. inflate builds the layout from the
 * resource and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind fetches the ten children by id in a fixed order and throws a NullPointerException naming
 * the first absent id, so a returned binding holds no null field.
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

public final class LayoutPickOrderBinding implements ViewBinding {
  /**
   * Root view given to bind; it is cast to ConstraintLayout only when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTrips;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvMore;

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
   * Private, so every instance goes through bind's null checks.
   */
  private LayoutPickOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivTrips, @NonNull TextView tvDate, @NonNull TextView tvDestination,
      @NonNull TextView tvMore, @NonNull TextView tvStarting, @NonNull TextView tvTag,
      @NonNull TextView tvTailNumber, @NonNull View viewDestination, @NonNull View viewStarting) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivTrips = ivTrips;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvMore = tvMore;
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
  public static LayoutPickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is used only for layout parameters here
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPickOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.iv_phone;
      // Searches beneath rootView; the generic result is cast to ImageView, so a different view
      // class under this id fails with ClassCastException, not the missing-view message.
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_trips;
      ImageView ivTrips = ViewBindings.findChildViewById(rootView, id);
      if (ivTrips == null) {
        break missingId;
      }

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

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // The root cast happens only after all ten lookups pass, so a root of the wrong type shows
      // up here as ClassCastException.
      return new LayoutPickOrderBinding((ConstraintLayout) rootView, ivPhone, ivTrips, tvDate,
          tvDestination, tvMore, tvStarting, tvTag, tvTailNumber, viewDestination, viewStarting);
    }
    // For example, if only tvMore is missing, the four lookups before it pass, id holds
    // R.id.tvMore and the message ends with its name in package:id/tvMore form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
