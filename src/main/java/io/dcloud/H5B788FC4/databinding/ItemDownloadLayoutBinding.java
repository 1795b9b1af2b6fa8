/*
 * Holds the item_download_layout's three buttons and progress bar, under a RelativeLayout root.
 * Instances come from inflate, which builds the layout and calls bind, or from bind directly on an
 * existing tree. bind searches the four IDs in a fixed order and throws NullPointerException at
 * the first absent one.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class ItemDownloadLayoutBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mainBtnCancel;

  @NonNull
  public final Button mainBtnDown;

  @NonNull
  public final Button mainBtnPause;

  @NonNull
  public final ProgressBar mainProgress;

  private ItemDownloadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mainBtnCancel, @NonNull Button mainBtnDown, @NonNull Button mainBtnPause,
      @NonNull ProgressBar mainProgress) {
    this.rootView = rootView;
    this.mainBtnCancel = mainBtnCancel;
    this.mainBtnDown = mainBtnDown;
    this.mainBtnPause = mainBtnPause;
    this.mainProgress = mainProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root carries no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is left to the branch below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break carries the missing view's ID out of the block; if
      // main_btn_pause is absent, main_progress is never searched and the message names
      // main_btn_pause.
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

      return new ItemDownloadLayoutBinding((RelativeLayout) rootView, mainBtnCancel, mainBtnDown,
          mainBtnPause, mainProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
