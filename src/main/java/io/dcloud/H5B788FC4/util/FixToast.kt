/*
 * Toast that, only on Vivo devices running API 25, passes itself to ToastFixUtil.tryToHack before
 * showing.
 */
package io.dcloud.H5B788FC4.util

import android.content.Context
import android.os.Build
import android.widget.Toast

class FixToast(context: Context?) : Toast(context) {

    override fun show() {
        if (checkIfNeedHook()) {
            tryFix()
        }
        super.show()
    }

    private fun tryFix() {
        // Any exception is swallowed so the toast still shows.
        try {
            ToastFixUtil.tryToHack(this)
        } catch (e: Exception) {
        }
    }

    fun checkIfNeedHook(): Boolean {
        return android.os.Build.BRAND != null && RomUtils.isVivo() && android.os.Build.VERSION.SDK_INT == 25
    }

}
