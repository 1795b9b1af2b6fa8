/*
 * No-argument callback that posts an OrderOperateStatus with code 2 to the shared event bus
 * instance.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderOperateStatus
import io.dcloud.H5B788FC4.webservice.EventBusProvider

internal object ReceiveOrderPostTwo : Function0<Unit> {
    override fun invoke() {
        EventBusProvider.getInstance().post(OrderOperateStatus(2))
    }
}
