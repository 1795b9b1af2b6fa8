/*
 * Fetches config for a city district and the stored user's area code, then suspends for the
 * payload.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.ConfigEntity
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store

suspend fun PickUpPassengerActivity.fetchConfigInfo(cityDistrict: String): SjsdPayload<ConfigEntity>? {
    // Arguments are evaluated only if the service exists, so a missing stored user throws only
    // then.
    configInfoAsync = SjsdApi.getFastSjsdService1()?.getConfigInfoAsync(
        cityDistrict,
        Store.getInstance().user!!.areaCode
    )
    val deferred = configInfoAsync ?: return null
    return deferred.await()
}
