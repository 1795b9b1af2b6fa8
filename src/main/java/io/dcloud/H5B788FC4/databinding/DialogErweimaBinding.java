/*
 * Turns the dialog_erweima layout into views and keeps typed references to its image view
 * ivErWeiMa and text view tvGuanbi. Both inflate overloads end in bind, which looks the two ids up
 * in order. The first one missing makes bind throw a NullPointerException that names it, so a
 * returned binding always holds two non-null fields.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class DialogErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErWeiMa;

  @NonNull
  public final TextView tvGuanbi;

  private DialogErweimaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErWeiMa,
      @NonNull TextView tvGuanbi) {
    this.rootView = rootView;
    this.ivErWeiMa = ivErWeiMa;
    this.tvGuanbi = tvGuanbi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload gives no parent, so the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_erweima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErweimaBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivErWeiMa;
      ImageView ivErWeiMa = ViewBindings.findChildViewById(rootView, id);
      if (ivErWeiMa == null) {
        break missingId;
      }

      id = R.id.tvGuanbi;
      TextView tvGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanbi == null) {
        break missingId;
      }

      return new DialogErweimaBinding((LinearLayout) rootView, ivErWeiMa, tvGuanbi);
    }
    // For example, if ivErWeiMa is found but tvGuanbi is not, id still holds R.id.tvGuanbi, so the
    // message names tvGuanbi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
