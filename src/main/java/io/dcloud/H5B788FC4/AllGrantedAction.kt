/*
 * Saves the given permission flag to the shared Store, then posts an AllPermissionsAllGranted
 * event, so subscribers that read the Store see the new flag.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.bean.AllPermissionsAllGranted
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.webservice.EventBusProvider

internal class AllGrantedAction(private val allGranted: Boolean) : () -> Unit {
    override fun invoke() {
        Store.getInstance().allPermissionsAllGranted = allGranted
        EventBusProvider.getInstance().post(AllPermissionsAllGranted(true))
    }
}
