/*
 * Turns the dialog_drive_order layout into views and keeps typed references to its required
 * children, so callers reach tvPickUp and the nested message section without their own lookups.
 * Either inflate overload creates the views and passes the root to bind, which finds each child by
 * id in a fixed order. The view with id layoutDriveOrderMessage is wrapped by
 * LayoutDriveOrderMessageBinding.bind and stored as that binding rather than as a raw view. The
 * first missing id ends bind with a NullPointerException that names it.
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

public final class DialogDriveOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDriveOrderMessageBinding layoutDriveOrderMessage;

  @NonNull
  public final TextView tvPickUp;

  private DialogDriveOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDriveOrderMessageBinding layoutDriveOrderMessage,
      @NonNull TextView tvPickUp) {
    this.rootView = rootView;
    this.layoutDriveOrderMessage = layoutDriveOrderMessage;
    this.tvPickUp = tvPickUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveOrderBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.layoutDriveOrderMessage;
      View layoutDriveOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriveOrderMessage == null) {
        break missingId;
      }
      LayoutDriveOrderMessageBinding binding_layoutDriveOrderMessage = LayoutDriveOrderMessageBinding.bind(layoutDriveOrderMessage);

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new DialogDriveOrderBinding((LinearLayout) rootView, binding_layoutDriveOrderMessage,
          tvPickUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
