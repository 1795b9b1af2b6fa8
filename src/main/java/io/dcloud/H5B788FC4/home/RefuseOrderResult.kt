/*
 * Refuses the fragment's current orderId with the given reason, suspending until the server
 * replies.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun WorkBenchFragment.refuseOrderRequest(refuseReason: String): PayloadResult? {

    refuseOrderAnsy = SjsdApi.fastSjsdService?.refuseOrderAsync(orderId, refuseReason)
    // Yields null when fastSjsdService is null, since the await is skipped.
    return refuseOrderAnsy?.await()
}
