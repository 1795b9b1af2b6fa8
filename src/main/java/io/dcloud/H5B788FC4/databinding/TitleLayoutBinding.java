/*
 * Gives typed access to the title_layout views: an ImageView, a LinearLayout and two YiXiTextView
 * children under a RelativeLayout root. Both inflate methods load the layout and pass it to bind.
 * bind resolves every child by id in a fixed order and throws on the first one that is absent. The
 * root appears twice: as rootView, which getRoot returns, and as ryTitle.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.YiXiTextView;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyTitle;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills it with a cast of the root, so it
   * needs no id lookup and can never be missing.
   */
  @NonNull
  public final RelativeLayout ryTitle;

  @NonNull
  public final YiXiTextView tvRight;

  @NonNull
  public final YiXiTextView tvTitle;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout lyTitle, @NonNull RelativeLayout ryTitle,
      @NonNull YiXiTextView tvRight, @NonNull YiXiTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lyTitle = lyTitle;
    this.ryTitle = ryTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      // Taken from the root by cast rather than through findChildViewById, which searches only
      // below the root. If the root is not a RelativeLayout this throws ClassCastException before
      // tvRight and tvTitle are checked.
      RelativeLayout ryTitle = (RelativeLayout) rootView;

      id = R.id.tvRight;
      YiXiTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YiXiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, ivBack, lyTitle, ryTitle, tvRight,
          tvTitle);
    }
    // getResourceName gives the full entry name of the missing id, such as one ending in
    // id/tvRight, so the message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
