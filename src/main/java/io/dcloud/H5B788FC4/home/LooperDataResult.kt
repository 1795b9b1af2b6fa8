/*
 * Loads the order runtime list through the shared service, suspending until it replies.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal class LooperDataResult(private val activity: AffirmBillActivity) {
    suspend fun invoke(): SjsdPayload<List<OrderInfoBean>>? {
        // Writes orderStatusAnsy, the same activity field OrderStatusResult writes, replacing any
        // request already held there.
        activity.orderStatusAnsy = SjsdApi.fastSjsdService?.getOrderRuntimeListAsync()
        return activity.orderStatusAnsy?.await()
    }
}
