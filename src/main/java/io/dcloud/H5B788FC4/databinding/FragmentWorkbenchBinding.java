/*
 * Binds the fragment_workbench layout, whose root is a SmartRefreshLayout, to typed fields. It
 * covers image and text views, a RecyclerView, two plain Views, and two included sub-layouts
 * exposed as their own binding objects. The inflate methods build the tree and delegate to bind,
 * which looks up children in a fixed order and throws on the first one missing. Each included
 * sub-layout is handed to its own binding's bind, so a failure inside it is reported by that
 * class. The refreshLayout field and getRoot return the same object.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.H5B788FC4.R;

public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This field holds the nested binding object, not a View. Its views are reached through it, and
   * its own getRoot gives the included view.
   */
  @NonNull
  public final LayoutWorkbenchBottomBinding consWorkbenchBottom;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivSystemMessage;

  @NonNull
  public final LayoutWorkbenchTopBinding llTop;

  /**
   * This is the same instance as rootView, because bind fills it by casting the root rather than
   * looking it up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPoint;

  private FragmentWorkbenchBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutWorkbenchBottomBinding consWorkbenchBottom, @NonNull ImageView ivExpanded,
      @NonNull ImageView ivOrder, @NonNull ImageView ivSystemMessage,
      @NonNull LayoutWorkbenchTopBinding llTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvNotice, @NonNull View viewLine,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.consWorkbenchBottom = consWorkbenchBottom;
    this.ivExpanded = ivExpanded;
    this.ivOrder = ivOrder;
    this.ivSystemMessage = ivSystemMessage;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.tvNotice = tvNotice;
    this.viewLine = viewLine;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, since attachToRoot is always false. When
   * attachToParent is true, addView attaches the root, so parent must be non-null.
   */
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the constructor receives them. A null breaks out with id naming the
    // first missing view, and later views and nested bindings are not touched.
    missingId: {
      id = R.id.cons_workbench_bottom;
      // The included layout is looked up as a plain View because its concrete type belongs to the
      // nested binding, which checks it in the next step.
      View consWorkbenchBottom = ViewBindings.findChildViewById(rootView, id);
      if (consWorkbenchBottom == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one is missing, it throws
      // with that child's id before any later lookup here runs.
      LayoutWorkbenchBottomBinding binding_consWorkbenchBottom = LayoutWorkbenchBottomBinding.bind(consWorkbenchBottom);

      id = R.id.iv_expanded;
      ImageView ivExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanded == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_system_message;
      ImageView ivSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMessage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      LayoutWorkbenchTopBinding binding_llTop = LayoutWorkbenchTopBinding.bind(llTop);

      // No lookup is done here, so a missing-view error can never name the refresh layout. The
      // cast requires the root to be a SmartRefreshLayout, or it throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_message;
      // The generic lookup is cast to RecyclerView on assignment. A view of another class under
      // this id would throw ClassCastException rather than the missing-view error.
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new FragmentWorkbenchBinding((SmartRefreshLayout) rootView, binding_consWorkbenchBottom,
          ivExpanded, ivOrder, ivSystemMessage, binding_llTop, refreshLayout, rvMessage, tvNotice,
          viewLine, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both included layouts bind but rv_message is absent, id is R.id.rv_message.
    // The message names it, while the nested bindings built earlier are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
