/*
 * Collects the views of view_load_more: three LinearLayout sections, a ProgressBar and three
 * TextViews, all below a RelativeLayout root. An instance is only built through bind, either
 * called directly or after one of the inflate methods. bind returns only when all seven ids
 * resolve. Every field is final and non-null, so code holding a binding can use any of them
 * without checks.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three LinearLayouts are looked up independently, and this class sets no visibility, so
   * showing one section over the others is left to the caller.
   */
  @NonNull
  public final LinearLayout linearLoadEnd;

  @NonNull
  public final LinearLayout linearLoadFail;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLoadEnd;

  @NonNull
  public final TextView tvLoadError;

  @NonNull
  public final TextView tvLoading;

  private ViewLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLoadEnd, @NonNull LinearLayout linearLoadFail,
      @NonNull LinearLayout linearLoading, @NonNull ProgressBar progress,
      @NonNull TextView tvLoadEnd, @NonNull TextView tvLoadError, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.linearLoadEnd = linearLoadEnd;
    this.linearLoadFail = linearLoadFail;
    this.linearLoading = linearLoading;
    this.progress = progress;
    this.tvLoadEnd = tvLoadEnd;
    this.tvLoadError = tvLoadError;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is overwritten just before each search, so a
      // failure reports exactly the view that was absent. For example, if linear_loading is
      // missing, the first two searches pass, id is set to R.id.linear_loading, the third search
      // returns null, and the message names that id.
      id = R.id.linear_load_end;
      LinearLayout linearLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (linearLoadEnd == null) {
        break missingId;
      }

      id = R.id.linear_load_fail;
      LinearLayout linearLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (linearLoadFail == null) {
        break missingId;
      }

      id = R.id.linear_loading;
      LinearLayout linearLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      TextView tvLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_load_error;
      TextView tvLoadError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadError == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast throws
      // ClassCastException if the given view is not a RelativeLayout.
      return new ViewLoadMoreBinding((RelativeLayout) rootView, linearLoadEnd, linearLoadFail,
          linearLoading, progress, tvLoadEnd, tvLoadError, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
