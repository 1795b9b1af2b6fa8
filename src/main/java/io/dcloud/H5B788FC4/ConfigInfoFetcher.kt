/*
 * Requests config for a district and the stored user's area code, keeps the pending Deferred on
 * the activity, and awaits it, returning null when no service exists.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.bean.ConfigEntity
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store

internal suspend fun MainActivity.fetchConfigInfo(cityDistrict: String): SjsdPayload<ConfigEntity>? {
    // Throws if the Store holds no user.
    configInfoAsync = SjsdApi.getFastSjsdService1()?.getConfigInfoAsync(
        cityDistrict,
        Store.getInstance().user!!.areaCode
    )
    configInfoAsync?.let {
        return it.await()
    }
    return null
}
