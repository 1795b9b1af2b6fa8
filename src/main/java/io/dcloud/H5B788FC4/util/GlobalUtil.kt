package io.dcloud.H5B788FC4.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import io.dcloud.H5B788FC4.R
import java.io.File

object GlobalUtil {

    fun getAppVersionCode(): Int = appContext.getVersionCode().toInt()

    fun getAppVersionName(): String = appContext.getVersionName() ?: ""

    fun checkNotifySetting(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isNetEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Downloads the APK into the external cache, showing the progress in the download dialog's
     * progress_bar and tv_content, then opens the installer. The dialog is closed when it ends.
     */
    fun downloadApk(url: String?, fileName: String, dialog: Dialog?, activity: Activity) {
        if (url.isNullOrEmpty()) {
            toastError("下载地址错误")
            dialog?.dismiss()
            return
        }
        DownloadUtil().apply {
            setListener(object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(path: String) {
                    dialog?.dismiss()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val file = File(path)
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        FileProvider.getUriForFile(activity, "io.dcloud.H5B788FC4.fileProvider", file)
                    } else {
                        Uri.fromFile(file)
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    activity.startActivity(intent)
                }

                override fun onDownloading(progress: Int) {
                    dialog?.findViewById<ProgressBar>(R.id.progress_bar)?.progress = progress
                    dialog?.findViewById<TextView>(R.id.tv_content)?.text = "$progress/100"
                }

                override fun onDownloadFailed() {
                    toastError("下载错误")
                    dialog?.dismiss()
                }
            })
        }.execute(url, activity.externalCacheDir.toString(), fileName)
    }
}
