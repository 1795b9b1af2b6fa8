/*
 * Callback that, when invoked, asks AppManager to finish the activities other than MainActivity.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.manager.AppManager

object ShowOrderCancelOrGrabCallback: () -> Unit {
    override fun invoke() {
        AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
    }

}
