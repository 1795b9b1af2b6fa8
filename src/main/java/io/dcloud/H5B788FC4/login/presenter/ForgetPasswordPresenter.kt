/*
 * Declares the contract for resetting a password: a verification-code request and a save request,
 * each with a success callback and a failure callback.
 */
package io.dcloud.H5B788FC4.login.presenter

import io.dcloud.H5B788FC4.base.BasePresenterListener
import io.dcloud.H5B788FC4.bean.PayloadResult

/**
 * 忘记密码
 * @fileName ForgetPasswordPresenter
 */
interface ForgetPasswordPresenter {
    /**
     * Implementations also override cancelRequest, which this interface inherits from
     * BasePresenterListener.
     */
    interface OnForgetPasswordListener : BasePresenterListener {
        fun getCode(mobile: String?)
        fun getCodeSuccess(result: PayloadResult?)
        fun getCodeFailed(errorMessage: String?)

        fun save(mobile: String?, smsCode: String?, newPassword: String?)
        fun saveSuccess(result: PayloadResult?)
        fun saveFailed(errorMessage: String?)
    }
}
