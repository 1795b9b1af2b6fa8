/*
 * View-level helpers for screens: rendering a view to a bitmap, rewriting layout params for a
 * status-bar margin or a size, validating EditText input and flagging errors, setting up marquee
 * text, WebViews, the soft keyboard and window dimming, converting between dp and px, building
 * ViewPager2 page dots, and loading images through Glide with a fallback drawable. The validation
 * methods share setError, which marks a field only on API 24 and above. setViewPagerInd uses
 * dip2px for dot size and spacing. Every method is static, and no state is kept between calls.
 */
package io.dcloud.H5B788FC4.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.dcloud.H5B788FC4.R;

import java.util.ArrayList;
import java.util.List;

public class ViewUtil {
    private static String TAG = "ViewUtil";

    public static Bitmap convertViewToBitmap(View view) {
        // Draws the view at its current size, so the view must already be laid out. A zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sets the top margin to the status bar height so the view starts below the status bar.
     * LinearLayout and RelativeLayout params are handled by type; any other params are cast to
     * MarginLayoutParams, and that cast throws if the parent uses plain LayoutParams.
     */
    public static void setViewMarginStateBar(View view) {
        if (view.getLayoutParams() != null) {
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParam.topMargin = ScreenUtilsMy.getStatusBarHeight(view.getContext());
                view.setLayoutParams(layoutParam);
            } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParam.topMargin = ScreenUtilsMy.getStatusBarHeight(view.getContext());
                view.setLayoutParams(layoutParam);
            } else {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();//拿到父布局params
                marginParams.topMargin = ScreenUtilsMy.getStatusBarHeight(view.getContext());
                view.setLayoutParams(marginParams);
            }
        } else {
            // A view with no params yet gets new params that are MATCH_PARENT in both directions
            // to carry the margin.
            ViewGroup.MarginLayoutParams lp =
                    new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = ScreenUtilsMy.getStatusBarHeight(view.getContext());
            view.setLayoutParams(lp);//当使用该view的内容为默认值，而不是xml中的内容的话，需要重设布局参数。
        }

    }

    /**
     * Writes w and h into the view's existing params, so their margins and other fields are kept,
     * and then sets the params again so a relayout is requested. w and h are pixels or
     * MATCH_PARENT/WRAP_CONTENT.
     */
    public static void setViewWH(View view, int w, int h) {
        if (view.getLayoutParams() != null) {
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParam.width = w;
                layoutParam.height = h;
                view.setLayoutParams(layoutParam);
            } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParam.width = w;
                layoutParam.height = h;
                view.setLayoutParams(layoutParam);
            } else if (view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams layoutParam = (WindowManager.LayoutParams) view.getLayoutParams();
                layoutParam.width = w;
                layoutParam.height = h;
                view.setLayoutParams(layoutParam);
            } else if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
                layoutParam.width = w;
                layoutParam.height = h;
                view.setLayoutParams(layoutParam);
            } else if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();//拿到父布局params
                marginParams.width = w;
                marginParams.height = h;
                view.setLayoutParams(marginParams);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w, h);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fields and messages are paired by index. If the array lengths differ, it returns false
     * without marking any field. Otherwise it stops at the first empty field, marks it with the
     * message at the same index and returns false. Text made only of spaces counts as filled here,
     * because the text is not trimmed.
     */
    public static boolean checkEditTexts(EditText[] editTexts, String[] msgs) {
        if (editTexts.length != msgs.length) return false;
        for (int i = 0; i < editTexts.length; i++) {
            if (TextUtils.isEmpty(editTexts[i].getText().toString())) {
                setError(editTexts[i], msgs[i]);
                return false;
            }
        }
        return true;
    }

    public static void setTextViewColor(TextView textView, int color, Context context) {
        // color is a color resource id resolved through ContextCompat, not a raw ARGB value.
        textView.setTextColor(ContextCompat.getColor(context, color));
    }

    public static void textViewHorScollView(TextView textView) {
        textView.setSingleLine(true);
        //跑马灯效果
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //设置跑马灯的重复次数,-1表示无限循环
        textView.setMarqueeRepeatLimit(-1);
        //获取焦点
        textView.setFocusable(true);

        // Marquee text scrolls only while the view is focused or selected, so focus and selection
        // are set after the marquee settings.
        textView.requestFocus();
        textView.setSelected(true);
        textView.setHorizontallyScrolling(true);
    }

    public static void initWebView(WebView webView) {
        // Turns on script, DOM storage and multiple windows. The plain WebViewClient set below
        // keeps link clicks loading in this WebView instead of handing them to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        // 使用webview展示页面
        webView.setWebViewClient(new WebViewClient());
        //设置自适应屏幕，两者合用
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        //设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        // Overview mode zooms out so that pages laid out for the wide viewport fit the screen
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //无需用户操作即可播放媒体
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //开启混合模式
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void setError(EditText editText, String msg) {
        // Below API 24 nothing is shown. msg is placed inside the HTML as it is, so any markup in
        // it is rendered rather than shown as text.
        if (android.os.Build.VERSION.SDK_INT >= 24)
            editText.setError(Html.fromHtml("<font color='red'>" + msg + "</font>", Html.FROM_HTML_MODE_LEGACY));

    }

    public static boolean checkCheckPhone(EditText editText) {
        // Emptiness is checked on the trimmed text, but the length rule counts the raw text.
        // Exactly 11 characters, counting any spaces, passes.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            setError(editText, "请输入手机号");
            return false;
        } else if (editText.length() != 11) {
            setError(editText, "请输入正确的手机号");
            return false;
        }

        return true;
    }

    public static boolean checkYingHangKa(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            setError(editText, "请输入银行卡号");
            return false;
        } else if (editText.length() < 16 || editText.length() > 19) {
            setError(editText, "请输入正确的银行卡号");
            return false;
        }

        return true;
    }

    /**
     * Gives every view passed in the same listener; a null entry throws.
     */
    public static void setOnClick(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }


    public static void showInputTips(EditText editText) {
        //设置焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput acts on the view that has focus.
        inputManager.showSoftInput(editText, 0);
    }

    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        //bgAlpha 透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //设置屏幕的透明度，1为完全不透明,0为完全透明
        lp.alpha = bgAlpha;
        // Changes the alpha of the whole activity window, not a single view. Pass 1 to make it
        // fully opaque again.
        activity.getWindow().setAttributes(lp);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value. For example, 100 px at
        // density 2.75 is 36.36 dp; adding 0.5 gives 36.86, which casts to 36.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in reverse. For example, 7 dp at density 3.0 is 21 px; adding 0.5
        // gives 21.5, which casts to 21.
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Appends size dots to llInds, each 7 dp square with 5 dp margins on both sides, without
     * clearing the existing children. Each call also registers a new page callback, so calling it
     * twice doubles both the dots and the callbacks.
     */
    public static void setViewPagerInd(ViewPager2 vpMain, LinearLayout llInds, int size) {
        Context context = llInds.getContext();
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(llInds.getContext());
            LinearLayout.LayoutParams imgVLP = new LinearLayout.LayoutParams(ViewUtil.dip2px(llInds.getContext(), 7), ViewUtil.dip2px(llInds.getContext(), 7));
            imgVLP.leftMargin = dip2px(context, 5);
            imgVLP.rightMargin = dip2px(context, 5);
            imageView.setLayoutParams(imgVLP);
            imageViews.add(imageView);
            llInds.addView(imageView);
        }

        for (int i = 0; i < imageViews.size(); i++) {
            // At first, page 0 gets the highlighted drawable and the rest get white_arc. After the
            // first page selection, unselected dots switch to shape_gray_alpha_alpha instead.
            if (i == 0) {
                imageViews.get(i).setImageDrawable(llInds.getContext().getDrawable(R.drawable.shape_point_deepgreen));
            } else {
                imageViews.get(i).setImageDrawable(llInds.getContext().getDrawable(R.drawable.white_arc));
            }

        }

        vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every dot is repainted on each selection. A position at or above size highlights
                // no dot.
                for (int i = 0; i < imageViews.size(); i++) {
                    if (i == position) {
                        imageViews.get(i).setImageDrawable(llInds.getContext().getDrawable(R.drawable.shape_point_deepgreen));
                    } else {
                        imageViews.get(i).setImageDrawable(llInds.getContext().getDrawable(R.drawable.shape_gray_alpha_alpha));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    public static void loadImage(Context context, String image, ImageView imageView) {
        // The catch covers only exceptions thrown while the request is built and started. Load
        // failures arrive later in onLoadFailed.
        try {
            // Returning true from onLoadFailed tells Glide the failure is handled, so only the
            // fallback drawable set here is shown. Returning false from onResourceReady lets Glide
            // put the loaded image into the view itself.
            Glide.with(context).load(image).listener(new RequestListener<Drawable>() {
                final static String TAG = "loadImage";

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, com.huantansheng.easyphotos.R.drawable.ic_arrow_back_easy_photos));
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(imageView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getStringForEditText(EditText editText) {
        // Returns the trimmed text, so input made only of spaces becomes an empty string.
        return editText.getText().toString().trim();
    }

}
