/*
 * Turns the dialog_record layout into views and keeps typed references to the buttons btnOrder and
 * btnRest and the text view tvTitle, with a ConstraintLayout root. Each inflate overload builds
 * the view tree and passes its root to bind. bind looks up the three ids in order and returns a
 * binding only when all exist; the first missing id ends bind with a NullPointerException naming
 * it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnRest;

  @NonNull
  public final TextView tvTitle;

  private DialogRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull Button btnRest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnRest = btnRest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens through addView.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    // id is reassigned before each lookup, so on a break it still names the view just checked. For
    // example, when btn_order and btn_rest exist but tv_title does not, the message names
    // tv_title.
    missingId: {
      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      Button btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new DialogRecordBinding((ConstraintLayout) rootView, btnOrder, btnRest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
