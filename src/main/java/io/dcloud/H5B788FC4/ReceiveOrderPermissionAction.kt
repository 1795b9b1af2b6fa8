/*
 * Resets the stored receive-order page permission value to 0.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.util.Store

internal object ReceiveOrderPermissionAction : () -> Unit {
    override fun invoke() {
        Store.getInstance().receiveOrderAppPagePermission = 0
    }
}
