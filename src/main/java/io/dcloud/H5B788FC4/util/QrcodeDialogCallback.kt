/*
 * Retrofit callback that fills the dialog's iv_qrcode image view from a QrCode response; on
 * failure it does nothing, so the image is left as it was.
 */
package io.dcloud.H5B788FC4.util

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.QrCode
import io.dcloud.H5B788FC4.net.MyCallBackInterface
import retrofit2.Call
import retrofit2.Response

class QrcodeDialogCallback(private val activity: Activity, private val dialog: Dialog) : MyCallBackInterface<QrCode>() {
    override fun onMyResponse(call: Call<QrCode>?, response: Response<QrCode>?) {
        // If the response or its body is null, the safe calls pass null as the image data to
        // loadImage.
        ViewUtil.loadImage(activity, response?.body()?.data, dialog.findViewById<ImageView>(R.id.iv_qrcode))
    }

    override fun onMyFailure(call: Call<QrCode>?, t: Throwable?) {
    }
}
