/*
 * Holds typed references to the views of the activity_xiangxi layout, whose top view is a
 * LinearLayout. inflate builds the hierarchy and passes its root to bind. bind looks up sixteen
 * required children: the title view, two RecyclerViews, a ScrollView and twelve TextViews. A
 * binding exists only if every lookup succeeds; otherwise bind throws naming the first missing id.
 * The object holds references only and no data.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityXiangxiBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed LinearLayout because bind casts to that class, so a layout
     * with a different top view fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommTitleView commTitleView;

    /**
     * bind only locates this list and sets nothing on it. Rows appear only after the caller gives
     * it an adapter and a layout manager, and the same applies to ry2.
     */
    @NonNull
    public final RecyclerView ry1;

    @NonNull
    public final RecyclerView ry2;

    /**
     * Looked up like the other children. bind does not inspect what the scroll view contains.
     */
    @NonNull
    public final ScrollView slView;

    @NonNull
    public final TextView tvFeiYongZongJi;

    @NonNull
    public final TextView tvHanLiCheng;

    @NonNull
    public final TextView tvHanShiChang;

    @NonNull
    public final TextView tvJiBuShiChangTime;

    @NonNull
    public final TextView tvJiFeiShiChang;

    @NonNull
    public final TextView tvQiBuJia;

    @NonNull
    public final TextView tvQiBuShiChang;

    @NonNull
    public final TextView tvTeShuShiDuan;

    @NonNull
    public final TextView tvXiaDanShiJian;

    @NonNull
    public final TextView tvZongLiCheng;

    @NonNull
    public final TextView tvZongShiChang;

    @NonNull
    public final TextView tvZongShiChangTime;

    /**
     * Private, so bind is the only source of instances. It stores each reference without
     * re-checking it.
     */
    private ActivityXiangxiBinding(@NonNull LinearLayout rootView,
        @NonNull CommTitleView commTitleView, @NonNull RecyclerView ry1, @NonNull RecyclerView ry2,
        @NonNull ScrollView slView, @NonNull TextView tvFeiYongZongJi,
        @NonNull TextView tvHanLiCheng, @NonNull TextView tvHanShiChang,
        @NonNull TextView tvJiBuShiChangTime, @NonNull TextView tvJiFeiShiChang,
        @NonNull TextView tvQiBuJia, @NonNull TextView tvQiBuShiChang,
        @NonNull TextView tvTeShuShiDuan, @NonNull TextView tvXiaDanShiJian,
        @NonNull TextView tvZongLiCheng, @NonNull TextView tvZongShiChang,
        @NonNull TextView tvZongShiChangTime) {
        this.rootView = rootView;
        this.commTitleView = commTitleView;
        this.ry1 = ry1;
        this.ry2 = ry2;
        this.slView = slView;
        this.tvFeiYongZongJi = tvFeiYongZongJi;
        this.tvHanLiCheng = tvHanLiCheng;
        this.tvHanShiChang = tvHanShiChang;
        this.tvJiBuShiChangTime = tvJiBuShiChangTime;
        this.tvJiFeiShiChang = tvJiFeiShiChang;
        this.tvQiBuJia = tvQiBuJia;
        this.tvQiBuShiChang = tvQiBuShiChang;
        this.tvTeShuShiDuan = tvTeShuShiDuan;
        this.tvXiaDanShiJian = tvXiaDanShiJian;
        this.tvZongLiCheng = tvZongLiCheng;
        this.tvZongShiChang = tvZongShiChang;
        this.tvZongShiChangTime = tvZongShiChangTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, the same object on every call.
        return rootView;
    }

    @NonNull
    public static ActivityXiangxiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXiangxiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. A non-null parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.activity_xiangxi, parent, false);
        // Attachment happens only here. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the sixteen children in a fixed order and returns a binding only if all are
     * present. The order only affects which id appears in the error when several are absent.
     */
    @NonNull
    public static ActivityXiangxiBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // A break is the only path to the code after this block, because the block's last
        // statement returns.
        missingId: {
            id = R.id.comm_title_view;
            // Null means the id is absent under rootView. A view with this id but an unrelated
            // class fails with ClassCastException on assignment.
            CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
            if (commTitleView == null) {
                break missingId;
            }

            id = R.id.ry1;
            RecyclerView ry1 = ViewBindings.findChildViewById(rootView, id);
            if (ry1 == null) {
                break missingId;
            }

            id = R.id.ry2;
            RecyclerView ry2 = ViewBindings.findChildViewById(rootView, id);
            if (ry2 == null) {
                break missingId;
            }

            id = R.id.slView;
            ScrollView slView = ViewBindings.findChildViewById(rootView, id);
            if (slView == null) {
                break missingId;
            }

            // Ids in this layout are written in the same form as the field names, so the resource
            // name in an error message matches the field name directly.
            id = R.id.tvFeiYongZongJi;
            TextView tvFeiYongZongJi = ViewBindings.findChildViewById(rootView, id);
            if (tvFeiYongZongJi == null) {
                break missingId;
            }

            id = R.id.tvHanLiCheng;
            TextView tvHanLiCheng = ViewBindings.findChildViewById(rootView, id);
            if (tvHanLiCheng == null) {
                break missingId;
            }

            id = R.id.tvHanShiChang;
            TextView tvHanShiChang = ViewBindings.findChildViewById(rootView, id);
            if (tvHanShiChang == null) {
                break missingId;
            }

            id = R.id.tvJiBuShiChangTime;
            TextView tvJiBuShiChangTime = ViewBindings.findChildViewById(rootView, id);
            if (tvJiBuShiChangTime == null) {
                break missingId;
            }

            id = R.id.tvJiFeiShiChang;
            TextView tvJiFeiShiChang = ViewBindings.findChildViewById(rootView, id);
            if (tvJiFeiShiChang == null) {
                break missingId;
            }

            id = R.id.tvQiBuJia;
            TextView tvQiBuJia = ViewBindings.findChildViewById(rootView, id);
            if (tvQiBuJia == null) {
                break missingId;
            }

            id = R.id.tvQiBuShiChang;
            TextView tvQiBuShiChang = ViewBindings.findChildViewById(rootView, id);
            if (tvQiBuShiChang == null) {
                break missingId;
            }

            id = R.id.tvTeShuShiDuan;
            TextView tvTeShuShiDuan = ViewBindings.findChildViewById(rootView, id);
            if (tvTeShuShiDuan == null) {
                break missingId;
            }

            id = R.id.tvXiaDanShiJian;
            TextView tvXiaDanShiJian = ViewBindings.findChildViewById(rootView, id);
            if (tvXiaDanShiJian == null) {
                break missingId;
            }

            id = R.id.tvZongLiCheng;
            TextView tvZongLiCheng = ViewBindings.findChildViewById(rootView, id);
            if (tvZongLiCheng == null) {
                break missingId;
            }

            id = R.id.tvZongShiChang;
            TextView tvZongShiChang = ViewBindings.findChildViewById(rootView, id);
            if (tvZongShiChang == null) {
                break missingId;
            }

            id = R.id.tvZongShiChangTime;
            TextView tvZongShiChangTime = ViewBindings.findChildViewById(rootView, id);
            if (tvZongShiChangTime == null) {
                break missingId;
            }

            // This is the one successful exit, and it requires the root to be a LinearLayout.
            return new ActivityXiangxiBinding((LinearLayout) rootView, commTitleView, ry1, ry2,
                slView, tvFeiYongZongJi, tvHanLiCheng, tvHanShiChang, tvJiBuShiChangTime,
                tvJiFeiShiChang, tvQiBuJia, tvQiBuShiChang, tvTeShuShiDuan, tvXiaDanShiJian,
                tvZongLiCheng, tvZongShiChang, tvZongShiChangTime);
        }
        // For example, if comm_title_view and ry1 are found but ry2 is not, id still holds
        // R.id.ry2. The message then ends with the full resource name, ending in id/ry2.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of bind and both inflate methods without being declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
