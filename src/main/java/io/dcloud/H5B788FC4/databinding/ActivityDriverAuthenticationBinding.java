/*
 * Binds the driver-authentication screen's layout to typed fields. It holds direct widgets plus
 * ten included sub-layouts, each of which is wrapped in its own binding class. The inflate
 * overloads create the tree and call bind, which looks up every required ID in a fixed order. It
 * throws a NullPointerException naming the first ID that is missing, so a built instance has every
 * field set. The root ConstraintLayout is reachable both through getRoot and through the public
 * rootView field.
 */
package io.dcloud.H5B788FC4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Only bind constructs this class, after all twenty-four views and included-layout bindings have
 * been resolved.
 */
public final class ActivityDriverAuthenticationBinding implements ViewBinding {
    /**
     * Backing field for getRoot; it is named with a trailing underscore because the layout also
     * exposes a public field called rootView.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CommTitleView commTitleView;

    @NonNull
    public final ImageView ivDriverPic;

    /**
     * Each layout* field is a nested binding built by calling that include's own bind on the view
     * found under its ID, giving typed access to the include's inner views.
     */
    @NonNull
    public final LayoutCarBodyBinding layoutCarBody;

    @NonNull
    public final LayoutChuzuchejiashiyuanBinding layoutChuzuchejiashiyuan;

    @NonNull
    public final LayoutChuzucheyunshuBinding layoutChuzucheyunshu;

    @NonNull
    public final LayoutDriverLicenseBinding layoutDriverLicense;

    @NonNull
    public final LayoutDrivingLicenseBinding layoutDrivingLicense;

    @NonNull
    public final LayoutJiaoqiangxianBinding layoutJiaoqiangxian;

    @NonNull
    public final LayoutShangyexianBinding layoutShangyexian;

    @NonNull
    public final LayoutUploadIdcardBinding layoutUploadIdcard;

    @NonNull
    public final LayoutWangyuchejiashiyuanBinding layoutWangyuchejiashiyuan;

    @NonNull
    public final LayoutWangyuecheyunshuBinding layoutWangyuecheyunshu;

    @NonNull
    public final LayoutZerenxianBinding layoutZerenxian;

    @NonNull
    public final LinearLayout llCarColor;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llDriverPic;

    @NonNull
    public final LinearLayout llType;

    /**
     * bind passes the same cast root object for both this field and rootView_, so this public
     * field and getRoot return one identical ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCarColor;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDriverPic;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View viewDivider;

    /**
     * Private; the argument order must match the call at the end of bind, where rootView_ and
     * rootView receive the same object.
     */
    private ActivityDriverAuthenticationBinding(@NonNull ConstraintLayout rootView_,
        @NonNull Button btnSubmit, @NonNull CommTitleView commTitleView, @NonNull ImageView ivDriverPic,
        @NonNull LayoutCarBodyBinding layoutCarBody,
        @NonNull LayoutChuzuchejiashiyuanBinding layoutChuzuchejiashiyuan,
        @NonNull LayoutChuzucheyunshuBinding layoutChuzucheyunshu,
        @NonNull LayoutDriverLicenseBinding layoutDriverLicense,
        @NonNull LayoutDrivingLicenseBinding layoutDrivingLicense,
        @NonNull LayoutJiaoqiangxianBinding layoutJiaoqiangxian,
        @NonNull LayoutShangyexianBinding layoutShangyexian,
        @NonNull LayoutUploadIdcardBinding layoutUploadIdcard,
        @NonNull LayoutWangyuchejiashiyuanBinding layoutWangyuchejiashiyuan,
        @NonNull LayoutWangyuecheyunshuBinding layoutWangyuecheyunshu,
        @NonNull LayoutZerenxianBinding layoutZerenxian, @NonNull LinearLayout llCarColor,
        @NonNull LinearLayout llCity, @NonNull LinearLayout llDriverPic, @NonNull LinearLayout llType,
        @NonNull ConstraintLayout rootView, @NonNull TextView tvCarColor, @NonNull TextView tvCity,
        @NonNull TextView tvDriverPic, @NonNull TextView tvType, @NonNull View viewDivider) {
      this.rootView_ = rootView_;
      this.btnSubmit = btnSubmit;
      this.commTitleView = commTitleView;
      this.ivDriverPic = ivDriverPic;
      this.layoutCarBody = layoutCarBody;
      this.layoutChuzuchejiashiyuan = layoutChuzuchejiashiyuan;
      this.layoutChuzucheyunshu = layoutChuzucheyunshu;
      this.layoutDriverLicense = layoutDriverLicense;
      this.layoutDrivingLicense = layoutDrivingLicense;
      this.layoutJiaoqiangxian = layoutJiaoqiangxian;
      this.layoutShangyexian = layoutShangyexian;
      this.layoutUploadIdcard = layoutUploadIdcard;
      this.layoutWangyuchejiashiyuan = layoutWangyuchejiashiyuan;
      this.layoutWangyuecheyunshu = layoutWangyuecheyunshu;
      this.layoutZerenxian = layoutZerenxian;
      this.llCarColor = llCarColor;
      this.llCity = llCity;
      this.llDriverPic = llDriverPic;
      this.llType = llType;
      this.rootView = rootView;
      this.tvCarColor = tvCarColor;
      this.tvCity = tvCity;
      this.tvDriverPic = tvDriverPic;
      this.tvType = tvType;
      this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // Returns the root of the inflated layout, which is the view to pass to setContentView or
      // add to a parent.
      return rootView_;
    }

