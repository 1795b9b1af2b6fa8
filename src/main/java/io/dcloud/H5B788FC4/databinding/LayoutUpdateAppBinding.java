/*
 * Binds the layout_update_app layout's top image and four text views, for content, declining,
 * updating and the version, to final fields under a ConstraintLayout root. inflate creates the
 * layout and hands it to bind, and bind can also wrap an existing root. bind fetches the five
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a null view.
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

public final class LayoutUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoUpdate;

  @NonNull
  public final TextView tvUptate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private LayoutUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvContent, @NonNull TextView tvNoUpdate, @NonNull TextView tvUptate,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvNoUpdate = tvNoUpdate;
    this.tvUptate = tvUptate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are ignored and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after addView, so a failure leaves the root in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_top;
      // Searches beneath rootView; the generic result is cast to ImageView, so a different class
      // under this id fails with ClassCastException, not the missing-view message.
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_update;
      TextView tvNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpdate == null) {
        break missingId;
      }

      id = R.id.tv_uptate;
      TextView tvUptate = ViewBindings.findChildViewById(rootView, id);
      if (tvUptate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass.
      return new LayoutUpdateAppBinding((ConstraintLayout) rootView, ivTop, tvContent, tvNoUpdate,
          tvUptate, tvVersion);
    }
    // For example, if iv_top, tv_content and tv_no_update are found but tv_uptate is not, id holds
    // R.id.tv_uptate and the message ends with its name in package:id/tv_uptate form; tv_version
    // is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
