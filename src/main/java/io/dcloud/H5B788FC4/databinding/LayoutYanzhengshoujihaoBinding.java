/*
 * Wraps the layout_yanzhengshoujihao view tree so callers reach its edit field and four text views
 * through typed final fields instead of repeated id lookups. Callers get an instance from an
 * inflate overload, which builds the tree and hands it to bind, or they call bind directly on a
 * tree inflated elsewhere. bind resolves every child once, and the fields never change afterwards.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class LayoutYanzhengshoujihaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other view fields, this is set once when bind constructs the binding and is never
     * null, because bind throws rather than build a binding with a missing child.
     */
    @NonNull
    public final EditText etPhoneLast4;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    private LayoutYanzhengshoujihaoBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPhoneLast4, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4) {
        this.rootView = rootView;
        this.etPhoneLast4 = etPhoneLast4;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutYanzhengshoujihaoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutYanzhengshoujihaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root, and attaching is done
        // by hand below. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_yanzhengshoujihao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutYanzhengshoujihaoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so after a break id still holds the first
        // missing view. For example, if tv1 is found but tv2 is not, the message names tv2's
        // resource, and tv3 and tv4 are never searched.
        missingId: {
            id = R.id.etPhoneLast4;
            EditText etPhoneLast4 = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneLast4 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, and any other root type throws
            // ClassCastException here.
            return new LayoutYanzhengshoujihaoBinding((LinearLayout) rootView, etPhoneLast4, tv1,
                    tv2, tv3, tv4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
