/*
 * Binds the adapter_wallpaper_setting layout to typed view references. inflate builds the view
 * tree from the layout resource, adds it to a parent if asked, and hands it to bind. bind looks up
 * sixteen child views by id and passes them, with the RelativeLayout root, to the private
 * constructor. The resulting object holds only final references fixed at construction, so callers
 * reach views through its fields and getRoot. If any id is absent, bind throws before any object
 * is made, naming the first id not found in lookup order.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class AdapterWallpaperSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a descendant of the root that bind found by its id. None is null, because
   * bind throws instead of constructing when any lookup returns null.
   */
  @NonNull
  public final EditText etHint;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lyImage;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final LinearLayout lyV;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintI;

  @NonNull
  public final TextView tvHintV;

  @NonNull
  public final TextView tvHintVioce;

  @NonNull
  public final TextView tvTitleE;

  @NonNull
  public final TextView tvTitleI;

  @NonNull
  public final TextView tvTitleV;

  @NonNull
  public final TextView tvTitleVoice;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoiceChose;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private AdapterWallpaperSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etHint, @NonNull ImageView ivImage, @NonNull LinearLayout lyImage,
      @NonNull LinearLayout lyText, @NonNull LinearLayout lyV, @NonNull LinearLayout lyVoice,
      @NonNull TextView tvHint, @NonNull TextView tvHintI, @NonNull TextView tvHintV,
      @NonNull TextView tvHintVioce, @NonNull TextView tvTitleE, @NonNull TextView tvTitleI,
      @NonNull TextView tvTitleV, @NonNull TextView tvTitleVoice, @NonNull TextView tvVideo,
      @NonNull TextView tvVoiceChose) {
    this.rootView = rootView;
    this.etHint = etHint;
    this.ivImage = ivImage;
    this.lyImage = lyImage;
    this.lyText = lyText;
    this.lyV = lyV;
    this.lyVoice = lyVoice;
    this.tvHint = tvHint;
    this.tvHintI = tvHintI;
    this.tvHintV = tvHintV;
    this.tvHintVioce = tvHintVioce;
    this.tvTitleE = tvTitleE;
    this.tvTitleI = tvTitleI;
    this.tvTitleV = tvTitleV;
    this.tvTitleVoice = tvTitleVoice;
    this.tvVideo = tvVideo;
    this.tvVoiceChose = tvVoiceChose;
  }

  /**
   * Returns the stored root, the same instance on every call; all the child fields live inside its
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static AdapterWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static AdapterWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted. parent only supplies
    // layout params for the root, and addView does the attaching below. That way the inflater
    // returns root rather than parent, and root is what bind receives.
    View root = inflater.inflate(R.layout.adapter_wallpaper_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it came from inflate or was
   * inflated elsewhere. Lookups run in field order, and the first null stops the search.
   */
  @NonNull
  public static AdapterWallpaperSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path, with id still
    // holding the failing id. Reaching the return inside means all sixteen lookups succeeded.
    missingId: {
      id = R.id.etHint;
      EditText etHint = ViewBindings.findChildViewById(rootView, id);
      if (etHint == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lyImage;
      LinearLayout lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.lyText;
      LinearLayout lyText = ViewBindings.findChildViewById(rootView, id);
      if (lyText == null) {
        break missingId;
      }

      id = R.id.lyV;
      LinearLayout lyV = ViewBindings.findChildViewById(rootView, id);
      if (lyV == null) {
        break missingId;
      }

      id = R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintI;
      TextView tvHintI = ViewBindings.findChildViewById(rootView, id);
      if (tvHintI == null) {
        break missingId;
      }

      id = R.id.tvHintV;
      TextView tvHintV = ViewBindings.findChildViewById(rootView, id);
      if (tvHintV == null) {
        break missingId;
      }

      id = R.id.tvHintVioce;
      TextView tvHintVioce = ViewBindings.findChildViewById(rootView, id);
      if (tvHintVioce == null) {
        break missingId;
      }

      id = R.id.tvTitleE;
      TextView tvTitleE = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleE == null) {
        break missingId;
      }

      id = R.id.tvTitleI;
      TextView tvTitleI = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleI == null) {
        break missingId;
      }

      id = R.id.tvTitleV;
      TextView tvTitleV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleV == null) {
        break missingId;
      }

      id = R.id.tvTitleVoice;
      TextView tvTitleVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoice == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvVoiceChose;
      TextView tvVoiceChose = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceChose == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new AdapterWallpaperSettingBinding((RelativeLayout) rootView, etHint, ivImage,
          lyImage, lyText, lyV, lyVoice, tvHint, tvHintI, tvHintV, tvHintVioce, tvTitleE, tvTitleI,
          tvTitleV, tvTitleVoice, tvVideo, tvVoiceChose);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvHint is the first view not found, the message ends in id/tvHint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
