/*
 * Binds the listview_footer tree, a LinearLayout holding a text view and a progress bar, to two
 * typed fields. inflate builds the tree and delegates to bind, which looks both children up once
 * and fails fast if either id is absent.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class ListviewFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listviewFootMore;

    @NonNull
    public final ProgressBar listviewFootProgress;

    private ListviewFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView listviewFootMore, @NonNull ProgressBar listviewFootProgress) {
        this.rootView = rootView;
        this.listviewFootMore = listviewFootMore;
        this.listviewFootProgress = listviewFootProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. The view is added by hand when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.listview_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The text view is looked up first, so when both views are missing the exception names
            // listview_foot_more. listview_foot_progress is reported only when the text view was
            // found.
            id = R.id.listview_foot_more;
            TextView listviewFootMore = ViewBindings.findChildViewById(rootView, id);
            if (listviewFootMore == null) {
                break missingId;
            }

            id = R.id.listview_foot_progress;
            ProgressBar listviewFootProgress = ViewBindings.findChildViewById(rootView, id);
            if (listviewFootProgress == null) {
                break missingId;
            }

            // Reaching here means both lookups succeeded. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ListviewFooterBinding((LinearLayout) rootView, listviewFootMore,
                    listviewFootProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
