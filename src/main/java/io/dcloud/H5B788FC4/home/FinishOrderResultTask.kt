/*
 * Finishes the order through the order service with the activity's id, money and three fees,
 * keeping the pending call on the activity before awaiting it.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.getTextStr

class FinishOrderResultTask constructor(
    private val activity: SendOrderActivity
) {
    suspend fun run(): PayloadResult? {
        activity.apply {
            // Null or empty fee fields are sent as "0"; with no service this field becomes null
            // and run returns null.
            finishOrderAsync = SjsdApi.fastSjsdService?.finishOrderAsync(
                orderId,
                money,
                binding.etHighwayToll?.getTextStr().takeIf { !it.isNullOrEmpty() } ?: "0",
                binding.etBridgeCircuit?.getTextStr().takeIf { !it.isNullOrEmpty() } ?: "0",
                binding.etParkingFee?.getTextStr().takeIf { !it.isNullOrEmpty() } ?: "0",
            )
        }
        return activity.finishOrderAsync?.await()
    }
}
