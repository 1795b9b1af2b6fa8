/*
 * Opens the app's launch intent from a broadcast context when the notification is tapped.
 */
package io.dcloud.H5B788FC4.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A tap on the service's notification brings the app's task to the front (or starts it).
 */
class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Returns quietly if the package has no launcher activity, because then there is no launch
        // intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is needed when starting from a receiver's context; RESET_TASK_IF_NEEDED brings
        // an existing task forward.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(launch)
    }
}
