/*
 * Gives typed access to two text views and two image views of the layout_chuzucheyunshu layout.
 * bind looks up TVcz, iv7, ivChuZuCheYunShuZhen and tvChuZuCheYunShuZhen in that order, updating
 * id before each lookup. All four must be present for a binding to exist. The first gap ends the
 * search with a NullPointerException naming that ID.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutChuzucheyunshuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TVcz;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivChuZuCheYunShuZhen;

  @NonNull
  public final TextView tvChuZuCheYunShuZhen;

  private LayoutChuzucheyunshuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TVcz,
      @NonNull ImageView iv7, @NonNull ImageView ivChuZuCheYunShuZhen,
      @NonNull TextView tvChuZuCheYunShuZhen) {
    this.rootView = rootView;
    this.TVcz = TVcz;
    this.iv7 = iv7;
    this.ivChuZuCheYunShuZhen = ivChuZuCheYunShuZhen;
    this.tvChuZuCheYunShuZhen = tvChuZuCheYunShuZhen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChuzucheyunshuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChuzucheyunshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chuzucheyunshu, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own view, which bind then wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChuzucheyunshuBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the ID of the first missing view.
    int id;
    missingId: {
      // Lookups only search below rootView, so a root view with this ID would not count and bind
      // would still throw.
      id = R.id.TVcz;
      TextView TVcz = ViewBindings.findChildViewById(rootView, id);
      if (TVcz == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.ivChuZuCheYunShuZhen;
      ImageView ivChuZuCheYunShuZhen = ViewBindings.findChildViewById(rootView, id);
      if (ivChuZuCheYunShuZhen == null) {
        break missingId;
      }

      id = R.id.tvChuZuCheYunShuZhen;
      TextView tvChuZuCheYunShuZhen = ViewBindings.findChildViewById(rootView, id);
      if (tvChuZuCheYunShuZhen == null) {
        break missingId;
      }

      return new LayoutChuzucheyunshuBinding((ConstraintLayout) rootView, TVcz, iv7,
          ivChuZuCheYunShuZhen, tvChuZuCheYunShuZhen);
    }
    // Example: TVcz and iv7 are found but ivChuZuCheYunShuZhen is absent, so the message names
    // ivChuZuCheYunShuZhen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
