/*
 * Requests user info, keeps the pending deferred in userInfoAnsy, and suspends until it completes
 * or returns null.
 */
package io.dcloud.H5B788FC4.information

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.net.SjsdApi

internal suspend fun DriverAuthenticationActivity.GetUserInfoResult(): SjsdPayload<UserBean>? {
    userInfoAnsy = SjsdApi.fastSjsdService?.getUserInfoAsync()
    return userInfoAnsy?.await()
}
