/*
 * A WebView that configures itself when constructed, gives page script a Java bridge named "YiXi",
 * and pushes lifecycle and system broadcast events into the loaded page by calling named global
 * JavaScript functions. Every constructor runs init, which installs the client objects, applies
 * settings and registers a broadcast receiver on the view's context. Destroy unregisters that
 * receiver, so each constructed instance must be destroyed exactly once. Load completion and load
 * errors flow out through an optional LoadAndSetListener, while visibility, wallpaper settings and
 * broadcasts flow in through startJs. The WebSettings object is shared: init configures it and the
 * bridge's setSupportZoom changes it later from page script.
 */
package io.dcloud.H5B788FC4.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.dcloud.H5B788FC4.util.ScreenUtilsMy;

import java.io.File;

public class YiXiWebViewLocal extends WebView {
    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private String TAG = this.getClass().getSimpleName().toString();

    /**
     * Optional, so when it is null the client drops load-finish and error events silently.
     */
    private LoadAndSetListener loadAndSetListener;
    /**
     * Holds the last string passed to setWallSettings; it is stored after the script call is
     * queued, whatever the page returns.
     */
    private String wallSettings;

    private YiXiWebViewClient yiXiWebViewClient;
    private YiXiWebChromeClient yiXiWebChromeClient;
    private YiXiJavaScript yiXiJavaScript;
    private WebSettings webSettings;
    private YiXiReceiver yiXiReceiver;

    public YiXiWebViewLocal(Context context) {
        super(context);
        // init runs only when no client exists yet, so each instance is configured once.
        if (yiXiWebViewClient == null) init();
    }

    public YiXiWebViewLocal(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (yiXiWebViewClient == null) init();
    }

