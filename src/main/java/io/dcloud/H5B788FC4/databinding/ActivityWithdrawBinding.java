/*
 * Holds typed references to the views of the activity_withdraw layout so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which finds every
 * required child by id and only then calls the private constructor. An instance is therefore
 * either complete, with every public field non-null, or never created, because bind throws on the
 * first absent id. All fields are final and are set once.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the root it receives to that class, so a layout whose top view has another type fails
     * in bind with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnWithdraw;

    /**
     * The two check boxes are independent views, and nothing in this class links their checked
     * states. Any rule that only one may be checked must be kept by whoever uses the binding.
     */
    @NonNull
    public final CheckBox cbWx;

    @NonNull
    public final CheckBox cbZfb;

    @NonNull
    public final CommTitleView commTitleView;

    /**
     * The binding keeps only the view, not the amount typed into it, so read getText at the moment
     * the value is needed.
     */
    @NonNull
    public final EditText etBalance;

    @NonNull
    public final LinearLayout llWeixin;

    @NonNull
    public final LinearLayout llZfb;

    @NonNull
    public final TextView tvAllWithdraw;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvMinWithdraw;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvWeixin;

    @NonNull
    public final TextView tvWithdrawTips;

    @NonNull
    public final TextView tvWithdrawTitle;

    @NonNull
    public final TextView tvZfb;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The constructor
     * stores the references without checking them again.
     */
    private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWithdraw,
        @NonNull CheckBox cbWx, @NonNull CheckBox cbZfb, @NonNull CommTitleView commTitleView,
        @NonNull EditText etBalance, @NonNull LinearLayout llWeixin, @NonNull LinearLayout llZfb,
        @NonNull TextView tvAllWithdraw, @NonNull TextView tvBalance, @NonNull TextView tvMinWithdraw,
        @NonNull TextView tvSymbol, @NonNull TextView tvWeixin, @NonNull TextView tvWithdrawTips,
        @NonNull TextView tvWithdrawTitle, @NonNull TextView tvZfb, @NonNull View viewDivider,
        @NonNull View viewLine, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.cbWx = cbWx;
        this.cbZfb = cbZfb;
        this.commTitleView = commTitleView;
        this.etBalance = etBalance;
        this.llWeixin = llWeixin;
        this.llZfb = llZfb;
        this.tvAllWithdraw = tvAllWithdraw;
        this.tvBalance = tvBalance;
        this.tvMinWithdraw = tvMinWithdraw;
        this.tvSymbol = tvSymbol;
        this.tvWeixin = tvWeixin;
        this.tvWithdrawTips = tvWithdrawTips;
        this.tvWithdrawTitle = tvWithdrawTitle;
        this.tvZfb = tvZfb;
        this.viewDivider = viewDivider;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that bind received, which is the top of the hierarchy every field
        // lives under. Repeated calls return the same object.
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so LayoutInflater returns the inflated root itself
        // rather than the parent. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        // Attaching is done by hand after inflation. A true attachToParent requires a non-null
        // parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each of the eighteen required children in a fixed order and returns a binding only
     * if all are found. The order matters only for which id is reported when several are absent.
     */
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // Leaving this labelled block by break is the only way to reach the code after it, because
        // the block's last statement returns.
        missingId: {
            id = R.id.btn_withdraw;
            // Returns null when no view with this id exists under the root. The result is assigned
            // to the declared type without a check, so a view with this id but an unrelated class
            // throws ClassCastException at this line.
            Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.cb_wx;
            CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
            if (cbWx == null) {
                break missingId;
            }

            id = R.id.cb_zfb;
            CheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
            if (cbZfb == null) {
                break missingId;
            }

            id = R.id.comm_title_view;
            CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
            if (commTitleView == null) {
                break missingId;
            }

            id = R.id.et_balance;
            EditText etBalance = ViewBindings.findChildViewById(rootView, id);
            if (etBalance == null) {
                break missingId;
            }

            id = R.id.ll_weixin;
            LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
            if (llWeixin == null) {
                break missingId;
            }

            id = R.id.ll_zfb;
            LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
            if (llZfb == null) {
                break missingId;
            }

            id = R.id.tv_all_withdraw;
            TextView tvAllWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvAllWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_min_withdraw;
            TextView tvMinWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvMinWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_weixin;
            TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
            if (tvWeixin == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_tips;
            TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTips == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_title;
            TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTitle == null) {
                break missingId;
            }

            id = R.id.tv_zfb;
            TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
            if (tvZfb == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // This is the only successful exit. The root must be a ConstraintLayout for the cast
            // to succeed.
            return new ActivityWithdrawBinding((ConstraintLayout) rootView, btnWithdraw, cbWx, cbZfb,
                commTitleView, etBalance, llWeixin, llZfb, tvAllWithdraw, tvBalance,
                tvMinWithdraw, tvSymbol, tvWeixin, tvWithdrawTips, tvWithdrawTitle, tvZfb,
                viewDivider, viewLine, viewLine1);
        }
        // For example, if btn_withdraw and cb_wx are found but cb_zfb is not, id still holds
        // R.id.cb_zfb. getResourceName then yields the full name ending in id/cb_zfb, and that
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it travels out of bind and both inflate methods
        // without being declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
