/*
 * Binds the city_item layout, whose LinearLayout root holds one TextView with id city. bind finds
 * that view and stores it alongside the root, and throws a NullPointerException naming the id if
 * it is missing.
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

public final class CityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  /**
   * Filled from the root view itself, so root and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private CityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.city = city;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attaching happens through addView, so the
    // returned view is always the item root.
    View root = inflater.inflate(R.layout.city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so a failure here always reports R.id.city.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // The cast comes after the city lookup, so a missing city is reported before a wrong root
      // type.
      LinearLayout root = (LinearLayout) rootView;

      return new CityItemBinding((LinearLayout) rootView, city, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
