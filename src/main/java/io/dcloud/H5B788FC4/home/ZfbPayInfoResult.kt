/*
 * Fetches the pay info string for activity.orderId, suspending until the reply arrives.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal class ZfbPayInfoResult(private val activity: AffirmBillActivity) {
    suspend fun invoke(): SjsdPayload<String>? {
        activity.zfbPayInfoAsync = SjsdApi.fastSjsdService?.getZfbPayInfoAsync(activity.orderId)
        // Returns null when the service was null; otherwise it returns the awaited payload.
        return activity.zfbPayInfoAsync?.await()
    }
}
