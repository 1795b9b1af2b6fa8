/*
 * Gives typed access to the progress bar and two text views of the layout_download_apk layout.
 * inflate builds the tree without attaching it during inflation. bind finds progress_bar,
 * tv_content and tv_title in that order below the ConstraintLayout root, building the binding only
 * when all three exist. Otherwise a NullPointerException names the first missing ID.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutDownloadApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDownloadApkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadApkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_download_apk, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadApkBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The ProgressBar type comes from the assignment, so a child with this ID of another view
      // type throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDownloadApkBinding((ConstraintLayout) rootView, progressBar, tvContent,
          tvTitle);
    }
    // Example: progress_bar and tv_content are found but tv_title is absent, so id is
    // R.id.tv_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
