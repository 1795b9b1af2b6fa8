/*
 * Binds the layout_top_list layout, a LinearLayout root and three LinearLayout children, to final
 * fields. inflate creates the layout and hands it to bind, and bind can also wrap an existing
 * root. bind looks up the three children in order and throws a NullPointerException naming the
 * first absent id. llTop is taken from the root itself and is the same object as rootView.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three are the only fields filled by id lookups; each must exist beneath the root.
   */
  @NonNull
  public final LinearLayout llDinDanXingCheng;

  @NonNull
  public final LinearLayout llJinRiTongJi;

  @NonNull
  public final LinearLayout llReLiDiTu;

  /**
   * Aliases rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private LayoutTopListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDinDanXingCheng, @NonNull LinearLayout llJinRiTongJi,
      @NonNull LinearLayout llReLiDiTu, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.llDinDanXingCheng = llDinDanXingCheng;
    this.llJinRiTongJi = llJinRiTongJi;
    this.llReLiDiTu = llReLiDiTu;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent by hand; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.llDinDanXingCheng;
      // Searches beneath rootView; the generic result is cast to LinearLayout, so a different
      // class under this id throws ClassCastException.
      LinearLayout llDinDanXingCheng = ViewBindings.findChildViewById(rootView, id);
      if (llDinDanXingCheng == null) {
        break missingId;
      }

      id = R.id.llJinRiTongJi;
      LinearLayout llJinRiTongJi = ViewBindings.findChildViewById(rootView, id);
      if (llJinRiTongJi == null) {
        break missingId;
      }

      id = R.id.llReLiDiTu;
      LinearLayout llReLiDiTu = ViewBindings.findChildViewById(rootView, id);
      if (llReLiDiTu == null) {
        break missingId;
      }

      // llTop is the root layout itself
      LinearLayout llTop = (LinearLayout) rootView;

      // rootView is cast twice, once for the root field and once above for llTop, so both fields
      // hold the same view.
      return new LayoutTopListBinding((LinearLayout) rootView, llDinDanXingCheng, llJinRiTongJi,
          llReLiDiTu, llTop);
    }
    // For example, if llDinDanXingCheng is present and llJinRiTongJi is missing, id holds
    // R.id.llJinRiTongJi and the message ends with its name in package:id/llJinRiTongJi form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
