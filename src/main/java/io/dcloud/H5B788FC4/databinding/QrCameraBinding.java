/*
 * Gives typed access to the qr_camera layout under a FrameLayout root: a RelativeLayout named
 * Ryfanhui, two ImageButtons, a TextView, a SurfaceView and a ViewfinderView from the zxing
 * library package. inflate builds the tree and bind fills the fields. bind checks the six ids in
 * field order and throws a NullPointerException for the first one not found, so a binding always
 * has all six views.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skateboard.zxinglib.ViewfinderView;

import io.dcloud.H5B788FC4.R;

public final class QrCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout Ryfanhui;

  @NonNull
  public final ImageButton backIbtn;

  @NonNull
  public final ImageButton flashIbtn;

  @NonNull
  public final TextView galleryTv;

  /**
   * Held as SurfaceView, so the layout must declare a SurfaceView or subclass under preview_view,
   * or the lookup's generic return fails with ClassCastException.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private QrCameraBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout Ryfanhui,
      @NonNull ImageButton backIbtn, @NonNull ImageButton flashIbtn, @NonNull TextView galleryTv,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.Ryfanhui = Ryfanhui;
    this.backIbtn = backIbtn;
    this.flashIbtn = flashIbtn;
    this.galleryTv = galleryTv;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from one and the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching returns the FrameLayout root itself rather than
    // parent, which is what bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qr_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCameraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in order Ryfanhui, back_ibtn, flash_ibtn, gallery_tv, preview_view, viewfinder_view;
    // if flash_ibtn and preview_view are both missing, flash_ibtn is the one reported.
    missingId: {
      id = R.id.Ryfanhui;
      RelativeLayout Ryfanhui = ViewBindings.findChildViewById(rootView, id);
      if (Ryfanhui == null) {
        break missingId;
      }

      id = R.id.back_ibtn;
      ImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.flash_ibtn;
      ImageButton flashIbtn = ViewBindings.findChildViewById(rootView, id);
      if (flashIbtn == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      TextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root must be a FrameLayout or the cast
      // throws.
      return new QrCameraBinding((FrameLayout) rootView, Ryfanhui, backIbtn, flashIbtn, galleryTv,
          previewView, viewfinderView);
    }
    // The failing id is turned into its full resource name so the message shows which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
