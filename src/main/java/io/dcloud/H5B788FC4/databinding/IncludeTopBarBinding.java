/*
 * Exposes the include_top_bar layout's back, delete and ok buttons, a text view, and the root
 * layout itself as typed fields. inflate builds the layout and passes the root to bind. bind
 * searches for four child IDs in order and throws at the first one missing.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.YiXiTextView;

public final class IncludeTopBarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns the concrete class; it is the same object as
   * ryToolBar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDel;

  @NonNull
  public final Button btnOk;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout ryToolBar;

  @NonNull
  public final YiXiTextView tvDes;

  private IncludeTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatImageView btnDel, @NonNull Button btnOk,
      @NonNull RelativeLayout ryToolBar, @NonNull YiXiTextView tvDes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnOk = btnOk;
    this.ryToolBar = ryToolBar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the failure path reports the right view; with btn_ok
      // missing, the message names btn_ok and tv_des is never searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root doubles as ryToolBar, so a root that is not a RelativeLayout fails here with
      // ClassCastException before tv_des is searched.
      RelativeLayout ryToolBar = (RelativeLayout) rootView;

      id = R.id.tv_des;
      YiXiTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new IncludeTopBarBinding((RelativeLayout) rootView, btnBack, btnDel, btnOk, ryToolBar,
          tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
