/*
 * Turns the dialog_permisson_shuoming layout into views and keeps references to the text view
 * hintText and the two buttons queding and quxiao, with a CardView as root. Both inflate overloads
 * create the tree and call bind. bind checks hintText, queding and quxiao in that order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class DialogPermissonShuomingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as Button, so a view with this id of another type fails with ClassCastException in bind
   * rather than being reported as missing.
   */
  @NonNull
  public final Button queding;

  @NonNull
  public final Button quxiao;

  private DialogPermissonShuomingBinding(@NonNull CardView rootView, @NonNull TextView hintText,
      @NonNull Button queding, @NonNull Button quxiao) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.queding = queding;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissonShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissonShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_permisson_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissonShuomingBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.queding;
      Button queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      Button quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      // The root view must be a CardView for this cast.
      return new DialogPermissonShuomingBinding((CardView) rootView, hintText, queding, quxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
