/*
 * Downloads an apk from the given url into the activity's external cache directory, with a
 * listener that reports progress into the supplied bar and text view.
 */
package io.dcloud.H5B788FC4

import android.widget.ProgressBar
import android.widget.TextView
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.DownloadUtil
import java.util.Date

// 将 apk 下载到外部缓存目录
internal class DownloadApkAction(
    private val version: String,
    private val apkUrl: String,
    private val activity: MainActivity
) : (ProgressBar, TextView) -> Unit {
    override fun invoke(pb: ProgressBar, content: TextView) {
        // The name joins the version and today's date from DateUtil.getYMD, so downloads for the
        // same version on one day share a name.
        val apkName = "Kskd_${version}_${DateUtil.getYMD(Date(System.currentTimeMillis()))}.apk"

        DownloadUtil().apply {
            setListener(DownloadProgressListener(activity, pb, content))
        }.execute(apkUrl, activity.externalCacheDir.toString(), apkName)
    }
}
