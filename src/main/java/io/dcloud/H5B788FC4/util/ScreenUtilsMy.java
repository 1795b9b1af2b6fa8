/*
 * Reads sizes from the system display metrics, which need no context. The status bar height is
 * borrowed from ScreenUtils using the application context.
 */
package io.dcloud.H5B788FC4.util;

import android.content.Context;
import android.content.res.Resources;

import io.dcloud.H5B788FC4.SjsdApplication;

/**
 * Static, Context-free forms of ScreenUtils for Java callers.
 */
public class ScreenUtilsMy {

    public static int getScreenWidth() {
        // System metrics describe the whole display, not the activity's window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height without the status bar, as ScreenUtils.getScreenHeight gives it.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels
                - getStatusBarHeight(SjsdApplication.Companion.getInstance().getMyAppContext());
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.INSTANCE.getStatusBarHeight(context);
    }
}
