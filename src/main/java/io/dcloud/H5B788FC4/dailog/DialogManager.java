/*
 * Builds and shows the app's popups (a confirm/cancel hint, a permission status panel, permission
 * explanations, a last-four-digits phone check and a QR image) from one shared instance. Each show
 * method inflates a layout, sizes it from the screen size and passes it to
 * CancelDialogAndCreateNew, which cancels whatever dialog sits in that kind's field and returns a
 * fresh AppCompatDialog stored back there. As a result, each kind holds one dialog at a time. When
 * no Activity is passed, the application's current Activity is used. The permission panel and the
 * explanation dialog hand off to each other, and the same seven permission flags travel through
 * both so the panel can be rebuilt unchanged.
 */
package io.dcloud.H5B788FC4.dailog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.bean.EventDo;
import io.dcloud.H5B788FC4.bean.InfoCheckPhone;
import io.dcloud.H5B788FC4.net.MyCallBackInterface;
import io.dcloud.H5B788FC4.net.NetUtils;
import io.dcloud.H5B788FC4.util.ActivityUnit;
import io.dcloud.H5B788FC4.util.PermissionUnit;
import io.dcloud.H5B788FC4.util.ScreenUtilsMy;
import io.dcloud.H5B788FC4.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 这个类的功能在Android应用程序中很常见，用于创建和管理各种类型对话框的显示和管理。
 */
public class DialogManager implements LifecycleOwner {



    /**
     * Created eagerly when the class loads. Every dialog field lives on this one object, so all
     * callers and all activities share the same slots.
     */
    private static DialogManager dialogManager = new DialogManager();
    /**
     * Log tag used by the hint setup failure log and the phone-input trace logs.
     */
    private String TAG = "DialogManager";

    /**
     * 一个单例模式的DialogManager快捷方式
     * @return DialogManager
     */
    public static DialogManager getInstance() {
        // Always returns the same eagerly created instance, never null.
        return dialogManager;
    }

