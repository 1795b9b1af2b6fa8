/*
 * Suspends on the fragment's end-listening request, kept in endListenAnsy, and returns its result
 * or null without a service.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun WorkBenchFragment.fetchEndListenResult(): PayloadResult? {
    return with(this) {
        endListenAnsy = SjsdApi.getFastSjsdService()?.endListenerAsync()
        endListenAnsy?.await()
    }
}
