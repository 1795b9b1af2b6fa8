// Stands in for JPush (cn.jpush.android.api.JPushInterface): there is no push server to register with, so the registration id stays empty and the alias is only kept.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        if (debugMode) Log.d(TAG, "init: no push server, not registered");
    }

    /** Empty until the device is registered with the push server, which never happens here. */
    public static String getRegistrationID(Context ctx) {
        return "";
    }

    /** The alias last set (what the push server would know the device by). */
    public static String getAlias() {
        return alias;
    }

    /**
     * The alias takes effect at once and no result callback follows; JPush reports the outcome
     * asynchronously to a JPushMessageReceiver.
     */
    public static void setAlias(Context ctx, int sequence, String newAlias) {
        alias = newAlias;
        if (debugMode) Log.d(TAG, "setAlias " + sequence + ": " + newAlias);
    }
}
