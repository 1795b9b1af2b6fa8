/*
 * Shows no screen of its own: it launches the system camera or gallery once and finishes when that
 * answers. onCreate picks the intent from the take flag and starts it. onActivityResult turns the
 * answer into at most one ImageItem and sets a result only when it has one. So a cancelled pick or
 * a failed copy finishes without setResult, and the caller gets Activity's default RESULT_CANCELED
 * instead of RESULT_CODE_ITEMS.
 */
package io.dcloud.H5B788FC4.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import io.dcloud.H5B788FC4.imagepicker.bean.ImageItem;
import io.dcloud.H5B788FC4.util.FileUtil;
import io.dcloud.H5B788FC4.util.FileUtilMy;
import io.dcloud.H5B788FC4.util.ImagePickerUtil;

/**
 * The image picker's screen in its plainest form: the phone's gallery (or, with EXTRAS_TAKE_PICKERS,
 * its camera) does the picking, and the pictures come back as the picker answers: result code
 * RESULT_CODE_ITEMS with the ImageItem list under EXTRA_RESULT_ITEMS. Gallery pictures are copied
 * into files first, as the items carry file paths.
 */
public class ImageGridActivity extends Activity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_PICK = 1;

    private boolean take;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the saved-state check so that after recreation onActivityResult still knows
        // whether the answer came from the camera or the gallery.
        take = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        // Recreated while the camera or gallery is open: its answer still comes here.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (take) {
            // The round driver photo starts with the front camera.
            File file = FileUtil.INSTANCE.getDriverPicFile();
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(this, "io.dcloud.H5B788FC4.fileProvider", file) : Uri.fromFile(file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The grant flags let the camera app write the photo through the content URI it was
            // handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (ImagePickerUtil.INSTANCE.getCircle()) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        // The answer arrives in onActivityResult, which does not check the request code, as this
        // is the only request this screen makes.
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && take) {
            // The camera writes to the file given as EXTRA_OUTPUT, so the path is taken from that
            // same file and the returned intent is not read.
            items.add(new ImageItem(FileUtil.INSTANCE.getDriverPicFile().getAbsolutePath()));
        } else if (resultCode == RESULT_OK && data != null) {
            // Copies the chosen content URI into the pick folder of the external cache under a
            // name made of the current millisecond time plus .jpg, so repeated picks don't
            // overwrite each other.
            File file = FileUtilMy.uriToFile(this, data.getData(),
                    new File(new File(getExternalCacheDir(), "pick"), System.currentTimeMillis() + ".jpg").getPath());
            // A null file means the copy failed; no item is added and no result is set.
            if (file != null) {
                items.add(new ImageItem(file.getAbsolutePath()));
            }
        }
        // An empty list leaves the default result, so the caller cannot tell a cancel from a
        // failed copy.
        if (!items.isEmpty()) {
            setResult(RESULT_CODE_ITEMS, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }
}
