// Stands in for the zxinglib QR scanner (com.skateboard.zxinglib.CaptureActivity): there is no camera, so it closes at once without a result.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** The result extra that carries the scanned text. */
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no setResult, the caller receives RESULT_CANCELED and no data.
        finish();
    }
}
