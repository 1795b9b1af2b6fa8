/*
 * Runs login and user-info requests through SjsdApi on GlobalScope coroutines, awaiting the
 * network on the IO dispatcher and calling the presenter's OnLoginListener back on the Main
 * dispatcher. Each request's Deferred is kept in a field so that a repeated call, or
 * cancelRequest, can cancel the one still pending. A non-null result goes to the success callback,
 * while a null result or a thrown error becomes a failure callback.
 */
package io.dcloud.H5B788FC4.login.model

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.login.presenter.LoginPresenter
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginModelImpl : LoginModel {
    /**
     * Holds the Deferred of the most recent login call, replaced on each call, so it is the only
     * one reachable for cancelling.
     */
    private var loginAnsy: Deferred<SjsdPayload<String>>? = null
    private var userInfoAnsy: Deferred<SjsdPayload<UserBean>>? = null

    override fun login(onLoginListener: LoginPresenter.OnLoginListener, mobile: String?, password: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels the previous login before starting a new one, so overlapping taps leave
                // at most one request awaited here.
                loginAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    // If fastSjsdService is null, loginAnsy becomes null, the await is skipped and
                    // result is null, which ends in loginFailed with an empty message.
                    loginAnsy = SjsdApi.fastSjsdService?.loginAsync(mobile, password)
                    loginAnsy?.await()
                }
                result?.let {
                    onLoginListener.loginSuccess(it)
                } ?: let {
                    onLoginListener.loginFailed("")
                }

            } catch (e: CancellationException) {
                // A request cancelled by a newer call or by cancelRequest lands here and triggers
                // no listener callback.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                onLoginListener.loginFailed(e.getErrorMessage())
            }
        }
    }

    override fun getUserInfo(onLoginListener: LoginPresenter.OnLoginListener) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                userInfoAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    userInfoAnsy = SjsdApi.fastSjsdService?.getUserInfoAsync()
                    userInfoAnsy?.await()
                }
                result?.let {
                    onLoginListener.getUserInfoSuccess(it)
                } ?: let {
                    onLoginListener.loginFailed("")
                }

            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                onLoginListener.getUserInfoFailed(e.getErrorMessage())
            }
        }
    }

    /**
     * Cancels whichever login and user-info requests are still held, so their coroutines end in
     * the cancellation branch.
     */
    override fun cancelRequest() {
        loginAnsy?.cancelByActive()
        userInfoAnsy?.cancelByActive()
    }
}
