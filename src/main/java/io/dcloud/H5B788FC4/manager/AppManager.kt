/*
 * Lazily created singleton that finishes activities from the application's shared list. Every
 * public method goes through the private finish, which removes the activity from that list before
 * finishing it.
 */
package io.dcloud.H5B788FC4.manager

import android.app.Activity
import android.os.Process
import io.dcloud.H5B788FC4.SjsdApplication

/**
 * The activity stack: the list SjsdApplication keeps (added on create, removed on destroy).
 */
class AppManager private constructor() {

    private val activities: ArrayList<Activity>
        get() = SjsdApplication.instance.activities

    fun addActivity(activity: Activity) {
        SjsdApplication.instance.addActivity(activity)
    }

    /** Finishes every activity of the class [cls]. */
    fun finishActivity(cls: Class<*>) {
        // Only exact class matches count, since javaClass is compared with ==; subclasses of cls
        // are not finished.
        ArrayList(activities).filter { it.javaClass == cls }.forEach { finish(it) }
    }

    /** Finishes every activity except those of the class [cls]. */
    fun finishOtherActivity(cls: Class<*>) {
        ArrayList(activities).filter { it.javaClass != cls }.forEach { finish(it) }
    }

    fun finishAllActivity() {
        // The copy is required because finish removes entries from the same list; iterating it
        // directly while removing would throw ConcurrentModificationException.
        ArrayList(activities).forEach { finish(it) }
    }

    fun exitApp() {
        finishAllActivity()
        // finish() only asks each activity to close, so the process can be killed before their
        // onDestroy calls run.
        Process.killProcess(Process.myPid())
    }

    private fun finish(activity: Activity) {
        SjsdApplication.instance.removeActivity(activity)
        // Skips activities that are already closing, so finish is not requested twice.
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    companion object {
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppManager() }

        fun getInstance() = manager
    }
}
