package io.dcloud.H5B788FC4.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import io.dcloud.H5B788FC4.SjsdApplication;

/**
 * Starts screens from the activity that is currently in front, so callers need no Context. With no
 * activity yet the application context starts them in a new task.
 */
public class ActivityUnit {
    /** Request code of the gallery and camera picks; the result comes back to that activity. */
    public static final int REQUEST_IMAGE = 0;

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
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        startActivity(intent);
    }

    /**
     * Opens the gallery for images, one or several as ImagePickerUtil was set.
     */
    public static void startActivityImageResult(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePickerUtil.INSTANCE.getMultiMode());
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Takes a photo into FileUtil's driver picture file; the round driver photo starts with the
     * front camera.
     */
    public static void startActivityImageResultFromCamera(Activity activity) {
        File file = FileUtil.INSTANCE.getDriverPicFile();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "io.dcloud.H5B788FC4.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (ImagePickerUtil.INSTANCE.getCircle()) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }
}
