/*
 * Manages a small draggable overlay window that shows whether the app is listening for orders,
 * plus a confirm/cancel hint panel. State changes arrive as EventDo events through setState, which
 * updates the overlay's label, radar animation and sound, and also creates or removes the window.
 * A tap on the overlay asks the server to start or stop listening and posts the matching EventDo
 * back, or brings the app to the front when it is in the background. The window manager, root view
 * and layout params are static and shared by every method, and layoutParams keeps the last dragged
 * position across remove and add cycles. instanseEventBus must run before any events reach
 * setState.
 */
package io.dcloud.H5B788FC4.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.H5B788FC4.MainActivity;
import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.bean.EventDo;
import io.dcloud.H5B788FC4.bean.EventXFCNotindan;
import io.dcloud.H5B788FC4.bean.PayloadResult;
import io.dcloud.H5B788FC4.dailog.DialogManager;
import io.dcloud.H5B788FC4.home.AffirmBillActivity;
import io.dcloud.H5B788FC4.home.SendOrderActivity;
import io.dcloud.H5B788FC4.net.MyCallBackInterface;
import io.dcloud.H5B788FC4.net.NetUtils;
import io.dcloud.H5B788FC4.tool.FileUtil;
import io.dcloud.H5B788FC4.user.MyTeamActivity;
import io.dcloud.H5B788FC4.user.MyTeamMatesActivity;
import io.dcloud.H5B788FC4.view.RadarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class WindowsUtil {
    private String TAG = getClass().getSimpleName();
    /**
     * Eager singleton; every caller of getInstance shares this object and its EventBus
     * registration.
     */
    private static WindowsUtil windowsUtil = new WindowsUtil();


    /**
     * Created lazily by createWindows (or createHint) from the current activity and reused
     * afterwards, so later addView and removeView calls all go through this one manager.
     */
    private static WindowManager windowManager;
    /**
     * Inflated once and re-added after each removal, so label text set while the window is hidden
     * is shown when it comes back.
     */
    private static RelativeLayout relativeLayout;
    private Handler handler = new Handler();
    /**
     * Built once on first creation; its x and y are rewritten while dragging, so the window
     * reappears where it was last dropped.
     */
    private static WindowManager.LayoutParams layoutParams;

    private static WindowManager.LayoutParams changeLayoutParams;

    /**
     * Static, although they are read and written through instance getters and setters; setting
     * them also copies the value into layoutParams when that exists.
     */
    public static int wallPaperWidth;
    public static int wallPaperHeight;

    private boolean isChange = false;
    private boolean isCreate = false;
    private long lastTime = 0;


    /**
     * Request code that callers can pass to startSettingOverly to recognise the permission
     * screen's result.
     */
    public static final int OVERLAY_PERMISSION_REQUEST_CODE = 123; // 自定义请求码

    /**
     * Overlay size derived from screen width, e.g. 1080 px gives width 180 and height (int)(1080 /
     * 4.8) = 225; the label and radar are both made width by width squares.
     */
    private int width = ScreenUtilsMy.getScreenWidth() / 6;
    private int height = (int) (ScreenUtilsMy.getScreenWidth() / 4.8);

    private TextView tvShowText;

    private RadarView radarView;


    public static WindowsUtil getInstance() {

        return windowsUtil;
    }

    /**
     * EventBus throws if the same subscriber registers twice, so the isRegistered check lets this
     * be called repeatedly; setState receives nothing until this has run.
     */
    public void instanseEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.i(TAG, "createWindows: EventBus");
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Adds the overlay only when there is a current activity, overlay permission is granted, the
     * stored "exit" preference is "0" and the window is not already added; any exception is
     * swallowed, leaving isCreate unchanged.
     */
    public void createWindows() {
        try {
            if (SjsdApplication.Companion.getInstance().getNowActivity() != null) {
                if (canDrawOverlays(SjsdApplication.Companion.getInstance().getNowActivity())) {

                    String exit = PreferenceUtil.getData("exit","0");
                    if(exit.equals("0")) {
                        // isCreate stops a second addView of the same view, which the window
                        // manager would reject.
                        if (!isCreate) {
                            if (relativeLayout == null) {
                                relativeLayout = (RelativeLayout) View.inflate(SjsdApplication.Companion.getInstance().getNowActivity(), R.layout.layout_order_state, null);
                                tvShowText = relativeLayout.findViewById(R.id.tvState);
                                radarView = relativeLayout.findViewById(R.id.idRadarView);
                                ViewUtil.setViewWH(relativeLayout, width, height);

                                ViewUtil.setViewWH(tvShowText, width, width);
                                ViewUtil.setViewWH(radarView, width, width);
                            }


                            Log.i(TAG, "createWindows: 创建悬浮窗");
                            // With layoutParams already set, the earlier position is reused
                            // instead of resetting to the default spot.
                            if (windowManager == null || layoutParams == null) {
                                layoutParams = new WindowManager.LayoutParams();
                                windowManager = (WindowManager) SjsdApplication.Companion.getInstance().getNowActivity().getSystemService(Context.WINDOW_SERVICE);
                                //设置弹窗背景透明
                                layoutParams.format = PixelFormat.TRANSLUCENT;
                                //窗口不可获取焦点
                                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                                //弹窗位置以屏幕左上角为基准
                                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                                // 设置弹窗在屏幕坐标中的位置
                                layoutParams.x = ScreenUtilsMy.getScreenWidth() - width;
                                // Default spot is flush with the right edge and vertically
                                // centred, e.g. screen 1080 by 2340 gives x = 900 and y = (2340 -
                                // 225) / 2 = 1057.
                                layoutParams.y = (ScreenUtilsMy.getScreenHeight() - height) / 2;
                                // The overlay window type requires Android O or later, so older
                                // versions fall back to the phone type.
                                layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;


                            }
                            // Size is reapplied on every add, replacing any width or height left
                            // by resetWH or the wallpaper setters.
                            layoutParams.width = width;
                            layoutParams.height = height;
                            windowManager.addView(relativeLayout, layoutParams);


                            // One listener handles both dragging and tapping: ACTION_DOWN records
                            // the time and start point, ACTION_MOVE moves the window, ACTION_UP
                            // treats a short press as a tap.
                            relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            // Returning true from ACTION_DOWN is what makes the
                                            // later MOVE and UP events arrive at this listener.
                                            downTime = System.currentTimeMillis();
                                            startX = event.getRawX();
                                            startY = event.getRawY();
                                            // 记录弹窗初始位置
                                            initialX = WindowsUtil.layoutParams.x;
                                            initialY = WindowsUtil.layoutParams.y;
                                            return true;
                                        case MotionEvent.ACTION_MOVE:
                                            int offsetX = (int) (event.getRawX() - startX);
                                            int offsetY = (int) (event.getRawY() - startY);

                                            // Places the window so the finger sits at the middle
                                            // of its bottom edge, e.g. raw point (500, 800) with
                                            // size 180 by 225 gives x = 410 and y = 575; the
                                            // no-limits flag lets it go partly off-screen.
                                            WindowsUtil.layoutParams.x = (int) event.getRawX() - width / 2;
                                            WindowsUtil.layoutParams.y = (int) event.getRawY() - height;

                                            // 更新弹窗位置
                                            windowManager.updateViewLayout(relativeLayout, WindowsUtil.layoutParams);

                                            return true;

                                        case MotionEvent.ACTION_UP:
                                            // Only press duration decides a tap; a fast drag that
                                            // ends within 200 ms also counts as one.
                                            if (System.currentTimeMillis() - downTime < 200) {
                                                // In the foreground, a tap toggles listening on the
                                                // server based on nowState; in the background it
                                                // only brings the app forward.
                                                if (SjsdApplication.Companion.getInstance().isActivityInForeground()) {
                                                    // nowState 3 starts listening and 4 stops it; on
                                                    // status 200 the callback posts the opposite
                                                    // EventDo, which setState turns into the new label,
                                                    // sound and nowState.
                                                    if (nowState == 3) {
                                                        NetUtils.getNetReq().startListenerAsync().enqueue(new MyCallBackInterface<PayloadResult>() {
                                                            @Override
                                                            public void onMyFailure(Call<PayloadResult> call, Throwable t) {

                                                            }

                                                            @Override
                                                            public void onMyResponse(Call<PayloadResult> call, Response<PayloadResult> response) {
                                                                // The payload is posted as well so other subscribers
                                                                // can read the server's reply; failures are ignored
                                                                // and nowState stays as it was.
                                                                if (response.body().getStatus() == 200) {
                                                                    EventBus.getDefault().post(new EventDo(4));
                                                                    EventBus.getDefault().post(response.body());
                                                                }
                                                            }
                                                        });
                                                    } else if (nowState == 4) {
                                                        // Stopping wraps the reply in EventXFCNotindan, so
                                                        // subscribers can tell it apart from the raw payload
                                                        // posted when listening starts.
                                                        NetUtils.getNetReq().endListenerAsync().enqueue(new MyCallBackInterface<PayloadResult>() {
                                                            @Override
                                                            public void onMyFailure(Call<PayloadResult> call, Throwable t) {

                                                            }

                                                            @Override
                                                            public void onMyResponse(Call<PayloadResult> call, Response<PayloadResult> response) {
                                                                if (response.body().getStatus() == 200) {
                                                                    EventBus.getDefault().post(new EventDo(3));
                                                                    EventBus.getDefault().post(new EventXFCNotindan(response.body()));
                                                                }
                                                            }
                                                        });
                                                    }
                                                } else {
                                                    try {
                                                        // These four screens are not reopened directly; the
                                                        // tap returns to MainActivity instead, while any
                                                        // other current activity is relaunched by its own
                                                        // class.
                                                        if(SjsdApplication.Companion.getInstance().getNowActivity() instanceof AffirmBillActivity ||SjsdApplication.Companion.getInstance().getNowActivity() instanceof MyTeamActivity ||SjsdApplication.Companion.getInstance().getNowActivity() instanceof MyTeamMatesActivity ||SjsdApplication.Companion.getInstance().getNowActivity() instanceof SendOrderActivity){
                                                            ActivityUnit.startActivity(MainActivity.class);
                                                        }else {
                                                            ActivityUnit.startActivity(SjsdApplication.Companion.getInstance().getNowActivity().getClass());
                                                        }
                                                        FileUtil.writeLog("windowsUtil: "+SjsdApplication.Companion.getInstance().getNowActivity().getClass().getSimpleName()+"   "+"windowsUtil");
                                                    } catch (Exception e) {
                                                        // If reading the current activity fails, for example
                                                        // because it is null, the tap still opens
                                                        // MainActivity and logs the error.
                                                        ActivityUnit.startActivity(MainActivity.class);
                                                        FileUtil.writeLog("windowsUtil: error" + e.toString());
                                                    }

                                                }
                                            }
                                            return true;


                                    }

                                    return false;
                                }
                            });


                            // Set only after addView succeeds; if addView throws, the outer catch
                            // leaves isCreate false so a later call can retry.
                            isCreate = true;

                            // A freshly added window starts without rotation; a following type 4
                            // event starts it.
                            radarView.stopRotation();
                        }
                    }
                }
            }
        }catch (Exception ex){

        }


    }


    /**
     * Requires the overlay to be currently added, since it removes and then re-adds the same view
     * with the new size.
     */
    public void resetWH(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
        // Alpha 0 makes the re-added window fully transparent, while it still receives touches.
        layoutParams.alpha = 0f;
        windowManager.removeView(relativeLayout);
        ViewUtil.setViewWH(relativeLayout, width, height);
        windowManager.addView(relativeLayout, layoutParams);
    }


    public WindowManager getWindowManager() {
        return windowManager;
    }

    public static void setWindowManager(WindowManager windowManager) {
        WindowsUtil.windowManager = windowManager;
    }


    public int getWallPaperHeight() {
        return wallPaperHeight;
    }

    public int getWallPaperWidth() {
        return wallPaperWidth;
    }


    /**
     * Only the params object changes here; no updateViewLayout is called, and createWindows
     * overwrites width before its next addView.
     */
    public void setWallPaperWidth(int wallPaperWidth) {
        this.wallPaperWidth = wallPaperWidth;
        if (layoutParams != null)
            layoutParams.width = wallPaperWidth;
    }

    public void setWallPaperHeight(int wallPaperHeight) {
        this.wallPaperHeight = wallPaperHeight;
        if (layoutParams != null)
            layoutParams.height = wallPaperHeight;
    }

    private View hintView;
    private float startX;
    private float startY;
    private int initialX;
    private int initialY;

    long downTime = 0;

    /**
     * 3 means not listening and 4 means listening; only type 3 and 4 events change it, and it
     * starts at 3 so the first tap starts listening.
     */
    private int nowState = 3;


    /**
     * isCreate is cleared before removeView, so even if removal throws, the next createWindows
     * will try to add the view again.
     */
    public void removeWindows() {
        try {
            if (windowManager != null) {
                isCreate = false;
                windowManager.removeView(relativeLayout);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns 0 before the overlay has ever been inflated, because the view is created lazily.
     */
    public int getChildSize() {
        if (relativeLayout != null) {
            return relativeLayout.getChildCount();
        }
        return 0;
    }

    /**
     * Android versions below 6.0 always get false, so createWindows never shows the overlay there.
     */
    public static boolean canDrawOverlays(Context context) {
        // 在 Android 6.0 及以上版本检查悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return false; // 对于低于 Android 6.0 的设备，默认返回 false
    }

    /**
     * Opens the system overlay-permission screen for this package; the result comes back to the
     * activity's onActivityResult with the given request code.
     */
    public static void startSettingOverly(AppCompatActivity context, int REQUEST_CODE) {
        // 启动设置页面，要求用户授予权限
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startSettingOverly() {

    }

    /**
     * Runs on the main thread because it touches views; type 1 creates the window with open-app
     * labels, type 2 sets tap labels and removes it, and types 3 and 4 set the listening state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setState(EventDo ed) {
        Log.i(TAG, "setState: " + ed.getType() + "   " + nowState + "   " + SjsdApplication.Companion.getInstance().isActivityInForeground());

        if (ed.getType() == 1) {
            // The window is created only for a logged-in user whose verify status is 2; the label
            // is updated whether or not it was created.
            if(Store.Companion.getInstance().getUser()!=null) {
                if (Store.Companion.getInstance().getUser().getVerifyStatus()==2) {
                    createWindows();
                }
            }
            if (nowState == 3) {

                if (nowState != 3) {
                    AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                    ap.playAudioFromAssets("listen_false.mp3");
                }

                // tvShowText and radarView are assigned together on first inflation, so one null
                // check covers both.
                if (tvShowText != null) {
                    tvShowText.setText("未听单\n打开应用");
                    radarView.stopRotation();
                }

            } else {
                if (nowState == 4) {
                    if (nowState != 4) {
                        AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                        ap.playAudioFromAssets("listen_start.mp3");
                    }
                    if (tvShowText != null) {
                        radarView.startRotation();
                        tvShowText.setText("听单中\n打开应用");
                    }
                }

            }

        } else if (ed.getType() == 2) {

            // The tap labels are set even though the window is removed just after, because the
            // same view is re-added later and keeps this text.
            if (nowState == 3) {
                if (nowState != 3) {
                    AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                    ap.playAudioFromAssets("listen_false.mp3");
                }
                if (tvShowText != null) {
                    tvShowText.setText("未听单\n点击听单");
                    radarView.stopRotation();
                }

            } else {
                if (nowState == 4) {

                    if (nowState != 4) {
                        AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                        ap.playAudioFromAssets("listen_start.mp3");
                    }
                    if (tvShowText != null) {
                        radarView.startRotation();
                        tvShowText.setText("听单中\n点击休息");
                    }

                }
            }

            removeWindows();

        } else if (ed.getType() == 3) {
            // The sound plays only when the state actually changes, e.g. two type 3 events in a
            // row play it once; the foreground check only picks the label's second line.
            if (SjsdApplication.Companion.getInstance().isActivityInForeground()) {
                if (nowState != 3) {
                    AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                    ap.playAudioFromAssets("listen_false.mp3");
                }
                if (tvShowText != null) {
                    radarView.stopRotation();
                    tvShowText.setText("未听单\n点击听单");
                }
            } else {
                if (nowState != 3) {
                    AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                    ap.playAudioFromAssets("listen_false.mp3");
                }
                if (tvShowText != null) {
                    radarView.stopRotation();
                    tvShowText.setText("未听单\n打开应用");
                }
            }
            // Recorded after the comparisons above, which need the previous state to decide
            // whether to play the sound.
            nowState = ed.getType();

        } else if (ed.getType() == 4) {
            if (SjsdApplication.Companion.getInstance().isActivityInForeground()) {
                if (nowState != 4) {
                    AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                    ap.playAudioFromAssets("listen_start.mp3");
                }
                if (tvShowText != null) {
                    radarView.startRotation();
                    tvShowText.setText("听单中\n点击休息");
                }
            } else {
                if (nowState != 4) {
                    AudioPlayer ap = new AudioPlayer(SjsdApplication.Companion.getInstance().getMyAppContext());
                    ap.playAudioFromAssets("listen_start.mp3");
                }
                if (tvShowText != null) {
                    radarView.startRotation();
                    tvShowText.setText("听单中\n打开应用");
                }
            }
            // From here the next foreground tap sends the stop-listening request.
            nowState = ed.getType();

        }
    }


    /**
     * Plain RelativeLayout with the four standard constructors so it can be inflated from XML;
     * performClick only delegates to the parent.
     */
    public static class MyRelativelayout extends RelativeLayout {

        public MyRelativelayout(Context context) {
            super(context);
        }

        public MyRelativelayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyRelativelayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public MyRelativelayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

    }

    private WindowManager.LayoutParams layoutHint;

    /**
     * Builds a centred panel two thirds of the screen width wide and half of it tall, e.g. 1080 by
     * 2340 gives 720 by 540 at x = 180 and y = 900; the buttons call hintDo and then remove
     * hintView.
     */
    public void createHint(String text, final DialogManager.HintDo hintDo) {
        // Reuses the overlay's window manager when it exists, otherwise takes one from the current
        // activity.
        if (windowManager == null) {
            windowManager = (WindowManager) SjsdApplication.Companion.getInstance().getNowActivity().getSystemService(Context.WINDOW_SERVICE);

        }
        layoutHint = new WindowManager.LayoutParams();
        //设置弹窗背景透明
        layoutHint.format = PixelFormat.TRANSLUCENT;
        //窗口不可获取焦点
        layoutHint.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        //弹窗位置以屏幕左上角为基准
        layoutHint.gravity = Gravity.TOP | Gravity.LEFT;
// 设置弹窗在屏幕坐标中的位置
        layoutHint.x = (ScreenUtilsMy.getScreenWidth() - (int) (ScreenUtilsMy.getScreenWidth() / 1.5)) / 2;
        layoutHint.y = (ScreenUtilsMy.getScreenHeight() - ScreenUtilsMy.getScreenWidth() / 2) / 2;
        layoutHint.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        layoutHint.width = (int) (ScreenUtilsMy.getScreenWidth() / 1.5);
        layoutHint.height = ScreenUtilsMy.getScreenWidth() / 2;
        hintView = View.inflate(SjsdApplication.Companion.getInstance().getNowActivity(), R.layout.showhint, null);

        // Confirm reports through hintDo(0) and cancel through cancel(0); hintDo may be null, in
        // which case the buttons only close the panel.
        Button queding = hintView.findViewById(R.id.queding);
        Button quxiao = hintView.findViewById(R.id.quxiao);
        TextView textHint = hintView.findViewById(R.id.hintText);
        textHint.setText(text);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure in the callback or the removal is rethrown unchecked, so it surfaces
                // as a crash on the UI thread instead of being ignored.
                try {
                    if (hintDo != null) {
                        hintDo.hintDo(0);
                    }
                    windowManager.removeView(hintView);

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (hintDo != null) {
                        hintDo.cancel(0);
                    }
                    windowManager.removeView(hintView);

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });

    }


}
