/*
 * Starts payment collection for the activity's order through the order service, sending money and
 * the three fees as numbers, and keeps the pending call on the activity before awaiting it.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.getTextStr

class SponsorGatheringResultTask constructor(
    private val activity: SendOrderActivity
) {
    suspend fun run(): PayloadResult? {
        activity.sponsorGatheringAsync = SjsdApi.fastSjsdService?.launchPayOnAsync(
            activity.orderId,
            activity.money?.toDouble(),
            0.00,
            activity.binding.etHighwayToll?.getTextStr().takeIf { !it.isNullOrEmpty() }?.toDouble() ?: 0.00,
            activity.binding.etBridgeCircuit?.getTextStr().takeIf { !it.isNullOrEmpty() }?.toDouble()
                ?: 0.00,
            activity.binding.etParkingFee?.getTextStr().takeIf { !it.isNullOrEmpty() }?.toDouble() ?: 0.00,
        )
        return activity.sponsorGatheringAsync?.await()
    }
}
