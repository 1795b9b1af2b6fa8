/*
 * Requests the current user's info, keeps the pending Deferred in the activity's userInfoAnsy
 * field and awaits it, returning null if no service exists.
 */
package io.dcloud.H5B788FC4

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun MainActivity.fetchUserInfo(): SjsdPayload<UserBean>? {
    userInfoAnsy = SjsdApi.getFastSjsdService()?.getUserInfoAsync()
    userInfoAnsy?.let {
        return it.await()
    }
    return null
}
