/*
 * Turns the dialog_permission layout into views and keeps typed references to its sixteen required
 * text views, under a LinearLayout root. Most come in pairs, a view and a matching Detail view for
 * BackLocation, Location, Notifi, Open, Over, Recorder and Storage, plus the single views tvGuanbi
 * and tvOpenQuanxian. Both inflate overloads create the tree and call bind. bind checks every id
 * in a fixed order and builds the object only when all sixteen are present.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dcloud.H5B788FC4.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackLocation;

  @NonNull
  public final TextView tvBackLocationDetail;

  @NonNull
  public final TextView tvGuanbi;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetail;

  @NonNull
  public final TextView tvNotifi;

  @NonNull
  public final TextView tvNotifiDetail;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvOpenQuanxian;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvOverDetail;

  @NonNull
  public final TextView tvRecorder;

  @NonNull
  public final TextView tvRecorderDetail;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageDetail;

  /**
   * The private constructor means instances come only from bind, which passes views it has already
   * checked to be non-null, so every field here is non-null.
   */
  private DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackLocation, @NonNull TextView tvBackLocationDetail,
      @NonNull TextView tvGuanbi, @NonNull TextView tvLocation, @NonNull TextView tvLocationDetail,
      @NonNull TextView tvNotifi, @NonNull TextView tvNotifiDetail, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenDetail, @NonNull TextView tvOpenQuanxian, @NonNull TextView tvOver,
      @NonNull TextView tvOverDetail, @NonNull TextView tvRecorder,
      @NonNull TextView tvRecorderDetail, @NonNull TextView tvStorage,
      @NonNull TextView tvStorageDetail) {
    this.rootView = rootView;
    this.tvBackLocation = tvBackLocation;
    this.tvBackLocationDetail = tvBackLocationDetail;
    this.tvGuanbi = tvGuanbi;
    this.tvLocation = tvLocation;
    this.tvLocationDetail = tvLocationDetail;
    this.tvNotifi = tvNotifi;
    this.tvNotifiDetail = tvNotifiDetail;
    this.tvOpen = tvOpen;
    this.tvOpenDetail = tvOpenDetail;
    this.tvOpenQuanxian = tvOpenQuanxian;
    this.tvOver = tvOver;
    this.tvOverDetail = tvOverDetail;
    this.tvRecorder = tvRecorder;
    this.tvRecorderDetail = tvRecorderDetail;
    this.tvStorage = tvStorage;
    this.tvStorageDetail = tvStorageDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed from View by the covariant return
    // type.
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block to the throw after it. id still holds the id
    // being checked, so only the first missing view in this order is reported; for example, a
    // layout lacking both tvOver and tvStorage reports tvOver.
    missingId: {
      id = R.id.tvBackLocation;
      TextView tvBackLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLocation == null) {
        break missingId;
      }

      id = R.id.tvBackLocationDetail;
      TextView tvBackLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLocationDetail == null) {
        break missingId;
      }

      id = R.id.tvGuanbi;
      TextView tvGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanbi == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDetail;
      TextView tvLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      id = R.id.tvNotifi;
      TextView tvNotifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifi == null) {
        break missingId;
      }

      id = R.id.tvNotifiDetail;
      TextView tvNotifiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifiDetail == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenDetail;
      TextView tvOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetail == null) {
        break missingId;
      }

      id = R.id.tvOpenQuanxian;
      TextView tvOpenQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenQuanxian == null) {
        break missingId;
      }

      id = R.id.tvOver;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tvOverDetail;
      TextView tvOverDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDetail == null) {
        break missingId;
      }

      id = R.id.tvRecorder;
      TextView tvRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorder == null) {
        break missingId;
      }

      id = R.id.tvRecorderDetail;
      TextView tvRecorderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderDetail == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all sixteen ids were found.
      id = R.id.tvStorageDetail;
      TextView tvStorageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDetail == null) {
        break missingId;
      }

      // Every argument is a TextView, so the compiler cannot catch two swapped positions; they
      // must stay in constructor order. The cast also expects a LinearLayout root.
      return new DialogPermissionBinding((LinearLayout) rootView, tvBackLocation,
          tvBackLocationDetail, tvGuanbi, tvLocation, tvLocationDetail, tvNotifi, tvNotifiDetail,
          tvOpen, tvOpenDetail, tvOpenQuanxian, tvOver, tvOverDetail, tvRecorder, tvRecorderDetail,
          tvStorage, tvStorageDetail);
    }
    // The name comes from the id's resource entry rather than the numeric value, so the message is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
