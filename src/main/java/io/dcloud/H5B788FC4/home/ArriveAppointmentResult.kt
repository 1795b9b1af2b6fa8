/*
 * Reports arrival for orderId and suspends until the reply comes back.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun PickUpPassengerActivity.arriveAppointmentResult(): PayloadResult? {
    arriveAppointmentAnsy = SjsdApi.getFastSjsdService()?.arriveAppointmentAsync(orderId)
    // With no service, null returns without awaiting anything.
    val deferred = arriveAppointmentAnsy ?: return null
    return deferred.await()
}
