/*
 * checkAll gathers every permission state at once, so the dialog can list exactly what is missing,
 * while each request method asks for one group. Every request goes through request, which asks the
 * system when given an activity and otherwise opens the app's settings page through startSettings.
 * Permissions that only exist on newer Android versions count as granted on older ones.
 * storagePermissions decides the storage set per version for both checking and requesting. The
 * notification flow keeps a flag in its own SharedPreferences file, so it knows whether it has
 * already asked.
 */
package io.dcloud.H5B788FC4.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.dailog.DialogManager;

/**
 * Checks and requests what the app needs to take orders: storage, location (also in the
 * background), microphone, notifications, and the overlay once full-screen order taking is on.
 * Results of the location, microphone and notification requests come back to the activity under
 * REQUEST_LOCATION, REQUEST_RECORD and REQUEST_NOTIFICATION.
 */
public class PermissionUnit {
    /**
     * Request codes passed to requestPermissions, which the activity uses to tell the results
     * apart; REQUEST_STORAGE belongs to the storage request.
     */
    public static final int REQUEST_STORAGE = 221;
    public static final int REQUEST_LOCATION = 222;
    public static final int REQUEST_RECORD = 333;
    public static final int REQUEST_NOTIFICATION = 334;
    /**
     * A file of its own, so the flag is kept apart from the app's other preferences.
     */
    private static final String PREFS_NAME = "permission_unit";
    private static final String KEY_NOTIFICATION_ASKED = "notification_asked";

    public static boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true when everything is granted; otherwise shows the permission dialog listing what
     * is missing and returns false.
     */
    public static boolean checkAllPer(Activity activity) {
        return checkAll(activity, true);
    }

    public static boolean checkAllPerNoDialog(Activity activity) {
        return checkAll(activity, false);
    }

    private static boolean checkAll(Activity activity, boolean showDialog) {
        // Without an activity, the states are read through the application context.
        Context context = activity != null ? activity : SjsdApplication.Companion.getInstance().getMyAppContext();
        boolean storage = hasStoragePermission(context);
        boolean location = checkLocationPermissions(context);
        // Below Android 10 there is no separate background permission, so it counts as granted;
        // the overlay likewise counts as granted below Android 6.
        boolean background = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        boolean overTop = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        boolean recorder = checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        boolean notifi = GlobalUtil.INSTANCE.checkNotifySetting(context);
        // Full-screen order taking shows orders over other apps, so only then the overlay counts.
        boolean open = Store.Companion.getInstance().getReceiveOrderAppPagePermission() == 1;
        // E.g. with full-screen order taking off, a missing overlay still gives true when
        // everything else is granted.
        boolean all = storage && location && background && recorder && notifi && (!open || overTop);
        if (!all && showDialog) {
            // Each state is passed separately, together with open, rather than only the combined
            // result.
            DialogManager.getInstance().showPerm(activity, storage, location, background, overTop, recorder, notifi, open);
        }
        return all;
    }

    public static boolean checkLocationPermissions(Context context) {
        // Fine and coarse must both be granted; either one alone gives false.
        return checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Asks for the foreground location first and, once that is granted, for the background one.
     */
    public static void checkAndRequestLocationPermissions(Context context) {
        // Each call makes at most one request. Nothing happens when both stages are already
        // granted, or below Android 10 once foreground location is held.
        if (!checkLocationPermissions(context)) {
            request(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            request(context, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_LOCATION);
        }
    }

    public static void requestRecordAudioPermission(Context context) {
        request(context, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD);
    }

    /**
     * From Android 13 the notification permission is asked for; before that, and once it was
     * refused, the app's notification settings open.
     */
    public static void requestNotificationPermission(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The system is asked only when all of these hold: Android 13 or later, called from an
        // activity, and neither the permission nor the app's notification switch is on. On top of
        // that, it must be the first attempt, or the system must still offer the rationale after a
        // refusal. Every other case, including notifications already being enabled, falls through
        // to the settings page.
        if (Build.VERSION.SDK_INT >= 33 && context instanceof Activity
                && !checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                && !GlobalUtil.INSTANCE.checkNotifySetting(context)
                && (!prefs.getBoolean(KEY_NOTIFICATION_ASKED, false)
                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.POST_NOTIFICATIONS))) {
            // The flag is stored before asking, so later calls know the first request has been
            // made.
            prefs.edit().putBoolean(KEY_NOTIFICATION_ASKED, true).apply();
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE selects this app's page of the notification settings.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        startSettings(context, intent);
    }

    /**
     * Images are read through the system picker from Android 13 on, which needs no storage
     * permission.
     */
    public static boolean hasStoragePermission(Context context) {
        // An empty list, as from Android 13, gives true.
        for (String permission : storagePermissions()) {
            if (!checkSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void startStoragePermission(Context context) {
        String[] permissions = storagePermissions();
        // From Android 13 the list is empty and nothing is requested.
        if (permissions.length > 0) {
            request(context, permissions, REQUEST_STORAGE);
        }
    }

    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[0];
        }
        // From Android 10 to 12 only reading is asked for; below 10, writing is asked for too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Without an activity to ask from, the app's settings page opens instead.
     */
    private static void request(Context context, String[] permissions, int requestCode) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        } else {
            // The settings page is chosen by a package: URI naming this app.
            startSettings(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName())));
        }
    }

    private static void startSettings(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity needs NEW_TASK; an activity
        // starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
