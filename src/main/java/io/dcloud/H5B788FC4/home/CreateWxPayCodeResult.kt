/*
 * Requests face-pay QR code data for activity.orderId and suspends until the service replies.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.QrCodeUrlBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal class CreateWxPayCodeResult(private val activity: AffirmBillActivity) {
    suspend fun invoke(): SjsdPayload<QrCodeUrlBean>? {
        // The new pending request replaces any earlier one held in wxFacePayInfoAsync.
        activity.wxFacePayInfoAsync = SjsdApi.fastSjsdService?.getWxFacePayInfoAsync(activity.orderId)
        return activity.wxFacePayInfoAsync?.await()
    }
}
