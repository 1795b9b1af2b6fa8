/*
 * Wraps the tob_layout_child layout, a LinearLayout root holding an ImageView, a nested
 * LinearLayout and two YiXiTextView views. inflate loads the XML and passes it to bind, so
 * inflated trees and trees supplied from elsewhere are checked the same way. bind checks
 * ivSaoyisao, lySearch, tvMainTitle and tvSearch in that order and reports only the first absent
 * id; the ones after it are not examined.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.YiXiTextView;

public final class TobLayoutChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaoyisao;

  /**
   * A child LinearLayout found by id, distinct from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final YiXiTextView tvMainTitle;

  @NonNull
  public final YiXiTextView tvSearch;

  private TobLayoutChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaoyisao,
      @NonNull LinearLayout lySearch, @NonNull YiXiTextView tvMainTitle,
      @NonNull YiXiTextView tvSearch) {
    this.rootView = rootView;
    this.ivSaoyisao = ivSaoyisao;
    this.lySearch = lySearch;
    this.tvMainTitle = tvMainTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TobLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TobLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.tob_layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TobLayoutChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivSaoyisao;
      ImageView ivSaoyisao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaoyisao == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      YiXiTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      YiXiTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // A tree passed to bind whose root is not a LinearLayout gets this far only if all four
      // children exist, and then throws ClassCastException here.
      return new TobLayoutChildBinding((LinearLayout) rootView, ivSaoyisao, lySearch, tvMainTitle,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
