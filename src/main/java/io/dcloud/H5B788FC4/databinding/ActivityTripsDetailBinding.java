/*
 * Collects the views of the activity_trips_detail layout, whose root is a ConstraintLayout, into
 * typed references: a title view, two image views, a nested binding for an included section, four
 * text views and three plain views. inflate creates the layout and passes its root to bind. bind
 * looks up eleven children by id in a fixed order, stops at the first one that is absent and
 * throws NullPointerException carrying its resource name. Only when every lookup succeeds does it
 * build the binding, so every field of a returned instance is non-null.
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
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityTripsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from a cast of the view passed to bind, and that cast comes
   * after all eleven lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivPhone;

  /**
   * A nested binding rather than a view: its children are reached through this object instead of
   * through fields of this class.
   */
  @NonNull
  public final LayoutTripsDetailBinding layoutTripsDetail;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTailNumber;

  @NonNull
  public final TextView tvTailNumberTitle;

  /**
   * Typed only as View, like viewLine and viewStart, so callers can change visibility, size or
   * background but get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStart;

  /**
   * Private so the all-present guarantee from bind holds for every instance; it stores the
   * references unchanged.
   */
  private ActivityTripsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivChat, @NonNull ImageView ivPhone,
      @NonNull LayoutTripsDetailBinding layoutTripsDetail, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTailNumber, @NonNull TextView tvTailNumberTitle,
      @NonNull View viewEnd, @NonNull View viewLine, @NonNull View viewStart) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.ivChat = ivChat;
    this.ivPhone = ivPhone;
    this.layoutTripsDetail = layoutTripsDetail;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTailNumber = tvTailNumber;
    this.tvTailNumberTitle = tvTailNumberTitle;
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
  public static ActivityTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent, if given, only supplies LayoutParams; the explicit
    // addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.activity_trips_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Labeled block: each failed check breaks out with id still set, so if iv_phone is absent, id
    // holds R.id.iv_phone and the eight lookups after it are skipped.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layoutTripsDetail;
      // Only its presence matters here, so a plain View is enough before it is wrapped below.
      View layoutTripsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripsDetail == null) {
        break missingId;
      }
      // Binding the included section here means its own children are resolved by
      // LayoutTripsDetailBinding before the remaining lookups of this layout.
      LayoutTripsDetailBinding binding_layoutTripsDetail = LayoutTripsDetailBinding.bind(layoutTripsDetail);

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tail_number;
      TextView tvTailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTailNumber == null) {
        break missingId;
      }

      id = R.id.tv_tail_number_title;
      TextView tvTailNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTailNumberTitle == null) {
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

      // Reached only when all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-id message.
      return new ActivityTripsDetailBinding((ConstraintLayout) rootView, commTitleView, ivChat,
          ivPhone, binding_layoutTripsDetail, tvEnd, tvStart, tvTailNumber, tvTailNumberTitle,
          viewEnd, viewLine, viewStart);
    }
    // The numeric id is turned into its resource name so the message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
