/*
 * Binds activity_select_arrivelocation to its ConstraintLayout root and seven typed child views.
 * inflate produces the view tree and delegates to bind. bind fetches each child by id and stops at
 * the first absent one with a NullPointerException that names it. Otherwise it returns a holder
 * whose public final fields give direct access to the title view, the EditText, the delete
 * ImageView, the RecyclerView, two TextViews and a plain View.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Holds only references; it sets no adapter, listener or text on any view, including the
 * RecyclerView.
 */
public final class ActivitySelectArrivelocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final EditText etDestination;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewBg;

  private ActivitySelectArrivelocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommTitleView commTitleView, @NonNull EditText etDestination,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvCity, @NonNull View viewBg) {
    this.rootView = rootView;
    this.commTitleView = commTitleView;
    this.etDestination = etDestination;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectArrivelocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so nothing is attached and the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectArrivelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attaching, when requested, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_arrivelocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all seven ids are found under rootView; the final cast also requires the
   * root to be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySelectArrivelocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break leaves id at the failing lookup. For example, it ends as R.id.recycler_view when the
    // list is absent, and tv_cancel, tv_city and view_bg are then not checked.
    missingId: {
      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.et_destination;
      EditText etDestination = ViewBindings.findChildViewById(rootView, id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The result is cast to RecyclerView on assignment, so a view with this id of another class
      // fails with ClassCastException instead.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivitySelectArrivelocationBinding((ConstraintLayout) rootView, commTitleView,
          etDestination, ivDelete, recyclerView, tvCancel, tvCity, viewBg);
    }
    // getResourceName converts the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
