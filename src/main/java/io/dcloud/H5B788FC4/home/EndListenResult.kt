/*
 * Asks the fast service to end listening and suspends for its reply.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun PickUpPassengerActivity.endListenResult(): PayloadResult? {
    endListenAnsy = SjsdApi.getFastSjsdService()?.endListenerAsync()
    // With no service, null returns without awaiting.
    val deferred = endListenAnsy ?: return null
    return deferred.await()
}
