// Stands in for the Baidu OCR UI module (com.baidu.ocr.ui.camera.CameraActivity): there is no camera, so it closes at once without a photo; whoever drives the app supplies the file at "outputFilePath".
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
