/*
 * Pushes the given JSON text to the activity's passenger through the push service, storing the
 * pending call on the activity and awaiting its result.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdPushApi

class PushGatheringInfoResultTask constructor(
    private val activity: SendOrderActivity,
    private val objectToJson: String
) {
    suspend fun run(): PayloadResult? {
        activity.apply {
            pushMessageAsync = SjsdPushApi.sjsdPushService?.pushMessageToPassengerAsync(
                passengerId, objectToJson
            )
        }
        return activity.pushMessageAsync?.await()
    }
}
