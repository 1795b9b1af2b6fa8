/*
 * Receives DownloadUtil callbacks for the download dialog. Progress updates the bar and the text,
 * success hands the file to the package installer, and both success and failure close the dialog.
 */
package io.dcloud.H5B788FC4

import android.content.Intent
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import io.dcloud.H5B788FC4.util.DownloadUtil
import io.dcloud.H5B788FC4.util.toastError

// 下载进度回调：更新进度条，成功后安装 apk
internal class DownloadProgressListener(
    private val activity: MainActivity,
    private val pb: ProgressBar,
    private val content: TextView
) : DownloadUtil.OnDownloadListener {
    override fun onDownloadSuccess(file: String?) {
        if (file != null) {
            //执行安装功能
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The activity turns the file path into the Uri that the installer intent opens.
            val uri = activity.transform(file, intent)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            activity.startActivity(intent)
        }
        // Runs even when file is null, so the dialog closes whenever a download finishes.
        activity.downLoadDialog?.dismiss()
    }

    override fun onDownloading(progress: Int) {
        Log.e("TAG", "   progress ==${progress}")
        pb.progress = progress
        // A progress of 42 shows as "42/100".
        content.text = progress.toString() + "/100"
    }

    override fun onDownloadFailed() {
        toastError("下载错误")
        activity.downLoadDialog?.dismiss()
    }
}
