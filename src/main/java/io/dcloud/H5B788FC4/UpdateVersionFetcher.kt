/*
 * Asks the service for the latest app version, keeps the pending Deferred on the activity and
 * awaits it, returning null when no service exists.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.VersionBean
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun MainActivity.fetchUpdateVersion(): SjsdPayload<VersionBean>? {
    // 获取云端版本号
    updateVersionAsync = SjsdApi.getFastSjsdService1()?.updateAppVersionAsync(1, 0)
    updateVersionAsync?.let {
        return it.await()
    }
    return null
}
