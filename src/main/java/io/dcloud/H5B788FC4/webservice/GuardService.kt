/*
 * A started-only service that asks to be restarted if killed and broadcasts ACTION when it is
 * destroyed.
 */
package io.dcloud.H5B788FC4.webservice

import android.app.Service
import android.content.Intent
import android.os.IBinder

class GuardService : Service() {
    override fun onDestroy() {
        super.onDestroy()

        // Receivers registered for ACTION get this broadcast when the service stops.
        sendBroadcast(Intent(ACTION))
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    companion object {
        const val ACTION = "com.sjsd.driving.driver.CONNECT_SERVICE"
    }
}
