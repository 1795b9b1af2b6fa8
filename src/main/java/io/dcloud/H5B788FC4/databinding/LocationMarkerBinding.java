/*
 * Wraps the location_marker layout, a ConstraintLayout with no child views bound, so the binding
 * holds only its root. inflate builds the tree, and bind wraps it without any id lookups.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.H5B788FC4.R;

public final class LocationMarkerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LocationMarkerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationMarkerBinding bind(@NonNull View rootView) {
        // With no children to search there is no missing-id path. The only checks are this
        // explicit null test, which throws with the message rootView, and the ConstraintLayout
        // cast below, which throws ClassCastException for any other root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LocationMarkerBinding((ConstraintLayout) rootView);
    }
}
