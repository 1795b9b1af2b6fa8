/*
 * Forgotten-password data contract: fetch an SMS code for a mobile number, then save a new
 * password with it; results go to the presenter's listener.
 */
package io.dcloud.H5B788FC4.login.model

import io.dcloud.H5B788FC4.base.BaseModel
import io.dcloud.H5B788FC4.login.presenter.ForgetPasswordPresenter

interface ForgetPasswordModel : BaseModel {
    fun getVertifyCode(onForgetPasswordListener: ForgetPasswordPresenter.OnForgetPasswordListener, mobile: String?)

    fun save(onForgetPasswordListener: ForgetPasswordPresenter.OnForgetPasswordListener, mobile: String?, smsCode: String?, newPassword: String?)
}
