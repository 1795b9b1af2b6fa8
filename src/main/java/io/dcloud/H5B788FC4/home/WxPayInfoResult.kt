/*
 * Fetches WxPayInfo for activity.orderId and suspends until the service returns it.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.WxPayInfo
import io.dcloud.H5B788FC4.net.SjsdApi

internal class WxPayInfoResult(private val activity: AffirmBillActivity) {
    suspend fun invoke(): SjsdPayload<WxPayInfo>? {
        // Storing the request on the activity overwrites any earlier wxPayInfoAsync value.
        activity.wxPayInfoAsync = SjsdApi.fastSjsdService?.getWxPayInfoAsync(activity.orderId)
        return activity.wxPayInfoAsync?.await()
    }
}
