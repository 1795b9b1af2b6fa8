/*
 * Sends the SMS confirmation request and waits for it; the response is discarded.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.net.SjsdPushApi

internal suspend fun MainActivity.awaitConfirmSms() {
    confirmSmsAsync = SjsdPushApi.sjsdPushService?.confirmSmsAsync()
    confirmSmsAsync?.let {
        val await = it.await()
    }
}
