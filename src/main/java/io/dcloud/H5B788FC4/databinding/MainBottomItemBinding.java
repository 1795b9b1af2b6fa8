/*
 * Binds the main_bottom_item tree, a LinearLayout containing an image view and a YiXiTextView, to
 * typed fields. inflate builds the tree and delegates to bind, which resolves the two children by
 * id and fails with an exception naming the first one it cannot find.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.view.YiXiTextView;

public final class MainBottomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as getRoot(), because bind takes it from the root instead of
     * searching for it.
     */
    @NonNull
    public final LinearLayout btLayout;

    @NonNull
    public final ImageView imBottom;

    @NonNull
    public final YiXiTextView tvBottom;

    private MainBottomItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btLayout, @NonNull ImageView imBottom,
            @NonNull YiXiTextView tvBottom) {
        this.rootView = rootView;
        this.btLayout = btLayout;
        this.imBottom = imBottom;
        this.tvBottom = tvBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBottomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBottomItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root itself serves as btLayout, so it is cast directly rather than looked up,
            // and this step cannot break out. id is assigned only from the next lookup on, so a
            // failure always names imBottom or tvBottom.
            LinearLayout btLayout = (LinearLayout) rootView;

            id = R.id.imBottom;
            ImageView imBottom = ViewBindings.findChildViewById(rootView, id);
            if (imBottom == null) {
                break missingId;
            }

            id = R.id.tvBottom;
            // Assigning to YiXiTextView casts the found view, so a view of another type under
            // tvBottom would throw ClassCastException instead of breaking out.
            YiXiTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            return new MainBottomItemBinding((LinearLayout) rootView, btLayout, imBottom, tvBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
