/*
 * Receives login and user-info outcomes: successes as non-null SjsdPayload values, failures as a
 * nullable error message.
 */
package io.dcloud.H5B788FC4.login.view

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean

/**
 * 登录
 * @fileName LoginView
 */
interface LoginView {
    fun loginSuccess(result: SjsdPayload<String>)
    fun loginFailed(errorMessage: String?)

    fun getUserInfoSuccess(result: SjsdPayload<UserBean>)
    fun getUserInfoFailed(errorMessage: String?)
}
