/*
 * Binds the views of the layout_passenger_place layout to typed final fields so callers can reach
 * them without their own lookups. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind called directly on a root inflated elsewhere. bind
 * casts the root, fetches twelve children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null view. llRobRoder is
 * the root LinearLayout itself, not a looked-up child.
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

public final class LayoutPassengerPlaceBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; it is the same object as
   * llRobRoder.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not filled by an id lookup: bind sets it to the root view cast to LinearLayout, so it aliases
   * rootView.
   */
  @NonNull
  public final LinearLayout llRobRoder;

  @NonNull
  public final LinearLayout lyDispatchAmount;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationInvis;

  @NonNull
  public final TextView tvDispatchAmount;

  @NonNull
  public final TextView tvJjKm;

  @NonNull
  public final TextView tvQcKm;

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
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private LayoutPassengerPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRobRoder, @NonNull LinearLayout lyDispatchAmount,
      @NonNull TextView tvArriveTime, @NonNull TextView tvDestination,
      @NonNull TextView tvDestinationInvis, @NonNull TextView tvDispatchAmount,
      @NonNull TextView tvJjKm, @NonNull TextView tvQcKm, @NonNull TextView tvStarting,
      @NonNull TextView tvStartingInvis, @NonNull TextView tvTag, @NonNull View viewDestination,
      @NonNull View viewStarting) {
    this.rootView = rootView;
    this.llRobRoder = llRobRoder;
    this.lyDispatchAmount = lyDispatchAmount;
    this.tvArriveTime = tvArriveTime;
    this.tvDestination = tvDestination;
    this.tvDestinationInvis = tvDestinationInvis;
    this.tvDispatchAmount = tvDispatchAmount;
    this.tvJjKm = tvJjKm;
    this.tvQcKm = tvQcKm;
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
  public static LayoutPassengerPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; parent still supplies
    // the root's layout parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_passenger_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerPlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block sends every failed lookup to one shared error path; id always holds the id
    // most recently tried, which is the failing one when the block is left by break.
    missingId: {
      // Cast first, with no check: if the layout root is not a LinearLayout this throws
      // ClassCastException before any child is looked up.
      LinearLayout llRobRoder = (LinearLayout) rootView;

      id = R.id.lyDispatchAmount;
      // findChildViewById searches beneath rootView and returns a generic result that is cast to
      // the declared type, so a view of another class under this id throws ClassCastException
      // rather than the missing-view error.
      LinearLayout lyDispatchAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyDispatchAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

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

      id = R.id.tvDispatchAmount;
      TextView tvDispatchAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchAmount == null) {
        break missingId;
      }

      id = R.id.tv_jj_km;
      TextView tvJjKm = ViewBindings.findChildViewById(rootView, id);
      if (tvJjKm == null) {
        break missingId;
      }

      id = R.id.tv_qc_km;
      TextView tvQcKm = ViewBindings.findChildViewById(rootView, id);
      if (tvQcKm == null) {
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

      // Reached only when all twelve lookups succeed; rootView is cast again for the root field.
      return new LayoutPassengerPlaceBinding((LinearLayout) rootView, llRobRoder, lyDispatchAmount,
          tvArriveTime, tvDestination, tvDestinationInvis, tvDispatchAmount, tvJjKm, tvQcKm,
          tvStarting, tvStartingInvis, tvTag, viewDestination, viewStarting);
    }
    // Turns the failing id into its full resource name. For example, if only tv_tag is absent, the
    // nine lookups before it pass, id holds R.id.tv_tag and the message ends with its name in
    // package:id/tv_tag form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so after it is restored the next run may report
    // another one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
