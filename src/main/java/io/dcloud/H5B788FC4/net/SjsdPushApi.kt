/*
 * Gives the push address its own cached SjsdService through SjsdApi.service, so it shares the
 * token interceptor and timeouts of the main clients.
 */
package io.dcloud.H5B788FC4.net

import io.dcloud.H5B788FC4.constant.Constant

/**
 * [SjsdService] on the push address of [Constant] (push/confirm, push/passenger).
 */
object SjsdPushApi {
    val sjsdPushService: SjsdService?
        @JvmName("sjsdPushService") get() = SjsdApi.service(Constant.pushUrl)

    fun getSjsdPushService(): SjsdService? = sjsdPushService
}
