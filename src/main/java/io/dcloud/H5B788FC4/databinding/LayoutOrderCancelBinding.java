/*
 * Binds the layout_order_cancel layout, with its cancel and confirm Buttons, a RecyclerView and a
 * title TextView, to typed fields under a ConstraintLayout root. Both inflate overloads create the
 * root from the layout and call bind. bind finds each child by id, stops at the first one missing,
 * and otherwise constructs the holder. The RecyclerView field is only located here; its adapter
 * and items have to be set up by whoever uses the binding.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvOrderCancel;

  @NonNull
  public final TextView tvTitle;

  private LayoutOrderCancelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvOrderCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvOrderCancel = rvOrderCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is added only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btn_cancel, btn_confirm, rv_order_cancel, tv_title. A break
    // leaves id at the first one that is absent.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_order_cancel;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // rather than breaking to the missing-id path.
      RecyclerView rvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of any other class than ConstraintLayout throws
      // here, after all the lookups have succeeded.
      return new LayoutOrderCancelBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          rvOrderCancel, tvTitle);
    }
    // Builds a message such as Missing required view with ID: io.dcloud.H5B788FC4:id/btn_confirm
    // from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
