/*
 * Turns a string into a QR code bitmap with ZXing. QRCodeWriter encodes the value into a BitMatrix
 * of the requested size, with no margin and UTF-8 text. Each module is copied into an ARGB pixel
 * array as opaque black or white, and the array becomes an ARGB_8888 bitmap. Any encoding failure
 * returns null.
 */
package io.dcloud.H5B788FC4.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.util.ArrayList
import java.util.HashMap

object QrCodeUtil {
    fun createQrcodeBitmap(codeWidth: Int, codeHeight: Int, value: String?): Bitmap? {
        // step1: 创建 QRCodeWriter 实例
        val qrCodeWriter = QRCodeWriter()
        // other parameters
        val map = HashMap<EncodeHintType, Any>()
        map[EncodeHintType.MARGIN] = "0"
        map[EncodeHintType.CHARACTER_SET] = "utf8"

        try {
            // step2: 调用encode方法
            val bitMatrix = qrCodeWriter.encode(value, BarcodeFormat.QR_CODE, codeWidth, codeHeight, map)
            // step3: 创建像素数组,并根据 BitMatrix(位矩阵)对象为数组元素赋颜色值
            val pixels = arrayOfNulls<Int>(codeWidth * codeHeight)
            for (y in 0 until codeWidth) {
                for (x in 0 until codeHeight) {

                    if (bitMatrix.get(y, x)) {
                        // -0x1000000 is 0xFF000000, opaque black; the -0x1 below is 0xFFFFFFFF,
                        // opaque white.
                        pixels[y * codeWidth + x] = -0x1000000//-0x1000000 = 目前位置的颜色
                    } else {
                        pixels[y * codeHeight + x] = -0x1
                    }

                }
            }
            val outPixels=ArrayList<Int>()
            for (item in  pixels) {if (item!=null){ outPixels.add(item)} }
            // step4: 创建bitmap
            return Bitmap.createBitmap(outPixels.toIntArray(), codeWidth, codeHeight, Bitmap.Config.ARGB_8888)

        } catch (e: Exception) {
            e.printStackTrace()

        }

        return null
    }
}
