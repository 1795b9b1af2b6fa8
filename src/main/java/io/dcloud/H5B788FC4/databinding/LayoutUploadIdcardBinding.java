/*
 * Wraps the view tree inflated from layout_upload_idcard and exposes two ImageViews and two
 * TextViews as typed, non-null fields. Both inflate overloads end in bind, and bind can also be
 * called alone on a root that was inflated elsewhere. bind looks up each child by id and creates
 * the binding only when all four are found. If any one is missing it throws, and no binding is
 * created.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutUploadIdcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvIdcard;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private LayoutUploadIdcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardFront, @NonNull TextView tvCard,
      @NonNull TextView tvIdcard) {
    this.rootView = rootView;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.tvCard = tvCard;
    this.tvIdcard = tvIdcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params here, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_upload_idcard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadIdcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_idcard_back;
      // The generic lookup returns whatever type the caller asks for. A view with this id but
      // another class fails with ClassCastException at this assignment.
      ImageView ivIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutUploadIdcardBinding((ConstraintLayout) rootView, ivIdcardBack,
          ivIdcardFront, tvCard, tvIdcard);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if both image
    // views are found but tvCard is not, id is R.id.tvCard and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
