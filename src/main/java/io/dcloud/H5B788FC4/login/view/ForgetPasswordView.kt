/*
 * Receives the outcomes of the verification-code and password-save requests, each as a result or
 * an error message.
 */
package io.dcloud.H5B788FC4.login.view

import io.dcloud.H5B788FC4.bean.PayloadResult

/**
 * 忘记密码
 * @fileName ForgetPasswordView
 */
interface ForgetPasswordView {
    fun getCodeSuccess(result: PayloadResult?)
    fun getCodeFailed(errorMessage: String?)

    fun saveSuccess(result: PayloadResult?)
    fun saveFailed(errorMessage: String?)
}
