/*
 * An unbindable service that ends during each start. onStartCommand tries startForeground and
 * prints any exception. It then removes the foreground notification and stops itself before
 * returning the default start result.
 */
package io.dcloud.H5B788FC4.webservice

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

class CustomService : Service() {
    val NOTIFICATION_ID = 1314

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startForeground()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopForeground(true)
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    fun startForeground() {
        // The service enters foreground only below API 26, with an empty Notification and ID 1314.
        if (Build.VERSION.SDK_INT < 26) {
            @Suppress("DEPRECATION")
            startForeground(NOTIFICATION_ID, Notification())
        }
    }
}
