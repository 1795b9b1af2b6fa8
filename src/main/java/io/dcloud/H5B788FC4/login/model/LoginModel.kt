/*
 * Login data contract: log in by mobile and password, fetch user info; both report to
 * LoginPresenter's listener.
 */
package io.dcloud.H5B788FC4.login.model

import io.dcloud.H5B788FC4.base.BaseModel
import io.dcloud.H5B788FC4.login.presenter.LoginPresenter

interface LoginModel : BaseModel {

    fun login(onLoginListener: LoginPresenter.OnLoginListener, mobile: String?, password: String?)

    fun getUserInfo(onLoginListener: LoginPresenter.OnLoginListener)
}
