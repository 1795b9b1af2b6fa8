package io.dcloud.H5B788FC4.webservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import io.dcloud.H5B788FC4.bean.BatteryStatus

/**
 * Posts a BatteryStatus (percent) each time the level drops to a new value at or below
 * [LOW_LEVEL] while the phone is not charging.
 */
class BatteryChangeReceiver : BroadcastReceiver() {
    private var lastAmount = -1

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        if (level < 0 || scale <= 0) return
        val amount = level * 100 / scale
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        if (!charging && amount <= LOW_LEVEL && amount != lastAmount) {
            EventBusProvider.getInstance().post(BatteryStatus(amount))
        }
        lastAmount = amount
    }

    companion object {
        const val LOW_LEVEL = 20
    }
}
