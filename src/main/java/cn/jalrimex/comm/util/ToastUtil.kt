/*
 * Shows a short toast made from a custom layout, with an optional icon and a line of text. The
 * success, error and warning variants each pick an icon and go through checkThread. It runs the
 * work straight away on the main thread, or posts it to the main looper from any other thread.
 * showCustomToast then builds the view and shows it through one shared toast, which is created on
 * first use and reused after that.
 */
package cn.jalrimex.comm.util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.util.FixToast
import io.dcloud.H5B788FC4.util.ScreenUtils
import io.dcloud.H5B788FC4.util.appContext

class ToastUtil {
    companion object {

        /**
         * One instance serves every call, and each call sets a fresh view on it.
         */
        private var toastView: Toast? = null


        fun showSuccessToast(text: CharSequence?) {
            checkThread {
                showCustomToast(R.drawable.icon_toast_success, text)
            }
        }

        fun showErrorToast(text: CharSequence?) {
            checkThread {
                showCustomToast(R.drawable.icon_toast_fail, text)
            }
        }

        fun showWarnToast(text: CharSequence?) {
            checkThread {
                showCustomToast(R.drawable.icon_toast_common, text)
            }
        }

        //开启子线程的话 使用hander 在主线程里执行
        fun checkThread(action: () -> Unit) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                action()
            } else {
                Handler(Looper.getMainLooper()).post {
                    action()
                }
            }
        }

        fun showCustomToast(@DrawableRes resId: Int?, text: CharSequence?) {
            val view =
                View.inflate(appContext, R.layout.layout_custom_toast, null)
            val toastIconImg = view.findViewById<ImageView>(R.id.toast_icon)
            val toastTv = view.findViewById<TextView>(R.id.toast_tv)

            // A null resId hides the icon, so only the text shows.
            if (resId != null) {
                toastIconImg.setImageResource(resId)
            } else {
                toastIconImg.visibility = View.GONE
            }
            // Caps the text width at a third of the screen, so a 1080-pixel-wide screen gives 360
            // pixels.
            toastTv.maxWidth = ScreenUtils.getScreenWidth(appContext) / 3
            toastTv.text = text
            if (toastView == null) {
                toastView = FixToast(appContext)
            }
            toastView?.apply {
                // The y offset of -50 moves the vertically centered toast 50 pixels up.
                setGravity(Gravity.CENTER_VERTICAL, 0, -50)
                duration = Toast.LENGTH_SHORT
                this.view = view
                show()
            }
        }
    }
}
