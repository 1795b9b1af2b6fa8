/*
 * Declares the data operations behind registration: requesting a phone code, registering a user,
 * logging in and loading user info, each reporting through RegisterPresenter's OnRegisterListener
 * instead of returning a value.
 */
package io.dcloud.H5B788FC4.login.model

import io.dcloud.H5B788FC4.base.BaseModel
import io.dcloud.H5B788FC4.login.presenter.RegisterPresenter

interface RegisterModel : BaseModel {
    fun getPhoneCode(onRegisterListener: RegisterPresenter.OnRegisterListener, mobile: String?)
    fun registerUser(
        onRegisterListener: RegisterPresenter.OnRegisterListener, mobile: String?, smsCode: String?,
        password: String?
    )

    fun login(
        onLoginListener: RegisterPresenter.OnRegisterListener, mobile: String?,
        password: String?
    )

    fun getUserInfo(onLoginListener: RegisterPresenter.OnRegisterListener)
}
