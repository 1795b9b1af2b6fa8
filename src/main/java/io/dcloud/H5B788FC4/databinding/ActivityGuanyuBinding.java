/*
 * Collects activity_guanyu's title view, logo image and text views into typed final fields under a
 * LinearLayout root. Callers use inflate, which inflates and then binds, or call bind on an
 * existing tree. If a required id has no view, bind throws a NullPointerException naming it.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.YiXiTextView;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Only inflate and bind create instances, through the private constructor.
 */
public final class ActivityGuanyuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final YiXiTextView tvBanbenMing;

  @NonNull
  public final YiXiTextView tvBanbenhao;

  @NonNull
  public final YiXiTextView tvBudingbanben;

  /**
   * Declared as TextView while the other text fields use YiXiTextView, so the lookup for tvRizhi
   * accepts any TextView.
   */
  @NonNull
  public final TextView tvRizhi;

  @NonNull
  public final YiXiTextView tvRuanjianQuanSh;

  private ActivityGuanyuBinding(@NonNull LinearLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull ImageView ivLogo,
      @NonNull YiXiTextView tvBanbenMing, @NonNull YiXiTextView tvBanbenhao,
      @NonNull YiXiTextView tvBudingbanben, @NonNull TextView tvRizhi,
      @NonNull YiXiTextView tvRuanjianQuanSh) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.ivLogo = ivLogo;
    this.tvBanbenMing = tvBanbenMing;
    this.tvBanbenhao = tvBanbenhao;
    this.tvBudingbanben = tvBudingbanben;
    this.tvRizhi = tvRizhi;
    this.tvRuanjianQuanSh = tvRuanjianQuanSh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuanyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuanyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the add happens below. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guanyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks comm_title_view, then ivLogo, then the text views. The first null breaks out with id
   * still set to it, and the code after the block reports that id.
   */
  @NonNull
  public static ActivityGuanyuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBanbenMing;
      // The generic lookup is cast to YiXiTextView on assignment, so a view of another class with
      // this id throws ClassCastException instead of the missing-view error.
      YiXiTextView tvBanbenMing = ViewBindings.findChildViewById(rootView, id);
      if (tvBanbenMing == null) {
        break missingId;
      }

      id = R.id.tvBanbenhao;
      YiXiTextView tvBanbenhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBanbenhao == null) {
        break missingId;
      }

      id = R.id.tvBudingbanben;
      YiXiTextView tvBudingbanben = ViewBindings.findChildViewById(rootView, id);
      if (tvBudingbanben == null) {
        break missingId;
      }

      id = R.id.tvRizhi;
      TextView tvRizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvRizhi == null) {
        break missingId;
      }

      id = R.id.tvRuanjianQuanSh;
      YiXiTextView tvRuanjianQuanSh = ViewBindings.findChildViewById(rootView, id);
      if (tvRuanjianQuanSh == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout only after all children are found, and a root of
      // another class throws ClassCastException.
      return new ActivityGuanyuBinding((LinearLayout) rootView, commTitleView, ivLogo, tvBanbenMing,
          tvBanbenhao, tvBudingbanben, tvRizhi, tvRuanjianQuanSh);
    }
    // Turns the saved id into its full resource name, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
