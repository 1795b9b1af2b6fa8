/*
 * Prints the permission flag to standard output, stores it in the shared Store, then posts an
 * AllPermissionsAllGranted event, so listeners that read the Store find the stored value.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.bean.AllPermissionsAllGranted
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.webservice.EventBusProvider

internal class AllGrantedLogAction(private val allGranted: Boolean) : () -> Unit {
    override fun invoke() {
        println("allGranted-------------->$allGranted")
        Store.getInstance().allPermissionsAllGranted = allGranted
        EventBusProvider.getInstance().post(AllPermissionsAllGranted(true))
    }
}
