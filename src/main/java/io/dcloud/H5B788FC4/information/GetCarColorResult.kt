/*
 * Requests driver colour and type data, stores the deferred in getDriverColorAndTypeAsync, then
 * suspends until it completes.
 */
package io.dcloud.H5B788FC4.information

import com.google.gson.JsonObject

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun DriverAuthenticationActivity.GetCarColorResult(): SjsdPayload<JsonObject>? {
    getDriverColorAndTypeAsync = SjsdApi.fastSjsdService?.getDriverColorAndTypeAsync()
    // Null when no service is available.
    return getDriverColorAndTypeAsync?.await()
}
