/*
 * Starts screens from the activity that SjsdApplication reports as current, falling back to the
 * application context with a new task, and opens the image picker for a result.
 * startActivityResult delivers a result only when an activity is in front; otherwise it starts the
 * screen without one.
 */
package io.dcloud.H5B788FC4.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import io.dcloud.H5B788FC4.SjsdApplication;
import io.dcloud.H5B788FC4.imagepicker.ui.ImageGridActivity;

/**
 * Starts screens from the activity that is currently in front, so callers need no Context. With no
 * activity yet the application context starts them in a new task.
 */
public class ActivityUnit {
    /** Request code of the gallery and camera picks; the result comes back to that activity. */
    public static final int REQUEST_IMAGE = 0;

    /**
     * Any exception while reading the current activity makes this return the application context.
     */
    private static Context nowContext() {
        try {
            return SjsdApplication.Companion.getInstance().getNowActivity();
        } catch (Exception e) {
            return SjsdApplication.Companion.getInstance().getMyAppContext();
        }
    }

    public static void startActivity(Intent intent) {
        // getLaunchIntentForPackage gives null when the app is not installed.
        if (intent == null) {
            return;
        }
        Context context = nowContext();
        // Android requires a new task when an activity is started from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Class<?> cls) {
        startActivity(new Intent(nowContext(), cls));
    }

    public static void startActivityResult(Intent intent, int requestCode) {
        Context context = nowContext();
        // Only an Activity can receive the result, so with the application context the request
        // code is not used.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    public static void startActivityIntentString(Class<?> cls, String key, String value) {
        startActivity(new Intent(nowContext(), cls).putExtra(key, value));
    }

    /**
     * keyValues holds key, value, key, value…; an odd last key is ignored.
     */
    public static void startActivityIntentString(Class<?> cls, String[] keyValues) {
        Intent intent = new Intent(nowContext(), cls);
        // The check i + 1 < length stops before a lone last key, so {a, 1, b} sets only a=1.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        startActivity(intent);
    }

    /**
     * Opens the image picker on the gallery, one image or several as ImagePickerUtil was set; the
     * pick comes back as ImageGridActivity answers.
     */
    public static void startActivityImageResult(Activity activity) {
        // A plain picker intent; ImageGridActivity decides between single and multiple selection.
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), REQUEST_IMAGE);
    }

    /**
     * Opens the image picker on the camera, taking a photo into FileUtil's driver picture file.
     */
    public static void startActivityImageResultFromCamera(Activity activity) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // This extra asks the picker to take a photo. The gallery and camera both answer under
        // REQUEST_IMAGE, so the request code cannot tell the caller which one was used.
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }
}
