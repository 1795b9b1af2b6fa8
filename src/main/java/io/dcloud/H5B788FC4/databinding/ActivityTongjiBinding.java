/*
 * Collects the views of the activity_tongji layout into one object of typed, non-null references:
 * a title view, a nested top section, two recycler views, a scroll view and five text views.
 * Callers either use inflate, which creates the layout and passes its root to bind, or call bind
 * on a view that already holds this layout. bind resolves every required child by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find, so a binding that is
 * returned has every field set.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityTongjiBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, and that cast runs only after
   * all ten lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  /**
   * Not a view but a nested binding over the view found at ll_top, so that section's own children
   * are reached through llTop rather than through this class.
   */
  @NonNull
  public final LayoutWorkbenchTopBinding llTop;

  @NonNull
  public final RecyclerView ry1;

  @NonNull
  public final RecyclerView ry2;

  @NonNull
  public final ScrollView slView;

  @NonNull
  public final TextView tvHanLiCheng;

  @NonNull
  public final TextView tvHanShiChang;

  @NonNull
  public final TextView tvJiFeiShiChang;

  @NonNull
  public final TextView tvQiBuJia;

  @NonNull
  public final TextView tvQiBuShiChang;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityTongjiBinding(@NonNull LinearLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull LayoutWorkbenchTopBinding llTop,
      @NonNull RecyclerView ry1, @NonNull RecyclerView ry2, @NonNull ScrollView slView,
      @NonNull TextView tvHanLiCheng, @NonNull TextView tvHanShiChang,
      @NonNull TextView tvJiFeiShiChang, @NonNull TextView tvQiBuJia,
      @NonNull TextView tvQiBuShiChang) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.llTop = llTop;
    this.ry1 = ry1;
    this.ry2 = ry2;
    this.slView = slView;
    this.tvHanLiCheng = tvHanLiCheng;
    this.tvHanShiChang = tvHanShiChang;
    this.tvJiFeiShiChang = tvJiFeiShiChang;
    this.tvQiBuJia = tvQiBuJia;
    this.tvQiBuShiChang = tvQiBuShiChang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes produce no LayoutParams until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply LayoutParams while adding
    // stays under this method's control; bind then runs on the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.activity_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongjiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks to the throw below with id still holding the failing
    // resource id, and a full pass leaves through the return at its end.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // ll_top is only checked for presence above; its inner views are resolved here by wrapping
      // it in its own binding.
      LayoutWorkbenchTopBinding binding_llTop = LayoutWorkbenchTopBinding.bind(llTop);

      id = R.id.ry1;
      RecyclerView ry1 = ViewBindings.findChildViewById(rootView, id);
      if (ry1 == null) {
        break missingId;
      }

      id = R.id.ry2;
      RecyclerView ry2 = ViewBindings.findChildViewById(rootView, id);
      if (ry2 == null) {
        break missingId;
      }

      id = R.id.slView;
      ScrollView slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.tvHanLiCheng;
      TextView tvHanLiCheng = ViewBindings.findChildViewById(rootView, id);
      if (tvHanLiCheng == null) {
        break missingId;
      }

      id = R.id.tvHanShiChang;
      TextView tvHanShiChang = ViewBindings.findChildViewById(rootView, id);
      if (tvHanShiChang == null) {
        break missingId;
      }

      id = R.id.tvJiFeiShiChang;
      TextView tvJiFeiShiChang = ViewBindings.findChildViewById(rootView, id);
      if (tvJiFeiShiChang == null) {
        break missingId;
      }

      id = R.id.tvQiBuJia;
      TextView tvQiBuJia = ViewBindings.findChildViewById(rootView, id);
      if (tvQiBuJia == null) {
        break missingId;
      }

      id = R.id.tvQiBuShiChang;
      TextView tvQiBuShiChang = ViewBindings.findChildViewById(rootView, id);
      if (tvQiBuShiChang == null) {
        break missingId;
      }

      return new ActivityTongjiBinding((LinearLayout) rootView, commTitleView, binding_llTop, ry1,
          ry2, slView, tvHanLiCheng, tvHanShiChang, tvJiFeiShiChang, tvQiBuJia, tvQiBuShiChang);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so a
    // missing ry2, for example, is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
