/*
 * Fetches user info, storing the pending call in userInfoAnsy and awaiting it; yields null when
 * there is no service.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.net.SjsdApi

//获取用户信息接口
internal suspend fun WorkBenchFragment.fetchUserInfo(): SjsdPayload<UserBean>? {
    userInfoAnsy = SjsdApi.fastSjsdService?.getUserInfoAsync()
    return userInfoAnsy?.await()
}
