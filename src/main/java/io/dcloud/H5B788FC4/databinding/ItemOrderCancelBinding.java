/*
 * Pairs an image view and a text view from the item_order_cancel layout, whose root is a
 * ConstraintLayout. Instances come from inflate, which builds the layout and calls bind, or from
 * bind on an existing tree. bind throws at the first required ID it cannot find.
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

public final class ItemOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final TextView tvReason;

  private ItemOrderCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReason,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivReason = ivReason;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_reason;
      ImageView ivReason = ViewBindings.findChildViewById(rootView, id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemOrderCancelBinding((ConstraintLayout) rootView, ivReason, tvReason);
    }
    // id holds whichever lookup failed, iv_reason or tv_reason, and its resource name becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
