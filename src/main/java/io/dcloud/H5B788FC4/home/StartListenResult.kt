/*
 * Starts the listener request, keeps its deferred in the fragment's startListenAnsy, then suspends
 * for the result.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun WorkBenchFragment.StartListenResult(): PayloadResult? {
    startListenAnsy = SjsdApi.fastSjsdService?.startListenerAsync()
    // Null when fastSjsdService or its deferred is null.
    return startListenAnsy?.await()
}
