/*
 * Boolean callback that ignores its argument and posts an OrderOperateStatus with code 1 on the
 * event bus.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderOperateStatus
import io.dcloud.H5B788FC4.webservice.EventBusProvider

internal object ReceiveOrderPostOne : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        EventBusProvider.getInstance().post(OrderOperateStatus(1))
    }
}
