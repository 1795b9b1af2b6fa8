/*
 * Maps the item_my_trips layout's seven text views and three plain views, under a ConstraintLayout
 * root, to typed fields. inflate builds the layout and passes its root to bind, which also works
 * on a tree that already exists. bind looks up all ten IDs in a fixed order and throws at the
 * first one not found, so a returned binding never holds a null field.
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

public final class ItemMyTripsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns the concrete class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCk;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvStart;

  /**
   * Declared as plain View because bind asks for nothing more specific for these three, so any
   * view type under these IDs fits.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStart;

  private ItemMyTripsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCarType,
      @NonNull TextView tvCk, @NonNull TextView tvCompleted, @NonNull TextView tvEnd,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderDate, @NonNull TextView tvStart,
      @NonNull View viewEnd, @NonNull View viewLine, @NonNull View viewStart) {
    this.rootView = rootView;
    this.tvCarType = tvCarType;
    this.tvCk = tvCk;
    this.tvCompleted = tvCompleted;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvOrderDate = tvOrderDate;
    this.tvStart = tvStart;
    this.viewEnd = viewEnd;
    this.viewLine = viewLine;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView puts attachment under this
    // method's own flag; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it set to the view that was
      // missing; for example, if tv_money is the first absent view, four lookups have succeeded,
      // the last five never run, and the message names tv_money.
      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_ck;
      TextView tvCk = ViewBindings.findChildViewById(rootView, id);
      if (tvCk == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemMyTripsBinding((ConstraintLayout) rootView, tvCarType, tvCk, tvCompleted,
          tvEnd, tvMoney, tvOrderDate, tvStart, viewEnd, viewLine, viewStart);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
