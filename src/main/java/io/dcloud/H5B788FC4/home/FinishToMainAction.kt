/*
 * When called, asks AppManager to finish activities other than MainActivity.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.manager.AppManager

internal val FinishToMainAction = {
    AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
}
