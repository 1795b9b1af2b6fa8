/*
 * Requests the runtime order list, keeps the deferred in orderStatusAnsy and suspends for its
 * payload.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun WorkBenchFragment.fetchOrderStatusResult(): SjsdPayload<List<OrderInfoBean>>? {
    return with(this) {
        orderStatusAnsy = SjsdApi.getFastSjsdService()?.getOrderRuntimeListAsync()
        // Null when getFastSjsdService returned null.
        orderStatusAnsy?.await()
    }
}
