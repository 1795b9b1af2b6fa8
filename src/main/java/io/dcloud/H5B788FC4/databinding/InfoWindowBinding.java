/*
 * Binds the info_window layout, whose root LinearLayout is exposed both through getRoot and as
 * layInfoWindow. inflate builds the layout and hands the root to bind, which looks up two text
 * views by ID and throws at the first that is missing.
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

public final class InfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout layInfoWindow;

  @NonNull
  public final TextView tvDriverWaitingTime;

  @NonNull
  public final TextView tvYueding;

  private InfoWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layInfoWindow,
      @NonNull TextView tvDriverWaitingTime, @NonNull TextView tvYueding) {
    this.rootView = rootView;
    this.layInfoWindow = layInfoWindow;
    this.tvDriverWaitingTime = tvDriverWaitingTime;
    this.tvYueding = tvYueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the addView below attaches the root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before either text view is searched.
      LinearLayout layInfoWindow = (LinearLayout) rootView;

      id = R.id.tv_driver_waiting_time;
      TextView tvDriverWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverWaitingTime == null) {
        break missingId;
      }

      id = R.id.tv_yueding;
      TextView tvYueding = ViewBindings.findChildViewById(rootView, id);
      if (tvYueding == null) {
        break missingId;
      }

      return new InfoWindowBinding((LinearLayout) rootView, layInfoWindow, tvDriverWaitingTime,
          tvYueding);
    }
    // Reached only through a break; if tv_yueding is missing, id still holds R.id.tv_yueding and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
