package io.dcloud.H5B788FC4.webservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.GlobalUtil
import io.dcloud.H5B788FC4.util.toastWarn

/**
 * Logs each connectivity change and warns when the phone has lost its network.
 */
class NetworkConnectChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val connected = GlobalUtil.isNetEnabled(context)
        FileUtil.writeLog("network connected: $connected")
        if (!connected) {
            toastWarn(context.getString(R.string.network_request_message13))
        }
    }
}