    @NonNull
    public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the parent only supplies layout params, and bind then
      // receives the layout's own root.
      View root = inflater.inflate(R.layout.activity_driver_authentication, parent, false);
      if (attachToParent) {
        // Attaching needs a non-null parent; a true flag with a null parent throws a
        // NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityDriverAuthenticationBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Any null lookup breaks out of this labeled block with id still set to the missing ID, so
      // the return inside is reached only when every view exists.
      missingId: {
        id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        id = R.id.comm_title_view;
        CommTitleView commTitleView = ViewBindings.findChildViewById(rootView, id);
        if (commTitleView == null) {
          break missingId;
        }

        id = R.id.iv_driver_pic;
        ImageView ivDriverPic = ViewBindings.findChildViewById(rootView, id);
        if (ivDriverPic == null) {
          break missingId;
        }

        id = R.id.layout_car_body;
        View layoutCarBody = ViewBindings.findChildViewById(rootView, id);
        if (layoutCarBody == null) {
          break missingId;
        }
        // Lookup happens first so that a missing include is reported by its ID here, before the
        // nested binding is built.
        LayoutCarBodyBinding binding_layoutCarBody = LayoutCarBodyBinding.bind(layoutCarBody);

        id = R.id.layout_chuzuchejiashiyuan;
        View layoutChuzuchejiashiyuan = ViewBindings.findChildViewById(rootView, id);
        if (layoutChuzuchejiashiyuan == null) {
          break missingId;
        }
        // The same find-then-bind pattern repeats for each of the ten included layouts, in the
        // same order as the constructor parameters.
        LayoutChuzuchejiashiyuanBinding binding_layoutChuzuchejiashiyuan = LayoutChuzuchejiashiyuanBinding.bind(layoutChuzuchejiashiyuan);

        id = R.id.layout_chuzucheyunshu;
        View layoutChuzucheyunshu = ViewBindings.findChildViewById(rootView, id);
        if (layoutChuzucheyunshu == null) {
          break missingId;
        }
        LayoutChuzucheyunshuBinding binding_layoutChuzucheyunshu = LayoutChuzucheyunshuBinding.bind(layoutChuzucheyunshu);

        id = R.id.layout_driver_license;
        View layoutDriverLicense = ViewBindings.findChildViewById(rootView, id);
        if (layoutDriverLicense == null) {
          break missingId;
        }
        LayoutDriverLicenseBinding binding_layoutDriverLicense = LayoutDriverLicenseBinding.bind(layoutDriverLicense);

        id = R.id.layout_driving_license;
        View layoutDrivingLicense = ViewBindings.findChildViewById(rootView, id);
        if (layoutDrivingLicense == null) {
          break missingId;
        }
        LayoutDrivingLicenseBinding binding_layoutDrivingLicense = LayoutDrivingLicenseBinding.bind(layoutDrivingLicense);

        id = R.id.layout_jiaoqiangxian;
        View layoutJiaoqiangxian = ViewBindings.findChildViewById(rootView, id);
        if (layoutJiaoqiangxian == null) {
          break missingId;
        }
        LayoutJiaoqiangxianBinding binding_layoutJiaoqiangxian = LayoutJiaoqiangxianBinding.bind(layoutJiaoqiangxian);

        id = R.id.layout_shangyexian;
        View layoutShangyexian = ViewBindings.findChildViewById(rootView, id);
        if (layoutShangyexian == null) {
          break missingId;
        }
        LayoutShangyexianBinding binding_layoutShangyexian = LayoutShangyexianBinding.bind(layoutShangyexian);

        id = R.id.layout_upload_idcard;
        View layoutUploadIdcard = ViewBindings.findChildViewById(rootView, id);
        if (layoutUploadIdcard == null) {
          break missingId;
        }
        LayoutUploadIdcardBinding binding_layoutUploadIdcard = LayoutUploadIdcardBinding.bind(layoutUploadIdcard);

        id = R.id.layout_wangyuchejiashiyuan;
        View layoutWangyuchejiashiyuan = ViewBindings.findChildViewById(rootView, id);
        if (layoutWangyuchejiashiyuan == null) {
          break missingId;
        }
        LayoutWangyuchejiashiyuanBinding binding_layoutWangyuchejiashiyuan = LayoutWangyuchejiashiyuanBinding.bind(layoutWangyuchejiashiyuan);

        id = R.id.layout_wangyuecheyunshu;
        View layoutWangyuecheyunshu = ViewBindings.findChildViewById(rootView, id);
        if (layoutWangyuecheyunshu == null) {
          break missingId;
        }
        LayoutWangyuecheyunshuBinding binding_layoutWangyuecheyunshu = LayoutWangyuecheyunshuBinding.bind(layoutWangyuecheyunshu);

        id = R.id.layout_zerenxian;
        View layoutZerenxian = ViewBindings.findChildViewById(rootView, id);
        if (layoutZerenxian == null) {
          break missingId;
        }
        LayoutZerenxianBinding binding_layoutZerenxian = LayoutZerenxianBinding.bind(layoutZerenxian);

        id = R.id.ll_car_color;
        LinearLayout llCarColor = ViewBindings.findChildViewById(rootView, id);
        if (llCarColor == null) {
          break missingId;
        }

        id = R.id.ll_city;
        LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
        if (llCity == null) {
          break missingId;
        }

        id = R.id.ll_driver_pic;
        LinearLayout llDriverPic = ViewBindings.findChildViewById(rootView, id);
        if (llDriverPic == null) {
          break missingId;
        }

        id = R.id.ll_type;
        LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
        if (llType == null) {
          break missingId;
        }

        // This cast runs partway through the lookups, so a root that is not a ConstraintLayout
        // fails here with a ClassCastException, before tv_car_color and the later IDs are checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.tv_car_color;
        TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
        if (tvCarColor == null) {
          break missingId;
        }

        id = R.id.tv_city;
        TextView tvCity = ViewBindings.findChildViewById(rootView, id);
        if (tvCity == null) {
          break missingId;
        }

        id = R.id.tv_driver_pic;
        TextView tvDriverPic = ViewBindings.findChildViewById(rootView, id);
        if (tvDriverPic == null) {
          break missingId;
        }

        id = R.id.tv_type;
        TextView tvType = ViewBindings.findChildViewById(rootView, id);
        if (tvType == null) {
          break missingId;
        }

        id = R.id.view_divider;
        View viewDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider == null) {
          break missingId;
        }

        // The first argument is cast again from the same rootView, so it is the same object as
        // rootLayout.
        return new ActivityDriverAuthenticationBinding((ConstraintLayout) rootView, btnSubmit,
            commTitleView, ivDriverPic, binding_layoutCarBody, binding_layoutChuzuchejiashiyuan,
            binding_layoutChuzucheyunshu, binding_layoutDriverLicense, binding_layoutDrivingLicense,
            binding_layoutJiaoqiangxian, binding_layoutShangyexian, binding_layoutUploadIdcard,
            binding_layoutWangyuchejiashiyuan, binding_layoutWangyuecheyunshu, binding_layoutZerenxian,
            llCarColor, llCity, llDriverPic, llType, rootLayout, tvCarColor, tvCity, tvDriverPic,
            tvType, viewDivider);
      }
      // For example, if ll_city is missing, lookups through ll_car_color succeed, id holds
      // R.id.ll_city, and the exception message ends with that resource's full name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
