/*
 * Gives typed access to the second_order_dialog_layout layout under a RelativeLayout root: two
 * TextViews named btCancel and btOk, two TextViews for the starting and destination text, and two
 * plain Views beside them. The root also fills the root field, so it appears under two names. bind
 * looks up the other six ids in turn and throws a NullPointerException for the first one not
 * found.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class SecondOrderDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStarting;

  @NonNull
  public final View viewDestination;

  @NonNull
  public final View viewStarting;

  private SecondOrderDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btOk, @NonNull RelativeLayout root,
      @NonNull TextView tvDestination, @NonNull TextView tvStarting, @NonNull View viewDestination,
      @NonNull View viewStarting) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.root = root;
    this.tvDestination = tvDestination;
    this.tvStarting = tvStarting;
    this.viewDestination = viewDestination;
    this.viewStarting = viewStarting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while still returning the
    // root; addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.second_order_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondOrderDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is bt_cancel, bt_ok, tv_destination, tv_starting, view_destination, view_starting; if
    // bt_ok and view_starting are both missing, bt_ok is reported.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // Set from the root itself between the lookups; it cannot fail by being missing, only by
      // ClassCastException on a non-RelativeLayout root.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // Only reached once all six lookups found their views.
      return new SecondOrderDialogLayoutBinding((RelativeLayout) rootView, btCancel, btOk, root,
          tvDestination, tvStarting, viewDestination, viewStarting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
