/*
 * Performs the two forgotten-password requests as coroutines started on the main dispatcher. Each
 * awaits its Deferred on the IO dispatcher and keeps it in a field, so a repeat call or
 * cancelRequest can hand it to cancelByActive. Results and errors reach the listener on the main
 * thread.
 */
package io.dcloud.H5B788FC4.login.model

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.login.presenter.ForgetPasswordPresenter
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgetPasswordModelImpl : ForgetPasswordModel {

    /**
     * Latest SMS-code request; replaced on each getVertifyCode call, and null when fastSjsdService
     * is null.
     */
    private var phoneCodeAnsy: Deferred<PayloadResult>? = null  // 获取手机验证码
    private var saveAnsy: Deferred<PayloadResult>? = null  // 忘记密码

    /**
     * 获取手机验证码
     */
    override fun getVertifyCode(onForgetPasswordListener: ForgetPasswordPresenter.OnForgetPasswordListener, mobile: String?) {

        GlobalScope.launch(Dispatchers.Main) {
            try {

                // Hands any previous request to cancelByActive before a new one replaces the
                // field.
                phoneCodeAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    phoneCodeAnsy = SjsdApi.fastSjsdService?.getSmsCodeAsync(mobile)
                    phoneCodeAnsy?.await()
                }
                // A null result, as when fastSjsdService is null, is reported as a failure with an
                // empty message.
                result?.let {
                    onForgetPasswordListener.getCodeSuccess(it)
                }?: onForgetPasswordListener.getCodeFailed("")

                } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                onForgetPasswordListener.getCodeFailed(e.getErrorMessage())

            }

        }

    }


    /**
     * 忘记密码
     */
    override fun save(onForgetPasswordListener: ForgetPasswordPresenter.OnForgetPasswordListener, mobile: String?, smsCode: String?, newPassword: String?) {

        GlobalScope.launch(Dispatchers.Main) {
            try {

                saveAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    saveAnsy = SjsdApi.fastSjsdService?.forgetPasswordAsync(mobile, smsCode, newPassword)
                    saveAnsy?.await()
                }

                // Same handling as getVertifyCode: a null result gives saveFailed with an empty
                // message.
                result?.let {
                    onForgetPasswordListener.saveSuccess(it)
                } ?: onForgetPasswordListener.saveFailed("")
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                onForgetPasswordListener.saveFailed(e.getErrorMessage())
            }

        }
    }

    /**
     * Passes both stored requests to cancelByActive; a cancelled await lands in the
     * CancellationException branch, so no listener method runs for it.
     */
    override fun cancelRequest() {
        phoneCodeAnsy?.cancelByActive()
        saveAnsy?.cancelByActive()
    }
}
