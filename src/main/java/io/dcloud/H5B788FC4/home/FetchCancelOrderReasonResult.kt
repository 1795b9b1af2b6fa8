/*
 * Suspends until the reason request made with argument 1 completes and returns its payload.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.CancelOrderReasonBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun WorkBenchFragment.fetchCancelOrderReasonResult(): SjsdPayload<List<CancelOrderReasonBean>>? {
   return with(this) {
        // The deferred stays on the fragment while awaited; both are null when no service exists.
        cancelOrderReasonAsync = SjsdApi.getFastSjsdService1()?.getReasonAsync(1)
        cancelOrderReasonAsync?.await()
    }
}
