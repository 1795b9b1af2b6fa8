/*
 * Collects activity_guide's button, title view, indicator container, text view and ViewPager2 into
 * typed final fields with a RelativeLayout root. inflate inflates the layout and calls bind. bind
 * resolves each id in order and throws a NullPointerException naming the first id that has no
 * view.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Only inflate and bind create instances.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final LinearLayout lyInd;

  @NonNull
  public final TextView tvTiaoGuo;

  /**
   * The binding only holds the pager; nothing here sets its adapter or pages.
   */
  @NonNull
  public final ViewPager2 vpGuangGao;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btOpen,
      @NonNull CommTitleView commTitleView, @NonNull LinearLayout lyInd, @NonNull TextView tvTiaoGuo,
      @NonNull ViewPager2 vpGuangGao) {
    this.rootView = rootView;
    this.btOpen = btOpen;
    this.commTitleView = commTitleView;
    this.lyInd = lyInd;
    this.tvTiaoGuo = tvTiaoGuo;
    this.vpGuangGao = vpGuangGao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching. Attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the missing view. For example, a
   * missing lyInd stops the walk before tvTiaoGuo and vpGuangGao are searched.
   */
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btOpen;
      Button btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.lyInd;
      LinearLayout lyInd = ViewBindings.findChildViewById(rootView, id);
      if (lyInd == null) {
        break missingId;
      }

      id = R.id.tvTiaoGuo;
      TextView tvTiaoGuo = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaoGuo == null) {
        break missingId;
      }

      id = R.id.vpGuangGao;
      ViewPager2 vpGuangGao = ViewBindings.findChildViewById(rootView, id);
      if (vpGuangGao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, btOpen, commTitleView, lyInd,
          tvTiaoGuo, vpGuangGao);
    }
    // The resource name of the saved id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
