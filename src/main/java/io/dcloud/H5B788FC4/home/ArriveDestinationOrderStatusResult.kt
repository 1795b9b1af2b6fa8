/*
 * Adds a suspending helper to ArriveDestinationActivity that fetches the order runtime list and
 * keeps the pending request on the activity.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

/**
 * The call is stored in orderStatusAnsy before awaiting. If fastSjsdService is null,
 * orderStatusAnsy becomes null and the function returns null.
 */
suspend fun ArriveDestinationActivity.orderStatusResult(): SjsdPayload<List<OrderInfoBean>>? = (SjsdApi.fastSjsdService?.getOrderRuntimeListAsync().also {
    orderStatusAnsy = it
})?.await()
