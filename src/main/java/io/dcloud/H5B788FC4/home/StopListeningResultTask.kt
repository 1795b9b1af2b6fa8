/*
 * Tells the order service to stop listening, keeps the pending call on the activity and awaits its
 * result; returns null without a service.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

class StopListeningResultTask constructor(private val activity: SendOrderActivity) {
    suspend fun run(): PayloadResult? {

        activity.endListenAnsy = SjsdApi.fastSjsdService?.endListenerAsync()
        return activity.endListenAnsy?.await()
    }

}
