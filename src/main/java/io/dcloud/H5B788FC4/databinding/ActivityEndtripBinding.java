/*
 * Collects the views of the activity_endtrip layout into typed final fields under a
 * ConstraintLayout root, including a nested layout wrapped in its own RadarLayoutBinding. inflate
 * builds the tree and delegates to bind. bind checks each required id in order and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the binding.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Only inflate and bind create instances; the private constructor just stores views that bind has
 * already checked.
 */
public final class ActivityEndtripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueOrder;

  @NonNull
  public final CommTitleView commTitleView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRest;

  /**
   * Holds a child binding rather than a view, so the nested layout's own views are reached through
   * this object.
   */
  @NonNull
  public final RadarLayoutBinding radarLayout;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTailNumber;

  /**
   * Typed as plain View, together with viewStart, so a view of any class with this id satisfies
   * the lookup.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  private ActivityEndtripBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinueOrder,
      @NonNull CommTitleView commTitleView, @NonNull LinearLayout llPay, @NonNull LinearLayout llRest,
      @NonNull RadarLayoutBinding radarLayout, @NonNull TextView tvEnd, @NonNull TextView tvMoney,
      @NonNull TextView tvPassengerName, @NonNull TextView tvPayStatus, @NonNull TextView tvStart,
      @NonNull TextView tvTailNumber, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.btnContinueOrder = btnContinueOrder;
    this.commTitleView = commTitleView;
    this.llPay = llPay;
    this.llRest = llRest;
    this.radarLayout = radarLayout;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvPassengerName = tvPassengerName;
    this.tvPayStatus = tvPayStatus;
    this.tvStart = tvStart;
    this.tvTailNumber = tvTailNumber;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the attach happens afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_endtrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so a null result breaks out of the labeled block with id naming
   * the missing view. Success returns from inside the block.
   */
  @NonNull
  public static ActivityEndtripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_continue_order;
      Button btnContinueOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOrder == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_rest;
      LinearLayout llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.radarLayout;
      // The nested layout's top view is fetched as a plain View, so this null check covers only
      // that top view, not its children.
      View radarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarLayout == null) {
        break missingId;
      }
      // This call runs before tv_end and the later ids are looked up, so anything it throws comes
      // ahead of a missing-view error for those views.
      RadarLayoutBinding binding_radarLayout = RadarLayoutBinding.bind(radarLayout);

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tail_number;
      TextView tvTailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTailNumber == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If the top of the tree is not a
      // ConstraintLayout, it throws ClassCastException.
      return new ActivityEndtripBinding((ConstraintLayout) rootView, btnContinueOrder,
          commTitleView, llPay, llRest, binding_radarLayout, tvEnd, tvMoney, tvPassengerName,
          tvPayStatus, tvStart, tvTailNumber, viewEnd, viewStart);
    }
    // Converts the saved id into its full resource name for the message. For example, with
    // tv_money absent, the message ends with tv_money's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
