/*
 * Adds a suspending helper to AffirmBillActivity that starts a payment collection request for the
 * bill and awaits it.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

/**
 * Throws a NullPointerException if money or any highway, bridge or parking amount is null. The
 * pending call is stored in sponsorGatheringAsync.
 */
suspend fun AffirmBillActivity.sponsorGatheringResult(): PayloadResult? = (SjsdApi.fastSjsdService?.sponsorGatheringAsync(orderId,money!!,waitingAmount,highSpeedAmount!!,roadBridgeAmount!!,parkingAmount!!).also {
    sponsorGatheringAsync = it
})?.await()
