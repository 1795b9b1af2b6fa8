/*
 * App-wide checks read from a context: the app's version from appContext, whether notifications
 * are enabled for the app, and whether a network is connected.
 */
package io.dcloud.H5B788FC4.util

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat

object GlobalUtil {

    fun getAppVersionCode(): Int = appContext.getVersionCode().toInt()

    /**
     * A null version name becomes the empty string.
     */
    fun getAppVersionName(): String = appContext.getVersionName() ?: ""

    fun checkNotifySetting(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isNetEnabled(context: Context): Boolean {
        // A missing ConnectivityManager and no active network both count as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
