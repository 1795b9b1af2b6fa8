/*
 * Gives typed access to the show_custom_tip_2 layout: a Button named btnOrder and two TextViews,
 * tvTip and tvTitle, under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up the three ids in field order and throws a NullPointerException naming the
 * first one that has no view, so a returned binding never holds null.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class ShowCustomTip2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ShowCustomTip2LayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrder,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCustomTip2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must add getRoot to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCustomTip2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root rather than parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.show_custom_tip_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCustomTip2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // btn_order is checked first, then tv_tip, then tv_title; with tv_tip and tv_title both
    // absent, tv_tip is named.
    missingId: {
      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShowCustomTip2LayoutBinding((LinearLayout) rootView, btnOrder, tvTip, tvTitle);
    }
    // id holds whichever lookup failed, and its resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
