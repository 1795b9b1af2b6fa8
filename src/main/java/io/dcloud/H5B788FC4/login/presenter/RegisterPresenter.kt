/*
 * Declares the registration contract: an SMS code request, account registration, a login and a
 * user-info fetch, each with success and failure callbacks.
 */
package io.dcloud.H5B788FC4.login.presenter

import io.dcloud.H5B788FC4.base.BasePresenterListener
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean

/**
 * 注册
 * @fileName RegisterPresenter
 */
interface RegisterPresenter {
    interface OnRegisterListener : BasePresenterListener {
        fun getCode(mobile: String?)
        fun getCodeSuccess(result: PayloadResult?)
        fun getCodeFailed(errorMessage: String?)

        /**
         * Register and login both take the phone number and password, and register also needs the
         * SMS code.
         */
        fun register(mobile: String?, smsCode: String?, password: String?)
        fun login(mobile: String?, password: String?)
        fun registerSuccess(result: PayloadResult?)
        fun registerFailed(errorMessage: String?)

        /**
         * Login and user-info results use SjsdPayload, while code and registration results use a
         * nullable PayloadResult.
         */
        fun loginSuccess(result: SjsdPayload<String>)
        fun loginFailed(errorMessage: String?)

        fun getUserInfo()
        fun getUserInfoSuccess(result: SjsdPayload<UserBean>)
        fun getUserInfoFailed(errorMessage: String?)
    }
}
