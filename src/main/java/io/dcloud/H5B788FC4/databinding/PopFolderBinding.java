/*
 * Gives typed access to the pop_folder layout: a ListView, a plain View named margin and a
 * FrameLayout named masker, under a LinearLayout root. inflate creates the tree and hands it to
 * bind, which checks the three ids in turn. bind throws a NullPointerException for the first one
 * that has no view.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class PopFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final View margin;

  @NonNull
  public final FrameLayout masker;

  private PopFolderBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull View margin, @NonNull FrameLayout masker) {
    this.rootView = rootView;
    this.listView = listView;
    this.margin = margin;
    this.masker = masker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go listView, margin, masker, so when several are missing the message names the
    // earliest; with margin and masker both absent it reports margin.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.masker;
      FrameLayout masker = ViewBindings.findChildViewById(rootView, id);
      if (masker == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type.
      return new PopFolderBinding((LinearLayout) rootView, listView, margin, masker);
    }
    // id still holds the failing lookup's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
