/*
 * Declares the login contract: a login by phone number and password, and a user-info fetch, each
 * with success and failure callbacks.
 */
package io.dcloud.H5B788FC4.login.presenter

import io.dcloud.H5B788FC4.base.BasePresenterListener
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean

/**
 * 登录
 * @fileName LoginPresenter
 */
interface LoginPresenter {
    interface OnLoginListener : BasePresenterListener {
        fun login(mobile: String?, password: String?)
        /**
         * Success results arrive as non-null SjsdPayload values, while failures carry a nullable
         * message.
         */
        fun loginSuccess(result: SjsdPayload<String>)
        fun loginFailed(errorMessage: String?)

        fun getUserInfo()
        fun getUserInfoSuccess(result: SjsdPayload<UserBean>)
        fun getUserInfoFailed(errorMessage: String?)
    }
}
