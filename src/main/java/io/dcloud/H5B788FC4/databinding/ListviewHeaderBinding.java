/*
 * Binds the listview_header tree to six typed fields: two text views, an image view, a
 * RelativeLayout, a LinearLayout and a SimpleViewSwitcher. inflate creates the tree under an
 * optional parent and passes it to bind, which resolves every child once in a fixed order. The
 * binding is built only after all six are found, so every field is non-null for the binding's
 * lifetime.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.yixirecylclerview.SimpleViewSwitcher;

public final class ListviewHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lastRefreshTime;

    @NonNull
    public final ImageView listviewHeaderArrow;

    @NonNull
    public final RelativeLayout listviewHeaderContent;

    @NonNull
    public final SimpleViewSwitcher listviewHeaderProgressbar;

    @NonNull
    public final LinearLayout listviewHeaderText;

    @NonNull
    public final TextView refreshStatusTextview;

    private ListviewHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lastRefreshTime, @NonNull ImageView listviewHeaderArrow,
            @NonNull RelativeLayout listviewHeaderContent,
            @NonNull SimpleViewSwitcher listviewHeaderProgressbar,
            @NonNull LinearLayout listviewHeaderText, @NonNull TextView refreshStatusTextview) {
        this.rootView = rootView;
        this.lastRefreshTime = lastRefreshTime;
        this.listviewHeaderArrow = listviewHeaderArrow;
        this.listviewHeaderContent = listviewHeaderContent;
        this.listviewHeaderProgressbar = listviewHeaderProgressbar;
        this.listviewHeaderText = listviewHeaderText;
        this.refreshStatusTextview = refreshStatusTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the inflater never attaches; the branch below adds
        // the root itself. A null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.listview_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order last_refresh_time, listview_header_arrow,
        // listview_header_content, listview_header_progressbar, listview_header_text,
        // refresh_status_textview, and each records its id before searching. The first null breaks
        // out with id still set. So if only listview_header_text were missing, the message would
        // name it after four successful lookups, and refresh_status_textview would be skipped.
        missingId: {
            id = R.id.last_refresh_time;
            TextView lastRefreshTime = ViewBindings.findChildViewById(rootView, id);
            if (lastRefreshTime == null) {
                break missingId;
            }

            id = R.id.listview_header_arrow;
            ImageView listviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
            if (listviewHeaderArrow == null) {
                break missingId;
            }

            id = R.id.listview_header_content;
            RelativeLayout listviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (listviewHeaderContent == null) {
                break missingId;
            }

            id = R.id.listview_header_progressbar;
            // The generic lookup returns the declared type, so a view with this id of another
            // class fails with ClassCastException here rather than returning null.
            SimpleViewSwitcher listviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (listviewHeaderProgressbar == null) {
                break missingId;
            }

            id = R.id.listview_header_text;
            LinearLayout listviewHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (listviewHeaderText == null) {
                break missingId;
            }

            id = R.id.refresh_status_textview;
            TextView refreshStatusTextview = ViewBindings.findChildViewById(rootView, id);
            if (refreshStatusTextview == null) {
                break missingId;
            }

            return new ListviewHeaderBinding((LinearLayout) rootView, lastRefreshTime,
                    listviewHeaderArrow, listviewHeaderContent, listviewHeaderProgressbar,
                    listviewHeaderText, refreshStatusTextview);
        }
        // Turns the failing id into its package-qualified resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
