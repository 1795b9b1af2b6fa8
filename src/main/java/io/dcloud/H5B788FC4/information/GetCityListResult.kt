/*
 * Fetches the city list, storing the deferred in cityListAsync before suspending on it; null
 * without a service.
 */
package io.dcloud.H5B788FC4.information

import com.google.gson.JsonObject

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun DriverAuthenticationActivity.GetCityListResult(): SjsdPayload<JsonObject>? {
    cityListAsync = SjsdApi.fastSjsdService?.getCityListAsync()
    return cityListAsync?.await()
}
