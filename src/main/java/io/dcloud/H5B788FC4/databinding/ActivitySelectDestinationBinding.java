/*
 * Binds activity_select_destination to its ConstraintLayout root, an AutoCompleteTextView, a title
 * view and a TextView. inflate builds the tree and passes it to bind. bind checks the three
 * children by id and throws a NullPointerException naming the first absent one before any holder
 * exists.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivitySelectDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this view; it sets no adapter or suggestions on it.
   */
  @NonNull
  public final AutoCompleteTextView autoKeyWord;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final TextView tvCurrentCity;

  private ActivitySelectDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoKeyWord, @NonNull CommTitleView commTitleView,
      @NonNull TextView tvCurrentCity) {
    this.rootView = rootView;
    this.autoKeyWord = autoKeyWord;
    this.commTitleView = commTitleView;
    this.tvCurrentCity = tvCurrentCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDestinationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // auto_keyWord is checked first, so when several children are missing, the message names it
    // ahead of comm_title_view and tv_current_city.
    missingId: {
      id = R.id.auto_keyWord;
      AutoCompleteTextView autoKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (autoKeyWord == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      return new ActivitySelectDestinationBinding((ConstraintLayout) rootView, autoKeyWord,
          commTitleView, tvCurrentCity);
    }
    // Converts the stored id into its resource name so the exception shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
