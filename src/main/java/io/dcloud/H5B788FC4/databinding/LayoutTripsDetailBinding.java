/*
 * Binds the layout_trips_detail layout's four text views, for calling police, cancelling the
 * order, modifying the trip and an uncontact action, to final fields under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, and bind can also wrap a root inflated
 * elsewhere. bind fetches the four children in a fixed order and throws a NullPointerException
 * naming the first id not found, so no field of a returned binding is null.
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

public final class LayoutTripsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallPolice;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvModifiTrips;

  @NonNull
  public final TextView tvUncontact;

  /**
   * Private; bind is the only caller and only after all four lookups succeed.
   */
  private LayoutTripsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallPolice, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvModifiTrips, @NonNull TextView tvUncontact) {
    this.rootView = rootView;
    this.tvCallPolice = tvCallPolice;
    this.tvCancelOrder = tvCancelOrder;
    this.tvModifiTrips = tvModifiTrips;
    this.tvUncontact = tvUncontact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent by hand; parent supplies layout parameters and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trips_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutTripsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives all four lookups one error exit; id holds the last id tried.
    missingId: {
      id = R.id.tv_call_police;
      // Searches beneath rootView and casts the generic result to TextView; a view of another
      // class under this id throws ClassCastException.
      TextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_modifi_trips;
      TextView tvModifiTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiTrips == null) {
        break missingId;
      }

      id = R.id.tv_uncontact;
      TextView tvUncontact = ViewBindings.findChildViewById(rootView, id);
      if (tvUncontact == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every lookup passes.
      return new LayoutTripsDetailBinding((ConstraintLayout) rootView, tvCallPolice, tvCancelOrder,
          tvModifiTrips, tvUncontact);
    }
    // For example, if only tv_modifi_trips is absent, the first two lookups pass, id is
    // R.id.tv_modifi_trips and the message ends with its name in package:id/tv_modifi_trips form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
