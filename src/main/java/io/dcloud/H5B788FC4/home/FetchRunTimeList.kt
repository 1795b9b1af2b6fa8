/*
 * Requests the order runtime list from the fast service and suspends until it arrives.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun PickUpPassengerActivity.fetchRunTimeList(): SjsdPayload<List<OrderInfoBean>>? {
    orderStatusAnsy = SjsdApi.getFastSjsdService()?.getOrderRuntimeListAsync()
    // With no service, null comes back without awaiting.
    val deferred = orderStatusAnsy ?: return null
    return deferred.await()
}
