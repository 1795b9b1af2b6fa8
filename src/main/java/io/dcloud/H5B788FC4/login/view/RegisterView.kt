/*
 * Receives the outcomes of the code, registration, login and user-info requests made on the
 * register screen.
 */
package io.dcloud.H5B788FC4.login.view

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean

/**
 * 注册
 * @fileName RegisterView
 */
interface RegisterView {
    fun getCodeSuccess(result: PayloadResult?)
    fun getCodeFailed(errorMessage: String?)
    /**
     * Registration success gets a nullable PayloadResult, unlike login success, which gets a
     * non-null SjsdPayload.
     */
    fun registerSuccess(result: PayloadResult?)
    fun registerFailed(errorMessage: String?)
    fun loginSuccess(result: SjsdPayload<String>)
    fun loginFailed(errorMessage: String?)

    fun getUserInfoSuccess(result: SjsdPayload<UserBean>)
    fun getUserInfoFailed(errorMessage: String?)
}
