/*
 * Binds the views of the layout_drive_order_message layout to typed fields, so callers can use
 * them without looking each one up by id. Both inflate overloads parse that layout and pass the
 * result to bind. bind can also be called directly on a view that was inflated elsewhere. It looks
 * up each required child by id, stops at the first one that is missing, and otherwise builds a
 * holder whose fields never change. The root LinearLayout also fills the llRobRoder field, so both
 * names refer to the same view.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutDriveOrderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child for this field.
   */
  @NonNull
  public final LinearLayout llRobRoder;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationInvis;

  @NonNull
  public final TextView tvJjKm;

  @NonNull
  public final TextView tvPassengerPhone;

  @NonNull
  public final TextView tvStarting;

  @NonNull
  public final TextView tvStartingInvis;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewDestination;

  @NonNull
  public final View viewStarting;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutDriveOrderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRobRoder, @NonNull TextView tvDestination,
      @NonNull TextView tvDestinationInvis, @NonNull TextView tvJjKm,
      @NonNull TextView tvPassengerPhone, @NonNull TextView tvStarting,
      @NonNull TextView tvStartingInvis, @NonNull TextView tvTag, @NonNull View viewDestination,
      @NonNull View viewStarting) {
    this.rootView = rootView;
    this.llRobRoder = llRobRoder;
    this.tvDestination = tvDestination;
    this.tvDestinationInvis = tvDestinationInvis;
    this.tvJjKm = tvJjKm;
    this.tvPassengerPhone = tvPassengerPhone;
    this.tvStarting = tvStarting;
    this.tvStartingInvis = tvStartingInvis;
    this.tvTag = tvTag;
    this.viewDestination = viewDestination;
    this.viewStarting = viewStarting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriveOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriveOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; the add happens explicitly below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_drive_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriveOrderMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout llRobRoder = (LinearLayout) rootView;

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destination_invis;
      TextView tvDestinationInvis = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationInvis == null) {
        break missingId;
      }

      id = R.id.tv_jj_km;
      TextView tvJjKm = ViewBindings.findChildViewById(rootView, id);
      if (tvJjKm == null) {
        break missingId;
      }

      id = R.id.tv_passenger_phone;
      TextView tvPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerPhone == null) {
        break missingId;
      }

      id = R.id.tv_starting;
      TextView tvStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvStarting == null) {
        break missingId;
      }

      id = R.id.tv_starting_invis;
      TextView tvStartingInvis = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingInvis == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      return new LayoutDriveOrderMessageBinding((LinearLayout) rootView, llRobRoder, tvDestination,
          tvDestinationInvis, tvJjKm, tvPassengerPhone, tvStarting, tvStartingInvis, tvTag,
          viewDestination, viewStarting);
    }
    // Turns the failing id into its resource name, for example io.dcloud.H5B788FC4:id/tv_tag when
    // the tag view is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
