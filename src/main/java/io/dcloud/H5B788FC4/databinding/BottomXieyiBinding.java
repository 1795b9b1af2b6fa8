/*
 * Binds the bottom_xieyi layout. inflate creates the tree and passes it to bind, which finds a
 * LinearLayout, a WebView and two TextViews by id under the RelativeLayout root and hands them to
 * the private constructor. Lookups go in the order lay_bottom, tv_content, tv_count, tv_tip, and
 * the first one missing stops binding with a NullPointerException naming it.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class BottomXieyiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * The id tv_content is looked up as a WebView, not a TextView, so the view with that id in this
   * layout has to be a WebView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTip;

  private BottomXieyiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layBottom,
      @NonNull WebView tvContent, @NonNull TextView tvCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the returned root is attached afterwards by addView when
    // requested.
    View root = inflater.inflate(R.layout.bottom_xieyi, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomXieyiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // id holds the lookup in progress, so the throw below names whichever of the four ids failed
    // first.
    missingId: {
      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups have succeeded; a root that is not a
      // RelativeLayout fails here.
      return new BottomXieyiBinding((RelativeLayout) rootView, layBottom, tvContent, tvCount,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