    /**
     * 参数
     * @param o 提示信息
     *
     */
    public void showHint(String o) {
        // Uses id 0 and no callback. The null context passed down makes the full overload fall
        // back to the current Activity.
        showHint(o, 0, null);
    }
    /**
     * 参数
     * @param context 上下文，为空时使用当前Activity
     * @param o 提示信息
     *
     */
    public void showHint(Activity context,String o) {
        // Same as the one-argument form, but shows on the given Activity.
        showHint(context,o, 0, null);
    }
    /**
     * 参数
     * @param o 提示信息
     * @param id 唯一标识 交给外部使用自己区分
     * @param hintDo dialog回调
     *
     */
    public void showHint(String o, int id, HintDo hintDo) {
        // Passes a null context, so the current Activity from the application object hosts the
        // dialog.
        showHint(null,o, id, hintDo);
    }
    /**
     * Convenience form with id 0. The callback still receives that 0 in every method.
     */
    public void showHint(String o, HintDo hintDo) {
        showHint( null,o, 0, hintDo);
    }
    /**
     * Convenience form with an explicit Activity and id 0.
     */
    public void showHint(Activity context,String o, HintDo hintDo) {
        showHint( context,o, 0, hintDo);
    }
    /**
     * 参数
     * @param context 上下文
     * @param o 提示信息
     * @param id 唯一标识 交给外部使用自己区分
     * @param hintDo dialog回调
     *
     */
    public void showHint(Activity context,String o, int id, HintDo hintDo) {
        // Setup and show run inside this try. A failure here, such as a missing host Activity, is
        // only logged at info level and no dialog appears.
        try {
            if (context == null)context = SjsdApplication.Companion.getInstance().getNowActivity();
            View view = View.inflate(context, R.layout.showhint, null);
            // Width is screen width / 1.5 and height is half the screen width. For a 1080 px wide
            // screen the view becomes 720 x 540.
            ViewUtil.setViewWH(view, (int) (ScreenUtilsMy.getScreenWidth() / 1.5), ScreenUtilsMy.getScreenWidth() / 2);
            // A still-showing earlier hint is cancelled here, which fires its own dismiss
            // listener, so the earlier caller's dissmiss runs with its id before the new dialog
            // replaces the field.
            showHint = CancelDialogAndCreateNew(showHint, view,context);
            Button queding = view.findViewById(R.id.queding);
            Button quxiao = view.findViewById(R.id.quxiao);
            TextView hintText = view.findViewById(R.id.hintText);
            // Overrides the cancellable default set in CancelDialogAndCreateNew. The back key and
            // outside touches no longer close the hint, so only the two buttons can close it.
            showHint.setCancelable(false);

            hintText.setText(o);
            // Confirm runs hintDo(id) first, then cancel(), which goes through dismissal. The
            // callback therefore sees hintDo followed by dissmiss.
            queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //点击确认
                        if (hintDo != null)
                            hintDo.hintDo(id);
                        showHint.cancel();
                        // Clearing the field means the next showHint finds nothing to cancel for
                        // this dialog.
                        showHint = null;
                    } catch (Exception e) {
                        // Exceptions thrown from the callback are rewrapped and rethrown on the UI
                        // thread instead of being logged like setup errors.
                        throw new RuntimeException(e);
                    }
                }
            });
            // Cancel reports cancel(id), and then dismissal reports dissmiss(id), in that order.
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //取消
                        if (hintDo != null)
                            hintDo.cancel(id);
                        showHint.cancel();
                        showHint = null;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            // Runs on every way the dialog closes: either button, or being replaced by a newer
            // hint. Exceptions from the callback are swallowed here.
            showHint.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        if (hintDo != null)
                            hintDo.dissmiss(id);
                        dialog.dismiss();
                    }catch (Exception e){

                    }

                }
            });
            // Shown before the animation starts, so the scale/fade runs on a view that is already
            // attached.
            showHint.show();
            // 动画
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_0_1_and_scale_0_1));
        } catch (Exception e) {
            Log.i(TAG, "showHint: "+e.toString());
        }

    }

    /**
     * 显示权限的一些说明弹窗
     *
     */
    private AppCompatDialog showPerMissionShuoMing;
    /**
     * Shows explanatory text for one permission. The seven flags are not displayed. They are only
     * carried so the permission panel can be rebuilt with the same state when this dialog closes.
     */
    public void showShuoMing(Activity context,String tips,
                             boolean storage, // 存储
                             boolean location, // 定位
                             boolean backgroundPermession, // 后台定位
                             boolean overTop, // 悬浮框
                             boolean recorder, // 麦克风
                             boolean notifi, // 通知权限
                             boolean open // 开机自启动
    ) {

        try {

            // A null context falls back to the current Activity, the same rule as the hint
            // dialogs.
            if (context == null)context = SjsdApplication.Companion.getInstance().getNowActivity();
            View view = View.inflate(context, R.layout.dialog_permisson_shuoming, null);
            // Width is screen width / 1.1 and height is screen height / 1.2, truncated to int. A
            // 1080 x 1920 screen gives 981 x 1600.
            ViewUtil.setViewWH(view, (int) (ScreenUtilsMy.getScreenWidth() / 1.1), (int) (ScreenUtilsMy.getScreenHeight() / 1.2));
            showPerMissionShuoMing = CancelDialogAndCreateNew(showPerMissionShuoMing, view,context);
            Button queding = view.findViewById(R.id.queding);
            Button quxiao = view.findViewById(R.id.quxiao);
            TextView hintText = view.findViewById(R.id.hintText);
            // The back key and outside touches are disabled, so one of the two buttons must be
            // used.
            showPerMissionShuoMing.setCancelable(false);

            hintText.setText(tips);
            // Both buttons only cancel the dialog. Whichever is pressed, the dismiss listener
            // below then reopens the permission panel.
            queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showPerMissionShuoMing.cancel();
                        showPerMissionShuoMing = null;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showPerMissionShuoMing.cancel();
                        showPerMissionShuoMing = null;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            // An effectively final copy is needed for the anonymous listener, because context may
            // have been reassigned above.
            Activity finalContext = context;
            // 说明关闭后重新显示权限对话框
            showPerMissionShuoMing.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Also fires when a newer explanation replaces a still-showing one, since
                    // CancelDialogAndCreateNew cancels it first.
                    showPerm(finalContext, storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });
            showPerMissionShuoMing.show();
            // 动画
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_0_1_and_scale_0_1));
        } catch (Exception e) {

        }

    }



    /**
     * 校验手机号
     */
    private AppCompatDialog showCheckPhone;

    /**
     * Exposes the phone check dialog so outside code can inspect or close it.
     */
    public AppCompatDialog getShowCheckPhone() {
        return showCheckPhone;
    }

    /**
     * 订单检查手机号
     * @param context 上下文，为空时使用当前Activity
     * @param orderId 订单id
     */
    public void showCheckPhone(Activity context,String orderId,CheckPhone checkPhone) {
        // Only this synchronous setup is guarded. The watcher and network callbacks run later,
        // outside this try.
        try {
            if (context == null)context = SjsdApplication.Companion.getInstance().getNowActivity();
            View view = View.inflate(context, R.layout.layout_yanzhengshoujihao, null);
            // Width is screen width / 1.3 and height is half the screen width. A 1080 px screen
            // gives 830 x 540.
            ViewUtil.setViewWH(view, (int) (ScreenUtilsMy.getScreenWidth() / 1.3), ScreenUtilsMy.getScreenWidth() / 2);
            EditText input = view.findViewById(R.id.etPhoneLast4);
            TextView digit1 = view.findViewById(R.id.tv1);
            TextView digit2 = view.findViewById(R.id.tv2);
            TextView digit3 = view.findViewById(R.id.tv3);
            TextView digit4 = view.findViewById(R.id.tv4);
            // Captured for the failure toast inside the later network callback.
            Activity finalContext = context;
            // Mirrors the hidden input into four single-digit cells. When a fourth character is
            // present it asks the server whether those digits match the passenger's phone for the
            // order.
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    Log.i(TAG, "beforeTextChanged: " + charSequence + "  " + start + "  " + before + "   " + count + "  ");
                    // Length is taken before any trimming. With five characters it stays 5 even
                    // after the text is cut to four.
                    int length = charSequence.length();
                    if (length > 4) {
                        // Extra input beyond four characters is cut off. setText re-enters this
                        // listener with the four-character text before this call continues.
                        charSequence = charSequence.subSequence(0, 4);
                        input.setText(charSequence);
                    }
                    // All cells are cleared first so that deleting characters also blanks the
                    // trailing cells. For example, input "12" leaves cells 1 and 2 showing "1" and
                    // "2" and the rest empty.
                    digit1.setText("");
                    digit2.setText("");
                    digit3.setText("");
                    digit4.setText("");
                    if (length > 0) {
                        digit1.setText(charSequence.subSequence(0, 1));
                    }
                    if (length > 1) {
                        digit2.setText(charSequence.subSequence(1, 2));
                    }
                    if (length > 2) {
                        digit3.setText(charSequence.subSequence(2, 3));
                    }
                    if (length > 3) {
                        digit4.setText(charSequence.subSequence(3, 4));
                        // orderId must parse as a long. A non-numeric id throws
                        // NumberFormatException from inside the listener. The typed digits go as a
                        // string, so leading zeros are kept.
                        NetUtils.getNetReq().checkPassengerPhone(charSequence.toString(), Long.parseLong(orderId)).enqueue(new MyCallBackInterface<InfoCheckPhone>() {
                            @Override
                            public void onMyResponse(Call<InfoCheckPhone> call, Response<InfoCheckPhone> response) {
                                // Only a body status of 200 closes the dialog and reports true.
                                // Any other status reports false and leaves the dialog open for
                                // another try.
                                if (response.body().getStatus() == 200) {
                                    showCheckPhone.dismiss();
                                    checkPhone.check(true);
                                } else {
                                    checkPhone.check(false);
                                }
                            }

                            @Override
                            public void onMyFailure(Call<InfoCheckPhone> call, Throwable t) {
                                // A transport failure only shows a toast. The CheckPhone callback
                                // is not invoked in that case.
                                Toast.makeText(finalContext, "请求失败，请重试", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                    Log.i(TAG, "onTextChanged: " + charSequence);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Created after the watcher is attached. The dialog keeps the cancellable defaults, so
            // the back key and outside touches can close it.
            showCheckPhone = CancelDialogAndCreateNew(showCheckPhone, view,context);
            showCheckPhone.show();

            // 获取焦点并显示键盘
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                        showKeyboard(input);
                }
            }, 300L);
        } catch (Exception e) {

        }

    }

    /**
     * A null EditText is ignored. Otherwise the view is made focusable, takes focus and the soft
     * keyboard is requested with no flags.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }
    /**
     * 二维码弹窗
     */
    private AppCompatDialog showErWeiMa;
    /**
     * Displays the given bitmap in a dialog closed by the close label. The dialog keeps the
     * cancellable defaults from CancelDialogAndCreateNew.
     */
    public void showErWeiMa(Activity context, Bitmap weizhi) {

        try {
            if (context == null)context = SjsdApplication.Companion.getInstance().getNowActivity();
            View view = View.inflate(context, R.layout.dialog_erweima, null);
            // Same sizing as the explanation dialog: width screen / 1.1 and height screen / 1.2.
            ViewUtil.setViewWH(view, (int) (ScreenUtilsMy.getScreenWidth() / 1.1), (int) (ScreenUtilsMy.getScreenHeight() / 1.2));
            showErWeiMa = CancelDialogAndCreateNew(showErWeiMa, view,context);
            ImageView ivErWeiMa = view.findViewById(R.id.ivErWeiMa);
            TextView tvGuanbi = view.findViewById(R.id.tvGuanbi);
            tvGuanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showErWeiMa.dismiss();
                }
            });

            ivErWeiMa.setImageBitmap(weizhi);
            showErWeiMa.show();
            // 动画
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_0_1_and_scale_0_1));
        } catch (Exception e) {

        }

    }

    /**
     * 权限识别的对话框
     */
    private AppCompatDialog showPerm;

    /**
     * Each flag is true when the permission is already granted. Every row gets a status label, and
     * only rows whose flag is false get a click action that requests the permission.
     */
    public void showPerm(Activity context,
                         boolean storage, // 存储
                         boolean location, // 定位
                         boolean backgroundPermession, // 后台定位
                         boolean overTop, // 悬浮框
                         boolean recorder, // 麦克风
                         boolean notifi, // 通知权限
                         boolean open // 开机自启动
    ) {
        // Unlike the other show methods, only Resources.NotFoundException is caught, and it is
        // rethrown. Any other failure propagates to the caller.
        try {
            if (context == null)context = SjsdApplication.Companion.getInstance().getNowActivity();
            View view = View.inflate(context, R.layout.dialog_permission, null);
            // The width is screen width / 1.1 and the height wraps the content.
            ViewUtil.setViewWH(view, (int) (ScreenUtilsMy.getScreenWidth() / 1.1), ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvStorage = view.findViewById(R.id.tvStorage);
            TextView tvLocation = view.findViewById(R.id.tvLocation);
            TextView tvOver = view.findViewById(R.id.tvOver);
            TextView tvRecorder = view.findViewById(R.id.tvRecorder);
            TextView tvNotifi = view.findViewById(R.id.tvNotifi);
            TextView tvOpenQuanxian = view.findViewById(R.id.tvOpenQuanxian);
            TextView tvOpen = view.findViewById(R.id.tvOpen);
            TextView tvBackLocation = view.findViewById(R.id.tvBackLocation);
            TextView tvGuanbi = view.findViewById(R.id.tvGuanbi);
            // Sets the label and style of each row from its flag.
            setTextViewDoOrNoDo(tvStorage, storage);
            setTextViewDoOrNoDo(tvLocation, location);
            setTextViewDoOrNoDo(tvBackLocation, backgroundPermession);
            setTextViewDoOrNoDo(tvOver, overTop);
            setTextViewDoOrNoDo(tvRecorder, recorder);
            setTextViewDoOrNoDo(tvNotifi, notifi);
            setTextViewDoOrNoDo(tvOpen, open);
            // Effectively final copy of the resolved Activity, needed by the anonymous listeners.
            Activity finalContext = context;

            // 存储
            if (!storage) {
                // Storage request runs only while the storage flag is false.
                tvStorage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //存储
                        PermissionUnit.startStoragePermission(finalContext);
                    }
                });
            }
            // 定位
            if (!location) {
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 定位
                        PermissionUnit.checkAndRequestLocationPermissions(finalContext);
                    }
                });
            }
            // 后台
            if (!backgroundPermession) {
                // Decides from the location flag as passed when the panel was built, not from a
                // live check. With location false it only shows a toast. Otherwise it runs the
                // same location request as the location row.
                tvBackLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 先判断有没有定位权限，如果有就请求
                        if (!location) {
                            // 没有定位
                            Toast.makeText(finalContext, "请先授予定位权限之后再授予后台定位权限", Toast.LENGTH_LONG).show();
                        } else {
                            // 有定位权限
                            PermissionUnit.checkAndRequestLocationPermissions(finalContext);
                        }
                    }
                });
            }
            // 悬浮框
            if (!overTop) {
                tvOver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 悬浮框权限
                        ActivityUnit.startActivityResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + SjsdApplication.Companion.getInstance().getMyAppContext().getPackageName())), 123);
                    }
                });
            }
            // 麦克风
            if (!recorder) {
                tvRecorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 麦克风权限
                        PermissionUnit.requestRecordAudioPermission(finalContext);
                    }
                });
            }
            // 推送通知权限
            if (!notifi) {
                tvNotifi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 通知权限
                        PermissionUnit.requestNotificationPermission(finalContext);
                    }
                });
            }
            //开机自启动
            if (!open) {
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 打开权限通信
                        EventBus.getDefault().post(new EventDo(5));
                    }
                });
            }
            // The app-details settings shortcut is wired regardless of the flags.
            tvOpenQuanxian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + finalContext.getPackageName());
                    intent.setData(uri);
                    ActivityUnit.startActivity(intent);

                }
            });
            // A second copy of the same Activity, used by the close and detail listeners.
            Activity finalContext1 = context;
            tvGuanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close cancels the panel, then asks for confirmation. Confirm leaves
                    // everything closed. Cancel rebuilds the panel with the same flags, and
                    // dissmiss does nothing.
                    cancelDialog(showPerm);
                    // 不同意
                    DialogManager.getInstance().showHint(finalContext1, "不同意上述权限，程序部分功能可能无法正常使用。确认关闭么", 0, new HintDo() {
                        @Override
                        public void hintDo(int id) {

                        }

                        @Override
                        public void cancel(int id) {
                            DialogManager.getInstance()
                                    .showPerm( finalContext1, storage, location, backgroundPermession, overTop, recorder, notifi, open);
                        }

                        @Override
                        public void dissmiss(int id) {

                        }
                    });


                }
            });
            // Each detail row cancels the panel and opens its explanation. Closing that
            // explanation calls showPerm again with the same flags, completing the round trip.
            view.findViewById(R.id.tvStorageDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cancelDialog reads the field when the row is clicked, so it closes whichever
                    // panel is current at that time.
                    cancelDialog(showPerm);
                    DialogManager.getInstance().showShuoMing(finalContext1, "在您上传包括但不限于个人头像，身份证，驾驶证，行驶证，汽车照片，以及保存您在接送乘客过程中录音的时候，需要读取或者存储数据，所以需要存储权限", storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });
            view.findViewById(R.id.tvLocationDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog(showPerm);
                    DialogManager.getInstance().showShuoMing(finalContext1, "由于程序是为您提供网约车司机服务，所以不可避免的需要提供定位权限，不然该功能无法实现,为了保证乘客可以看到司机位置，以及后台记录司机的行程，已达到较为精准的计价，我们将上传司机（您）的定位信息到服务器保存。该行程信息将在必要时删除。", storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });
            view.findViewById(R.id.tvBackLocationDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog(showPerm);
                    DialogManager.getInstance().showShuoMing(finalContext1, "由于程序是为您提供网约车司机服务，所以不可避免的需要提供定位权限，" +
                            "为了保证能够精准且及时的定位，需要开启该权限，不然该功能无法实现。" +
                            "为了保证乘客可以看到司机位置，以及后台记录司机的行程，已达到较为精准的计价，" +
                            "我们将上传司机（您）的定位信息到服务器保存。该行程信息将在必要时删除。", storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });
            view.findViewById(R.id.tvRecorderDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog(showPerm);
                    DialogManager.getInstance().showShuoMing(finalContext1, "在您送乘客的过程中，为了保护您和乘客的人身安全，我们需要全程录音，所以不可避免的使用录音权限", storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });
            view.findViewById(R.id.tvOpenDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog(showPerm);
                    DialogManager.getInstance().showShuoMing(finalContext1, "为了保证及时通知您有新的订单。" +
                            "我们需要在任何时刻及时通知，我们需要在任何时刻打开程序，这是为了保护您作为司机的权益。" +
                            "避免漏单给您造成损失", storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });
            view.findViewById(R.id.tvNotifiDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog(showPerm);
                    DialogManager.getInstance().showShuoMing(finalContext1, "为了保证及时通知您有新的订单。我们需要在任何时刻及时通知，" +
                            "采用多种方式通知您，这个权限是为了在通知栏通知您信息。" +
                            "并且尽可能保证程序在后台运行，但是依然无法保证在后台绝对运行。" +
                            "如果您想绝对在运行中，建议您保持程序打开页面。" +
                            "这是为了保护您作为司机的权益。" +
                            "避免漏单给您造成损失", storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });
            view.findViewById(R.id.tvOverDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelDialog(showPerm);
                    DialogManager.getInstance().showShuoMing(finalContext1, "为了保证及时通知您有新的订单。" +
                            "我们需要在任何时刻及时通知，" +
                            "悬浮窗权限是在任何界面显示一个悬浮窗口告知您当前听单状态。" +
                            "尽可能保证您及接到单", storage, location, backgroundPermession, overTop, recorder, notifi, open);
                }
            });

            // Built last, after every listener is attached. A still-showing earlier panel is
            // cancelled first.
            showPerm = CancelDialogAndCreateNew(showPerm, view,context);
            // Disabling cancel means the panel closes only through the close row, a detail row, or
            // a later showPerm.
            showPerm.setCancelable(false);
            showPerm.show();
        } catch (Resources.NotFoundException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * 关闭弹窗
     *
     * @param showPerm
     */
    public void cancelDialog(AppCompatDialog showPerm) {
        // A null dialog is ignored. A failure while cancelling is printed and does not propagate.
        if (showPerm != null) {
            try {
                showPerm.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 权限设置文本提示是已开启还是未开启
     *
     * @param textView
     * @param isOpen
     */
    private void setTextViewDoOrNoDo(TextView textView, boolean isOpen) {
        // A granted row shows the "enabled" label on a white arc background. Any other row shows
        // the "go enable" label on a green shape. Text colour is only set on API 23 and above,
        // because Context.getColor needs it, so older devices keep the layout's colour.
        if (isOpen) {
            textView.setText("已开启");
            textView.setBackground(textView.getContext().getDrawable(R.drawable.whrite_arc));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(textView.getContext().getColor(R.color.gray));
            }

        } else {
            textView.setText("去开启");
            textView.setBackground(textView.getContext().getDrawable(R.drawable.shape_green));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(textView.getContext().getColor(R.color.white));
            }
        }

    }

    /**
     * Returns whatever the setter last stored. It is null until something sets it.
     */
    public AppCompatDialog getShowEdit() {
        return showEdit;
    }

    public void setShowEdit(AppCompatDialog showEdit) {
        // Whatever is stored here is what the caller later reads back through the getter.
        this.showEdit = showEdit;
    }

    private AppCompatDialog showEdit;

    /**
     * Returns the current hint dialog. It is null after either hint button is pressed.
     */
    public AppCompatDialog getShowHint() {
        return showHint;
    }

    public void setShowHint(AppCompatDialog showHint) {
        // Replacing the field changes which dialog the next showHint cancels before creating its
        // own.
        this.showHint = showHint;
    }

    private AppCompatDialog showHint;

    /**
     * Returns the dialog last given to the setter.
     */
    public AppCompatDialog getShowWait() {
        return showWait;
    }

    public void setShowWait(AppCompatDialog showWait) {
        // Whatever is stored here is what the caller later reads back through the getter.
        this.showWait = showWait;
    }

    private AppCompatDialog showWait;


    /**
     * Returns the current permission panel, which stays set after it is cancelled.
     */
    public AppCompatDialog getShowPerm() {
        return showPerm;
    }

    public void setShowPerm(AppCompatDialog showPerm) {
        // Replacing the field changes which panel the next showPerm and the detail rows cancel.
        this.showPerm = showPerm;
    }



    public interface EditDo {
        public void editDo(int id, int type, String des);
    }

    public interface PayDo {
        public void payDo(int aliwei, String orderInfo);

        public void cancel(int aliwei, String orderInfo);

        public void dissmiss(int aliwei, String orderInfo);

    }

    /**
     * For one hint, hintDo or cancel runs first and dissmiss follows. dissmiss alone runs when a
     * newer hint replaces a showing one.
     */
    public interface HintDo {
        public void hintDo(int id);

        public void cancel(int id);

        public void dissmiss(int id);

    }
    /**
     * Receives true only for a server status of 200 and false for other statuses. It is not called
     * on network failure.
     */
    public interface CheckPhone {
        public void check(boolean isOk);
    }
    public interface CommondDo {
        public void click(View view);
        public void dismiss();
    }

    /**
     * 销毁dialog 关闭dialog
     *
     * @param appCompatDialog
     * @param view
     * @param context
     * @return
     */
    private AppCompatDialog CancelDialogAndCreateNew(AppCompatDialog appCompatDialog, View view, Activity context) {
        // The old dialog is cancelled, which fires its dismiss listener if it is still showing,
        // before the new one is created. Errors during that cancel are printed and ignored.
        if (appCompatDialog != null) {
            try {
                appCompatDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every dialog here uses the Dialog style, is cancellable by default and closes on outside
        // touch. Individual callers switch cancelling off afterwards where needed.
        appCompatDialog = new AppCompatDialog(context, R.style.Dialog);
        appCompatDialog.setContentView(view);
        appCompatDialog.setCancelable(true);
        appCompatDialog.setCanceledOnTouchOutside(true);

        // Returned but not stored. Each caller assigns the result back to its own field.
        return appCompatDialog;
    }


    /**
     * 获取当前的生命周期
     *
     * @return Lifecycle
     */
    @Override
    public Lifecycle getLifecycle() {

        // No Lifecycle object is held, so callers of getLifecycle receive null.
        return null;
    }

}
