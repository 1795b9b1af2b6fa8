/*
 * Binds the fragment_pay layout to typed fields: a RelativeLayout root, the project's
 * PwdInputMethodView and PayPwdView, a close ImageView and a content TextView. The inflate methods
 * build the tree and hand it to bind. bind looks up the four children in a fixed order and throws
 * on the first one missing. The two custom views come back already typed, so callers can use their
 * own methods without casting.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.user.payui.PayPwdView;
import io.dcloud.H5B788FC4.user.payui.PwdInputMethodView;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type is the project's own view class. The layout entry for inputMethodView must
   * be that class or a subclass, or bind fails.
   */
  @NonNull
  public final PwdInputMethodView inputMethodView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayPwdView payPwdView;

  @NonNull
  public final TextView tvContent;

  private FragmentPayBinding(@NonNull RelativeLayout rootView,
      @NonNull PwdInputMethodView inputMethodView, @NonNull ImageView ivClose,
      @NonNull PayPwdView payPwdView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.inputMethodView = inputMethodView;
    this.ivClose = ivClose;
    this.payPwdView = payPwdView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, since attachToRoot is false. addView
   * does the attaching and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: inputMethodView, iv_close, payPwdView, tv_content. A break
    // leaves id on the first one that was not found.
    missingId: {
      id = R.id.inputMethodView;
      // The generic lookup result is cast to the declared type on assignment. If this id belongs
      // to a view of another class, a ClassCastException is thrown instead of the missing-view
      // error.
      PwdInputMethodView inputMethodView = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payPwdView;
      PayPwdView payPwdView = ViewBindings.findChildViewById(rootView, id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentPayBinding((RelativeLayout) rootView, inputMethodView, ivClose, payPwdView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if inputMethodView and iv_close are present but payPwdView is not, id is
    // R.id.payPwdView. The message then ends in that resource's full name, and tv_content is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
