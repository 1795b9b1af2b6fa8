/*
 * Loads the order runtime list through the shared service and suspends until it replies.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal class OrderStatusResult(private val activity: AffirmBillActivity) {
    suspend fun invoke(): SjsdPayload<List<OrderInfoBean>>? {
        // A null fastSjsdService makes invoke return null rather than throw.
        activity.orderStatusAnsy = SjsdApi.fastSjsdService?.getOrderRuntimeListAsync()
        return activity.orderStatusAnsy?.await()
    }
}
