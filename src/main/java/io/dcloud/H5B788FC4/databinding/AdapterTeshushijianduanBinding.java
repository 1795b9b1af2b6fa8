/*
 * Binds the adapter_teshushijianduan layout, a LinearLayout root with two text views, to typed
 * final fields. A caller gets an instance from inflate, which builds the tree and then calls bind,
 * or from bind on an existing view. bind checks both children before the private constructor
 * stores them.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class AdapterTeshushijianduanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeiDanJiaShou1;

  @NonNull
  public final TextView tvShiJianDuan1;

  private AdapterTeshushijianduanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeiDanJiaShou1, @NonNull TextView tvShiJianDuan1) {
    this.rootView = rootView;
    this.tvMeiDanJiaShou1 = tvMeiDanJiaShou1;
    this.tvShiJianDuan1 = tvShiJianDuan1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeshushijianduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeshushijianduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the view that bind receives; attachToParent
    // true adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_teshushijianduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeshushijianduanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // tvMeiDanJiaShou1 is looked up before tvShiJianDuan1, so if both are missing only the first
    // is reported.
    missingId: {
      id = R.id.tvMeiDanJiaShou1;
      TextView tvMeiDanJiaShou1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiDanJiaShou1 == null) {
        break missingId;
      }

      id = R.id.tvShiJianDuan1;
      TextView tvShiJianDuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJianDuan1 == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the LinearLayout cast throws ClassCastException for
      // other root types.
      return new AdapterTeshushijianduanBinding((LinearLayout) rootView, tvMeiDanJiaShou1,
          tvShiJianDuan1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
