/*
 * Wraps the two text views of the item_online_duration layout, under a ConstraintLayout root.
 * inflate builds the layout and calls bind, which looks up both IDs in order and throws at the
 * first one that is missing.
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

public final class ItemOnlineDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  private ItemOnlineDurationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is attached only by the addView below and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_online_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_date is missing, the block breaks at once, tv_duration is not searched, and id still
      // names tv_date for the message.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemOnlineDurationBinding((ConstraintLayout) rootView, tvDate, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
