/*
 * Binds the activity_mode_setting layout to fifteen public views, two checkboxes, a title bar and
 * a set of text views, plus a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind looks up fourteen children by id and fails on the first one absent. The fifteenth
 * public view is the root itself, exposed as the public field rootView, while getRoot reads the
 * private rootLayout; both hold the same object.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * The private root field is named rootLayout because the public field rootView is already taken by
 * a view of the layout.
 */
public final class ActivityModeSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes it the same cast root that it also passes for the public
   * rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox cbOrder1;

  @NonNull
  public final CheckBox cbOrder2;

  @NonNull
  public final CommTitleView commTitleView;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so rootView ==
   * getRoot() for any instance bind returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActualForm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFastCar;

  @NonNull
  public final TextView tvInputDestination;

  @NonNull
  public final TextView tvOrder1;

  @NonNull
  public final TextView tvOrder2;

  @NonNull
  public final TextView tvOrderForm;

  @NonNull
  public final TextView tvSaveSetting;

  @NonNull
  public final TextView tvScreenForm;

  @NonNull
  public final TextView tvSpecialCar;

  @NonNull
  public final TextView tvStartTime;

  private ActivityModeSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox cbOrder1, @NonNull CheckBox cbOrder2,
      @NonNull CommTitleView commTitleView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvActualForm, @NonNull TextView tvEndTime, @NonNull TextView tvFastCar,
      @NonNull TextView tvInputDestination, @NonNull TextView tvOrder1, @NonNull TextView tvOrder2,
      @NonNull TextView tvOrderForm, @NonNull TextView tvSaveSetting,
      @NonNull TextView tvScreenForm, @NonNull TextView tvSpecialCar,
      @NonNull TextView tvStartTime) {
    this.rootLayout = rootLayout;
    this.cbOrder1 = cbOrder1;
    this.cbOrder2 = cbOrder2;
    this.commTitleView = commTitleView;
    this.rootView = rootView;
    this.tvActualForm = tvActualForm;
    this.tvEndTime = tvEndTime;
    this.tvFastCar = tvFastCar;
    this.tvInputDestination = tvInputDestination;
    this.tvOrder1 = tvOrder1;
    this.tvOrder2 = tvOrder2;
    this.tvOrderForm = tvOrderForm;
    this.tvSaveSetting = tvSaveSetting;
    this.tvScreenForm = tvScreenForm;
    this.tvSpecialCar = tvSpecialCar;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout, not the public rootView field; the two are the same object, so either
    // reference works for adding the root to a window or container.
    return rootLayout;
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params because false is passed; attachment, if
    // requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside this method rootView is the View parameter, which shadows nothing in the class because
   * the method is static; rootView_ below is that parameter cast.
   */
  @NonNull
  public static ActivityModeSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_order1;
      CheckBox cbOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (cbOrder1 == null) {
        break missingId;
      }

      id = R.id.cb_order2;
      CheckBox cbOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (cbOrder2 == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      // Casting here, between the comm_title_view and tv_actual_form lookups, means a
      // non-ConstraintLayout root fails with ClassCastException after three lookups succeed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_actual_form;
      TextView tvActualForm = ViewBindings.findChildViewById(rootView, id);
      if (tvActualForm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fast_car;
      TextView tvFastCar = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCar == null) {
        break missingId;
      }

      id = R.id.tv_input_destination;
      TextView tvInputDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvInputDestination == null) {
        break missingId;
      }

      id = R.id.tv_order1;
      TextView tvOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder1 == null) {
        break missingId;
      }

      id = R.id.tv_order2;
      TextView tvOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_order_form;
      TextView tvOrderForm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderForm == null) {
        break missingId;
      }

      id = R.id.tv_save_setting;
      TextView tvSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSetting == null) {
        break missingId;
      }

      id = R.id.tv_screen_form;
      TextView tvScreenForm = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenForm == null) {
        break missingId;
      }

      id = R.id.tv_special_car;
      TextView tvSpecialCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCar == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast root appears twice in this call, once as rootLayout and once through rootView_ as
      // the public rootView, which is why both fields refer to one view.
      return new ActivityModeSettingBinding((ConstraintLayout) rootView, cbOrder1, cbOrder2,
          commTitleView, rootView_, tvActualForm, tvEndTime, tvFastCar, tvInputDestination, tvOrder1,
          tvOrder2, tvOrderForm, tvSaveSetting, tvScreenForm, tvSpecialCar, tvStartTime);
    }
    // id holds the value set just before the failing check; for example, with tv_save_setting
    // absent and all earlier ids present, the exception names tv_save_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
