/*
 * Binds the layout_order_refuse layout to two Buttons, a RecyclerView and a TextView under a
 * ConstraintLayout root. It uses the same ids and field names as LayoutOrderCancelBinding, but
 * resolves them in a different layout file. The inflate overloads parse the layout and call bind.
 * bind requires every child to be present before it builds the holder.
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

public final class LayoutOrderRefuseBinding implements ViewBinding {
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

  private LayoutOrderRefuseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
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
  public static LayoutOrderRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout reference differs from the cancel binding. Changing it to a layout that
    // lacks any of the four ids makes bind throw at runtime.
    View root = inflater.inflate(R.layout.layout_order_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderRefuseBinding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved within rootView, so the same ids in other inflated layouts do not
    // interfere. The first absent one breaks out, and its value stays in id.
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
      // The id keeps the cancel name even in the refuse layout. Renaming it in the layout file
      // alone would make this lookup fail.
      RecyclerView rvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after every child is found. The root cast throws ClassCastException if the top
      // element is not a ConstraintLayout.
      return new LayoutOrderRefuseBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          rvOrderCancel, tvTitle);
    }
    // Reports the first missing view by resource name, for example
    // io.dcloud.H5B788FC4:id/tv_title, and never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
