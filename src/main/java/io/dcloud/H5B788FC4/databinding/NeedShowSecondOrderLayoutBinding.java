/*
 * Wraps the need_show_second_order_layout tree, whose root is a FrameLayout, with no bound
 * children, so getRoot is the binding's only view. inflate builds the tree and passes it to bind,
 * which checks for null and casts.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.H5B788FC4.R;

public final class NeedShowSecondOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private NeedShowSecondOrderLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NeedShowSecondOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NeedShowSecondOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens in the branch below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.need_show_second_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NeedShowSecondOrderLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a FrameLayout throws ClassCastException here.
        return new NeedShowSecondOrderLayoutBinding((FrameLayout) rootView);
    }
}
