/*
 * Collects the views of the activity_dynamic_envir layout into one object of typed final fields,
 * so callers reach its buttons and text views without looking each one up again. A caller either
 * calls inflate, which builds the view tree and then hands it to bind, or calls bind directly on a
 * tree it already has. bind looks up every required child by id and throws with the resource name
 * of the first one that is absent. When all are present it passes them to the private constructor,
 * and getRoot then returns the top ConstraintLayout.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.widget.CommTitleView;

/**
 * Only inflate and bind create instances, since the constructor is private. Every field is final
 * and set once, so a binding always refers to the view objects it was built with.
 */
public final class ActivityDynamicEnvirBinding implements ViewBinding {
  /**
   * The view getRoot returns. It is the same object as the public rootView field, because both
   * come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnChange1;

  @NonNull
  public final Button btnChange2;

  @NonNull
  public final Button btnChangeReport;

  @NonNull
  public final CommTitleView commTitleView;

  /**
   * Public handle on the top layout, the same ConstraintLayout instance as rootView_, so a change
   * made through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApi2Host;

  @NonNull
  public final TextView tvApiHost;

  @NonNull
  public final TextView tvCurrentApi2Prefix;

  @NonNull
  public final TextView tvCurrentApiPrefix;

  @NonNull
  public final TextView tvCurrentEnvir;

  @NonNull
  public final TextView tvCurrentPushPrefix;

  @NonNull
  public final TextView tvCurrentReport;

  @NonNull
  public final TextView tvCurrentWsPrefix;

  @NonNull
  public final TextView tvHostPrefix;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvPushHost;

  @NonNull
  public final TextView tvWsHost;

  /**
   * Receives views that bind has already checked for null. It only stores them and does no checks
   * of its own.
   */
  private ActivityDynamicEnvirBinding(@NonNull ConstraintLayout rootView_, @NonNull Button btnChange,
      @NonNull Button btnChange1, @NonNull Button btnChange2, @NonNull Button btnChangeReport,
      @NonNull CommTitleView commTitleView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvApi2Host, @NonNull TextView tvApiHost,
      @NonNull TextView tvCurrentApi2Prefix, @NonNull TextView tvCurrentApiPrefix,
      @NonNull TextView tvCurrentEnvir, @NonNull TextView tvCurrentPushPrefix,
      @NonNull TextView tvCurrentReport, @NonNull TextView tvCurrentWsPrefix,
      @NonNull TextView tvHostPrefix, @NonNull TextView tvPrefix, @NonNull TextView tvPushHost,
      @NonNull TextView tvWsHost) {
    this.rootView_ = rootView_;
    this.btnChange = btnChange;
    this.btnChange1 = btnChange1;
    this.btnChange2 = btnChange2;
    this.btnChangeReport = btnChangeReport;
    this.commTitleView = commTitleView;
    this.rootView = rootView;
    this.tvApi2Host = tvApi2Host;
    this.tvApiHost = tvApiHost;
    this.tvCurrentApi2Prefix = tvCurrentApi2Prefix;
    this.tvCurrentApiPrefix = tvCurrentApiPrefix;
    this.tvCurrentEnvir = tvCurrentEnvir;
    this.tvCurrentPushPrefix = tvCurrentPushPrefix;
    this.tvCurrentReport = tvCurrentReport;
    this.tvCurrentWsPrefix = tvCurrentWsPrefix;
    this.tvHostPrefix = tvHostPrefix;
    this.tvPrefix = tvPrefix;
    this.tvPushHost = tvPushHost;
    this.tvWsHost = tvWsHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDynamicEnvirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicEnvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving the add to the next step. When attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_envir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order inside the labeled block, and any null result breaks
   * out. Success returns from inside the block, so the code after it runs only when a view is
   * missing.
   */
  @NonNull
  public static ActivityDynamicEnvirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the view that was not
      // found. For example, if btn_change1 is absent, the walk stops with id equal to that id, and
      // btn_change2 and later ids are never searched.
      id = R.id.btn_change;
      // The generic lookup is cast on assignment, so a view with this id but of another class
      // throws ClassCastException rather than the missing-view error.
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_change1;
      Button btnChange1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange1 == null) {
        break missingId;
      }

      id = R.id.btn_change2;
      Button btnChange2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange2 == null) {
        break missingId;
      }

      id = R.id.btn_change_report;
      Button btnChangeReport = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeReport == null) {
        break missingId;
      }

      id = R.id.comm_title_view;
      CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commTitleView == null) {
        break missingId;
      }

      // The public rootView field is filled by casting the top view, not by a lookup. If that view
      // is not a ConstraintLayout, ClassCastException is thrown here, before the text views below
      // are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_api2_host;
      TextView tvApi2Host = ViewBindings.findChildViewById(rootView, id);
      if (tvApi2Host == null) {
        break missingId;
      }

      id = R.id.tv_api_host;
      TextView tvApiHost = ViewBindings.findChildViewById(rootView, id);
      if (tvApiHost == null) {
        break missingId;
      }

      id = R.id.tv_current_api2_prefix;
      TextView tvCurrentApi2Prefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentApi2Prefix == null) {
        break missingId;
      }

      id = R.id.tv_current_api_prefix;
      TextView tvCurrentApiPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentApiPrefix == null) {
        break missingId;
      }

      id = R.id.tv_current_envir;
      TextView tvCurrentEnvir = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEnvir == null) {
        break missingId;
      }

      id = R.id.tv_current_push_prefix;
      TextView tvCurrentPushPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPushPrefix == null) {
        break missingId;
      }

      id = R.id.tv_current_report;
      TextView tvCurrentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentReport == null) {
        break missingId;
      }

      id = R.id.tv_current_ws_prefix;
      TextView tvCurrentWsPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWsPrefix == null) {
        break missingId;
      }

      id = R.id.tv_host_prefix;
      TextView tvHostPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvHostPrefix == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_push_host;
      TextView tvPushHost = ViewBindings.findChildViewById(rootView, id);
      if (tvPushHost == null) {
        break missingId;
      }

      id = R.id.tv_ws_host;
      TextView tvWsHost = ViewBindings.findChildViewById(rootView, id);
      if (tvWsHost == null) {
        break missingId;
      }

      // The same rootView object is cast again for the private root field, so rootView_ and
      // rootView end up identical.
      return new ActivityDynamicEnvirBinding((ConstraintLayout) rootView, btnChange, btnChange1,
          btnChange2, btnChangeReport, commTitleView, rootView1, tvApi2Host, tvApiHost,
          tvCurrentApi2Prefix, tvCurrentApiPrefix, tvCurrentEnvir, tvCurrentPushPrefix,
          tvCurrentReport, tvCurrentWsPrefix, tvHostPrefix, tvPrefix, tvPushHost, tvWsHost);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name, so the
    // message names the view that was missing, for example tv_ws_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