    public YiXiWebViewLocal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (yiXiWebViewClient == null) init();
    }



    public LoadAndSetListener getLoadAndSetListener() {
        return loadAndSetListener;
    }

    public void setLoadAndSetListener(LoadAndSetListener loadAndSetListener) {
        this.loadAndSetListener = loadAndSetListener;
    }

    public String getWallSettings() {
        return wallSettings;
    }

    public void setWallSettings(String wallSettings) {
        // The string is inserted verbatim as the argument and must already be a JavaScript
        // expression: a JSON object such as {"a":1} yields setSettings({"a":1}). The result is
        // only logged.
        startJs("setSettings", wallSettings, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.i(TAG, "onReceiveValue: " + value);
            }
        });
        this.wallSettings = wallSettings;
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 暂停计时器并通知页面不可见
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        // pauseTimers is process-wide on Android, so it also pauses layout, parsing and JavaScript
        // timers in every other WebView of the app.
        pauseTimers();
        startJs("onInvisible", null);
    }

    /**
     * 恢复计时器并通知页面可见
     */
    @Override
    public void onResume() {
        super.onResume();
        // Timers resume before the page is told it is visible, so timers the page starts in
        // onVisible are not left frozen.
        resumeTimers();
        startJs("onVisible", null);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void reload() {
        super.reload();
    }

    /**
     * 执行基本配置
     */
    public void init() {
        Log.i(TAG, "init: ");
        yiXiWebViewClient = new YiXiWebViewClient();
        yiXiWebChromeClient = new YiXiWebChromeClient();
        yiXiJavaScript = new YiXiJavaScript();
        // Kept in a field so the bridge can change zoom support after setup.
        webSettings = getSettings();

        setWebChromeClient(yiXiWebChromeClient);
        setWebViewClient(yiXiWebViewClient);

        // Page script reaches the bridge as window.YiXi, and only its @JavascriptInterface methods
        // can be called.
        addJavascriptInterface(yiXiJavaScript, "YiXi");

        webSettings.setMixedContentMode(0);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Together with overview mode, this makes the page honour its viewport meta tag and start
        // zoomed out to fit the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Registration happens on every init, so destroy has to run for each instance to release
        // the receiver from the context.
        regBroadcastReceiver();
    }

    public void regBroadcastReceiver() {
        yiXiReceiver = new YiXiReceiver();

        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_APPLICATION_LOCALE_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_DOCK_EVENT);
        filter.addAction(Intent.ACTION_DREAMING_STARTED);
        filter.addAction(Intent.ACTION_DREAMING_STOPPED);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        // Registered on the view's own context, so it keeps receiving until destroy unregisters
        // it.
        getContext().registerReceiver(yiXiReceiver, filter);
    }

    /**
     * 设置是否显示
     */
    public void load(boolean bool) {
        // true calls the page's display(), false calls notDisplay(); neither changes the WebView's
        // own visibility.
        if (bool) {
            startJs("display", null);
        } else {
            startJs("notDisplay",null);
        }
    }

    /**
     * Builds "javascript:name()" and evaluates it in the current page. Like any evaluateJavascript
     * call, it must be made on the UI thread, and a null callback discards the result.
     */
    public void startJs(String functionName, ValueCallback<String> callback) {
        Log.i(TAG, "startJs: " + functionName);
        if (callback != null) {
            evaluateJavascript("javascript:" + functionName + "()", callback);
        } else {
            evaluateJavascript("javascript:" + functionName + "()", null);
        }
    }

    public void startJs(String functionName, String value, ValueCallback<String> callback) {
        // The value is concatenated without quoting: ("f", "5") gives f(5), ("f", "abc") passes an
        // identifier named abc, and a null value gives f(null).
        String function = "javascript:" + functionName + "(" + value + ")";
        Log.i(TAG, "startJs: " + function);
        if (callback != null) {
            evaluateJavascript(function, callback);
        } else {
            evaluateJavascript(function, null);
        }

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Log.i(TAG, "onVisibilityChanged: ");
    }

    @Override
    public void destroy() {
        super.destroy();
        // The receiver is unregistered after the WebView is torn down; a second destroy would make
        // unregisterReceiver throw, because the receiver is no longer registered.
        this.getContext().unregisterReceiver(yiXiReceiver);
    }

    /**
     * 加载完成与加载出错的事件监听器
     */
    public interface LoadAndSetListener {
        /**
         * Called from onPageFinished, once for each page that finishes loading, including reloads.
         */
        void loadFinish();

        /**
         * Called from onReceivedError, which on current Android fires for any failing resource
         * request, not only the main page.
         */
        void error();
    }

    /**
     * 一些系统事件接收处理
     */
    public class YiXiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only actions added to the filter in regBroadcastReceiver reach this switch, so
            // adding a case also needs a matching addAction.
            switch (action) {
                case Intent.ACTION_APPLICATION_LOCALE_CHANGED: //语言改变
                    startJs("onLocaleChange", null);
                    break;
                case Intent.ACTION_BATTERY_LOW: //电池低
                    startJs("onBatteryLow", null);
                    break;
                case Intent.ACTION_BATTERY_OKAY: //电量足
                    startJs("onBatteryOkay", null);
                    break;
                case Intent.ACTION_DOCK_EVENT: //设备插入底座
                    startJs("onDockEvent", null);
                    break;
                case Intent.ACTION_DREAMING_STARTED: //Dream开始
                    startJs("onDreamStarted", null);
                    break;
                case Intent.ACTION_DREAMING_STOPPED: //Dream停止
                    startJs("onDreamStopped", null);
                    break;
                case Intent.ACTION_HEADSET_PLUG: //插入耳机
                    startJs("onHeadsetPlug", null);
                    break;
                case Intent.ACTION_MEDIA_MOUNTED: //SDcard挂载
                    startJs("onMediaMounted", null);
                    break;
                case Intent.ACTION_MEDIA_REMOVED: //SDcard移除
                    startJs("onMediaRemoved", null);
                    break;
                case Intent.ACTION_POWER_CONNECTED: //连接到电源
                    startJs("onPowerConnected", null);
                    break;
                case Intent.ACTION_POWER_DISCONNECTED: //与电源断开连接
                    startJs("onPowerDisconnected", null);
                    break;
                case Intent.ACTION_SCREEN_OFF: //关闭屏幕
                    startJs("onScreenOff", null);
                    break;
                case Intent.ACTION_SCREEN_ON: //开启屏幕
                    startJs("onScreenOn", null);
                    Log.e(TAG, "亮屏");
                    break;
                case Intent.ACTION_USER_PRESENT: //解锁
                    startJs("onUnLock", null);
                    break;
            }
        }
    }

    /**
     *定义一些权限
     */
    public class WebViewPermission {
        public final static int LOCATION = 0;
        public final static int STORAGE = 1;
    }

    /**
     *  一些js的实现方法返回
     */
    public class YiXiJavaScript {
        @JavascriptInterface
        public void gotoLogin() {
        }

        @JavascriptInterface
        public void setSupportZoom(String isSupportZoom) {
            // Only the exact, case-sensitive string "true" enables zoom; "TRUE", "1" or "yes" all
            // disable it.
            if (isSupportZoom.equals("true")) {
                webSettings.setSupportZoom(true);
            } else {
                webSettings.setSupportZoom(false);
            }
        }

        @JavascriptInterface
        public void openWallPaperSetting() {
        }

        @JavascriptInterface
        public String getScreenWidth() {
            // Numbers go back to page script as strings, for example 1080 becomes "1080", so the
            // page must parse them.
            return ScreenUtilsMy.getScreenWidth() + "";
        }

        @JavascriptInterface
        public String getScreenHeight() {
            return ScreenUtilsMy.getScreenHeight() + "";
        }

        @JavascriptInterface
        public String getWebViewWidth() {
            // Reads the view's laid-out width in pixels, which is 0 until the first layout pass.
            return YiXiWebViewLocal.this.getWidth() + "";
        }

        @JavascriptInterface
        public String getWebViewHeight() {
            return YiXiWebViewLocal.this.getHeight() + "";
        }

        @JavascriptInterface
        public long getTimeStamp() {
            // Milliseconds since the epoch, which page script receives as a number.
            return System.currentTimeMillis();
        }

        public void getPhoto(int screenWidth) {
        }

        @JavascriptInterface
        public void getVideo(int screenWidth) {
        }

        @JavascriptInterface
        public File getFile() {
            return null;
        }

        @JavascriptInterface
        public File getVoiceFile() {
            return null;
        }

    }

    public class YiXiWebViewClient extends WebViewClient {
        private String TAG = "MyClient";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default returns false, so the WebView itself loads every navigation.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.i(TAG, "onReceivedError: " + error.toString());
            // The listener is re-read on every error, so a listener set after loading has started
            // still receives later errors.
            if (loadAndSetListener != null) {
                loadAndSetListener.error();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadAndSetListener != null) {
                loadAndSetListener.loadFinish();
            }
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Returning false leaves renderer loss unhandled, and in that case the platform ends
            // the app process as well.
            return false;
        }
    }

    public class YiXiWebChromeClient extends WebChromeClient {
    }

}
