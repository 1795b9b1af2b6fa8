/*
 * Fetches the runtime order list from the order service, keeps the pending call in the activity's
 * orderStatusAnsy field and awaits it; with no service it returns null.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

class GetOrderStatusResultTask constructor(
    private val activity: SendOrderActivity
) {
    suspend fun run(): SjsdPayload<List<OrderInfoBean>>? {
        activity.orderStatusAnsy = SjsdApi.fastSjsdService?.getOrderRuntimeListAsync()
        return activity.orderStatusAnsy?.await()
    }

}
