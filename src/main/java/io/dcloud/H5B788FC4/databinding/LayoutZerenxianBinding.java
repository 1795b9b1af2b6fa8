/*
 * Binds the layout_zerenxian tree, whose root is a ConstraintLayout, exposing two image views and
 * two text views as typed fields. The inflate overloads build the tree and pass it to bind, which
 * resolves each child by id once. A missing child aborts with an exception instead of yielding a
 * partly filled binding.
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

public final class LayoutZerenxianBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivZeRenXian;

    @NonNull
    public final TextView tvCar;

    @NonNull
    public final TextView tvZeRenXian;

    private LayoutZerenxianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv3,
            @NonNull ImageView ivZeRenXian, @NonNull TextView tvCar,
            @NonNull TextView tvZeRenXian) {
        this.rootView = rootView;
        this.iv3 = iv3;
        this.ivZeRenXian = ivZeRenXian;
        this.tvCar = tvCar;
        this.tvZeRenXian = tvZeRenXian;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZerenxianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZerenxianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately means the root is attached at most
        // once. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_zerenxian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZerenxianBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are checked in the order iv3, ivZeRenXian, tvCar, tvZeRenXian, and id keeps the
        // last id tried. So if iv3 and ivZeRenXian are found but tvCar is not, the exception names
        // tvCar's resource and tvZeRenXian is never looked up.
        missingId: {
            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.ivZeRenXian;
            ImageView ivZeRenXian = ViewBindings.findChildViewById(rootView, id);
            if (ivZeRenXian == null) {
                break missingId;
            }

            id = R.id.tvCar;
            TextView tvCar = ViewBindings.findChildViewById(rootView, id);
            if (tvCar == null) {
                break missingId;
            }

            id = R.id.tvZeRenXian;
            TextView tvZeRenXian = ViewBindings.findChildViewById(rootView, id);
            if (tvZeRenXian == null) {
                break missingId;
            }

            return new LayoutZerenxianBinding((ConstraintLayout) rootView, iv3, ivZeRenXian, tvCar,
                    tvZeRenXian);
        }
        // Resolves the numeric id to its full resource name, so the error message shows a readable
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
