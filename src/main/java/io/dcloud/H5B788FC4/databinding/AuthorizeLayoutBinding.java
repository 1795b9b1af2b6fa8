/*
 * Binds the authorize_layout tree to typed references. inflate creates the tree and calls bind.
 * bind finds the TextViews bt_cancel, bt_ok and tv_top_title and the YiXiWebViewLocal webView by
 * id, then stores them together with the RelativeLayout root. Lookups run in that order, and the
 * first id not found aborts binding with a NullPointerException naming it.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.YiXiWebViewLocal;

public final class AuthorizeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final YiXiWebViewLocal webView;

  private AuthorizeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btOk, @NonNull RelativeLayout root, @NonNull TextView tvTopTitle,
      @NonNull YiXiWebViewLocal webView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.root = root;
    this.tvTopTitle = tvTopTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so that the returned
    // view is root.
    View root = inflater.inflate(R.layout.authorize_layout, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // id tracks the current lookup; a null result breaks to the throw with that id still set.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // This cast uses no id, so id still names bt_ok at this point. If the root is not a
      // RelativeLayout, it throws ClassCastException at once, before tv_top_title and webView are
      // searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      YiXiWebViewLocal webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups have returned views.
      return new AuthorizeLayoutBinding((RelativeLayout) rootView, btCancel, btOk, root, tvTopTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
