/*
 * Binds the layout_wallpaper_setting layout, rooted in a RelativeLayout, to a Button, an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. Both inflate overloads end in bind,
 * which looks up each child by id in field order and throws on the first one missing.
 * rlWallPaperSetting is not looked up: bind reuses the root for it, so that field and getRoot()
 * return the same object.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutWallpaperSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView ivGuanbi;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final RelativeLayout rlWallPaperSetting;

  @NonNull
  public final RecyclerView ryWallPaperSetting;

  @NonNull
  public final TextView tvClear;

  /**
   * Private, so every instance comes from bind. rootView and rlWallPaperSetting receive the same
   * object here.
   */
  private LayoutWallpaperSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull ImageView ivGuanbi, @NonNull LinearLayout lySetting,
      @NonNull RelativeLayout rlWallPaperSetting, @NonNull RecyclerView ryWallPaperSetting,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ivGuanbi = ivGuanbi;
    this.lySetting = lySetting;
    this.rlWallPaperSetting = rlWallPaperSetting;
    this.ryWallPaperSetting = ryWallPaperSetting;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent, if given, only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_wallpaper_setting, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btSave;
      // The assignment casts the generic result to Button, so a view of another class under this
      // id throws ClassCastException.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ivGuanbi;
      ImageView ivGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanbi == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      // This step takes the root in place of a lookup and leaves id at R.id.lySetting. That value
      // is harmless, because lySetting was already found and id is overwritten before the next
      // check. A root that is not a RelativeLayout fails right here with ClassCastException.
      RelativeLayout rlWallPaperSetting = (RelativeLayout) rootView;

      id = R.id.ryWallPaperSetting;
      RecyclerView ryWallPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (ryWallPaperSetting == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root object, so it cannot fail once that
      // earlier cast has passed.
      return new LayoutWallpaperSettingBinding((RelativeLayout) rootView, btSave, ivGuanbi,
          lySetting, rlWallPaperSetting, ryWallPaperSetting, tvClear);
    }
    // For example, if btSave, ivGuanbi and lySetting are found but ryWallPaperSetting is not, id
    // holds R.id.ryWallPaperSetting, and the message carries its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
