/*
 * The lock is held in an instance field, so release works only when the same receiver object gets
 * both the screen-off and the screen-on broadcasts, as with one registered at runtime.
 */
package io.dcloud.H5B788FC4.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

/**
 * Keep-alive while the screen is off: holds a partial wake lock from screen-off until the screen
 * is on again or the user unlocks, so location reports and the socket keep running.
 */
class OnePixelReceiver : BroadcastReceiver() {
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                // The check treats null and a released lock alike, so a repeated screen-off does
                // not acquire a second lock; acquire() has no timeout, so the lock stays until
                // released here.
                if (wakeLock?.isHeld != true) {
                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sjsd:OnePixel")
                        .apply { acquire() }
                }
            }
            // Either broadcast releases the lock; the later one finds the field null and does
            // nothing.
            Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> {
                wakeLock?.takeIf { it.isHeld }?.release()
                wakeLock = null
            }
        }
    }
}
