/*
 * Gives typed access to the show_edit layout: an EditText and two Buttons named queding and
 * quxiao, under a CardView root. inflate creates the tree and hands it to bind. bind checks the
 * three ids in order and throws a NullPointerException for the first one missing, or returns a
 * binding holding all three views.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class ShowEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button queding;

  @NonNull
  public final Button quxiao;

  private ShowEditBinding(@NonNull CardView rootView, @NonNull EditText editText,
      @NonNull Button queding, @NonNull Button quxiao) {
    this.rootView = rootView;
    this.editText = editText;
    this.queding = queding;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView root rather than parent, which bind needs; parent
    // must not be null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.show_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go editText, queding, quxiao, so if queding and quxiao are both absent the message
    // names queding.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      // The cast to CardView throws ClassCastException if the layout's root is some other type.
      return new ShowEditBinding((CardView) rootView, editText, queding, quxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
