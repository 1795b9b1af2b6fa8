/*
 * Reports passenger pickup for orderId with the current coordinates and suspends for the reply.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun PickUpPassengerActivity.pickUpPassengerResult(): PayloadResult? {
    pickUpPassengerAnsy =
        SjsdApi.getFastSjsdService()
            ?.pickUpPassengerAsync(orderId, "${mLocation?.longitude}", "${mLocation?.latitude}")
    val deferred = pickUpPassengerAnsy ?: return null
    return deferred.await()
}
