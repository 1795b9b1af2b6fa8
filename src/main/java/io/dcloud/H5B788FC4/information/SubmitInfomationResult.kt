/*
 * Submits the activity's map as driver authentication data, storing the deferred in
 * authenticationAnsy and awaiting the payload.
 */
package io.dcloud.H5B788FC4.information

import com.google.gson.JsonObject

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun DriverAuthenticationActivity.SubmitInfomationResult(): SjsdPayload<JsonObject>? {
    // map is read at call time, so it must be filled first.
    authenticationAnsy = SjsdApi.fastSjsdService?.driverAuthenSubmitAsync(map)
    return authenticationAnsy?.await()
}
