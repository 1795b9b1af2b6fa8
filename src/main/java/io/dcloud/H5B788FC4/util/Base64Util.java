/*
 * Converts between text or bitmaps and single-line Base64 strings with Android's Base64; NO_WRAP
 * keeps line breaks out of the output, e.g. "abc" becomes "YWJj".
 */
package io.dcloud.H5B788FC4.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Base64Util {


    public static String encodeBase64String(String base64Str) {
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] decode = base64Str.getBytes();
        base64Str = Base64.encodeToString(decode, Base64.NO_WRAP);

        return base64Str;
    }

    public static String getBase64String(String base64Str) {
        byte[] decode = base64Str.getBytes();

        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        String returnString = new String(Base64.decode(decode, Base64.NO_WRAP));
        return returnString;
    }


    public static String encodeBase64String(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 50, so any transparency and some detail are lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] decode = baos.toByteArray();
        String encode = Base64.encodeToString(decode, Base64.NO_WRAP);
        return encode;
    }


    public static Bitmap getBase64Bitmap(String base64Str) {
        byte[] decode = base64Str.getBytes();
        decode = Base64.decode(decode, Base64.NO_WRAP);
        // decodeByteArray returns null when the decoded bytes are not an image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }
}
