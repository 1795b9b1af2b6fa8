/*
 * Binds the four views of the activity_single layout, three buttons and a progress bar, to typed
 * fields. Both inflate overloads pass the inflated root to bind, which finds each child by id and
 * throws an exception naming the first one it cannot find.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

/**
 * The fields are final and are assigned once, so a caller holds the same view references for as
 * long as it keeps the instance.
 */
public final class ActivitySingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mainBtnCancel;

  @NonNull
  public final Button mainBtnDown;

  @NonNull
  public final Button mainBtnPause;

  @NonNull
  public final ProgressBar mainProgress;

  private ActivitySingleBinding(@NonNull ConstraintLayout rootView, @NonNull Button mainBtnCancel,
      @NonNull Button mainBtnDown, @NonNull Button mainBtnPause, @NonNull ProgressBar mainProgress) {
    this.rootView = rootView;
    this.mainBtnCancel = mainBtnCancel;
    this.mainBtnDown = mainBtnDown;
    this.mainBtnPause = mainBtnPause;
    this.mainProgress = mainProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating, so bind always sees the layout root; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleBinding bind(@NonNull View rootView) {
    int id;
    // For example, if main_btn_pause is missing, the cancel and down buttons are found, id stays
    // R.id.main_btn_pause, and main_progress is never checked.
    missingId: {
      id = R.id.main_btn_cancel;
      Button mainBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnCancel == null) {
        break missingId;
      }

      id = R.id.main_btn_down;
      Button mainBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnDown == null) {
        break missingId;
      }

      id = R.id.main_btn_pause;
      Button mainBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnPause == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivitySingleBinding((ConstraintLayout) rootView, mainBtnCancel, mainBtnDown,
          mainBtnPause, mainProgress);
    }
    // The message names the missing view by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
