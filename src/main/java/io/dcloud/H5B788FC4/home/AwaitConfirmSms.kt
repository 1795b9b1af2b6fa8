/*
 * Awaits the push service's confirmSmsAsync call and ignores its result.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.net.SjsdPushApi

suspend fun PickUpPassengerActivity.awaitConfirmSms() {
    confirmSmsAsync = SjsdPushApi.getSjsdPushService()?.confirmSmsAsync()
    // With no service, returns at once.
    confirmSmsAsync?.await() ?: return
}
