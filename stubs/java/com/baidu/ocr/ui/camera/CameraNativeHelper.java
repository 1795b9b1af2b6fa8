// Stands in for the Baidu OCR UI module (com.baidu.ocr.ui.camera.CameraNativeHelper): the native image-quality model, which this machine does without.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    /** There is no native model to load, so initialisation cannot fail and the callback is never told of an error. */
    public static void init(Context context, String licence, CameraNativeInitCallback callback) {
    }

    /** Nothing was loaded, so nothing is released. */
    public static void release() {
    }
}
