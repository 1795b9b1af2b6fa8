/*
 * Handles the right icon tap: it asks for permissions while the workbench is not listening, or
 * else builds a QR code dialog, keeps it on the activity and shows it.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.util.CommDialogUtils

// 未在监听时申请权限，否则显示二维码弹窗
internal class RightIconClickAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Throws if workBenchFragment is null.
        if (!activity.workBenchFragment!!.isListening()) {
            activity.requestSjsdPermissions()
        } else {
            activity.qrcodeDialog = CommDialogUtils.getInstance().showQrcodeDialog(activity)
            activity.qrcodeDialog?.show()
        }
    }
}
