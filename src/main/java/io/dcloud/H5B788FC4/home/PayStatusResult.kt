/*
 * Fetches the payment status string for activity.orderId, suspending until the reply comes.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal class PayStatusResult(private val activity: AffirmBillActivity) {
    suspend fun invoke(): SjsdPayload<String>? {
        // orderId is read each time invoke runs, not when this object is built.
        activity.orderPayStatusAsync = SjsdApi.fastSjsdService?.getOrderPayStatusAsync(activity.orderId)
        return activity.orderPayStatusAsync?.await()
    }
}
