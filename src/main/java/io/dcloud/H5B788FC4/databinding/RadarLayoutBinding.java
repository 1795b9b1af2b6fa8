/*
 * Gives typed access to the radar_layout layout, whose root is a DragFloatLayout holding a
 * RadarLayout and a TextView. bind takes the root as both rootView and the dragFloatLayout field,
 * then looks up the two child ids. If either is missing, bind throws a NullPointerException naming
 * it.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.DragFloatLayout;
import io.dcloud.H5B788FC4.widget.RadarLayout;

public final class RadarLayoutBinding implements ViewBinding {
  @NonNull
  private final DragFloatLayout rootView;

  /**
   * The same object as rootView, since the layout's root view carries this id.
   */
  @NonNull
  public final DragFloatLayout dragFloatLayout;

  @NonNull
  public final RadarLayout mRadar;

  @NonNull
  public final TextView oneEmployImg;

  private RadarLayoutBinding(@NonNull DragFloatLayout rootView,
      @NonNull DragFloatLayout dragFloatLayout, @NonNull RadarLayout mRadar,
      @NonNull TextView oneEmployImg) {
    this.rootView = rootView;
    this.dragFloatLayout = dragFloatLayout;
    this.mRadar = mRadar;
    this.oneEmployImg = oneEmployImg;
  }

  @Override
  @NonNull
  public DragFloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null if attachToParent is true, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.radar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the root: the cast either succeeds or throws ClassCastException
      // before any id is checked.
      DragFloatLayout dragFloatLayout = (DragFloatLayout) rootView;

      // mRadar is checked before one_employ_img, so when both are missing the message names
      // mRadar.
      id = R.id.mRadar;
      RadarLayout mRadar = ViewBindings.findChildViewById(rootView, id);
      if (mRadar == null) {
        break missingId;
      }

      id = R.id.one_employ_img;
      TextView oneEmployImg = ViewBindings.findChildViewById(rootView, id);
      if (oneEmployImg == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root object.
      return new RadarLayoutBinding((DragFloatLayout) rootView, dragFloatLayout, mRadar,
          oneEmployImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
