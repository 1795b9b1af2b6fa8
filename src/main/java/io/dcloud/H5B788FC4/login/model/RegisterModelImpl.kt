/*
 * Sends SMS-code, registration, login and user-info requests through SjsdApi.fastSjsdService and
 * reports each outcome to the presenter's OnRegisterListener. Every public method launches a
 * GlobalScope coroutine on the main dispatcher, cancels the previous request of the same kind, and
 * awaits the new Deferred on the IO dispatcher. It then calls the listener back on the main
 * thread. The four Deferred fields are the only shared state: each holds the most recent request
 * of its kind, so a repeat call or cancelRequest can cancel it. A successful login goes on to ask
 * the listener for user info.
 */
package io.dcloud.H5B788FC4.login.model

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.login.presenter.RegisterPresenter.OnRegisterListener
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterModelImpl : RegisterModel {

    /**
     * Newest SMS-code request. The next getPhoneCode call or cancelRequest cancels it.
     */
    private var phoneCodeAnsy: Deferred<PayloadResult>? = null
    private var registerUserAnsy: Deferred<PayloadResult>? = null
    /**
     * Like the fields above, these hold the newest in-flight call per request kind. They are
     * written inside the IO block and read on the main thread before the next request starts.
     */
    private var loginAnsy: Deferred<SjsdPayload<String>>? = null
    private var userInfoAnsy: Deferred<SjsdPayload<UserBean>>? = null

    override fun getPhoneCode(onRegisterListener: OnRegisterListener, mobile: String?) {

        GlobalScope.launch(Dispatchers.Main) {

            try {
                // Cancelling first means only the newest code request reaches the listener. The
                // superseded coroutine's await throws CancellationException, which the first catch
                // handles without a callback.
                phoneCodeAnsy?.cancelByActive()

                val result = withContext(Dispatchers.IO) {
                    // If fastSjsdService is null, the safe calls leave result null. That takes the
                    // failure branch with an empty message.
                    phoneCodeAnsy = SjsdApi.fastSjsdService?.getSmsCodeAsync(mobile)

                    phoneCodeAnsy?.await()

                }
                if (result != null) {
                    onRegisterListener.getCodeSuccess(result)
                } else {
                    onRegisterListener.getCodeFailed("")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // Any other error, such as a failed network call, is turned into a message for the
                // listener.
                onRegisterListener.getCodeFailed(throwable.getErrorMessage())
            }

        }

    }

    override fun login(onLoginListener: OnRegisterListener, mobile: String?, password: String?) {

        GlobalScope.launch(Dispatchers.Main) {
            try {
                loginAnsy?.cancelByActive()

                val result = withContext(Dispatchers.IO) {
                    loginAnsy = SjsdApi.fastSjsdService?.loginAsync(mobile, password)

                    loginAnsy?.await()
                }

                if (result != null) {
                    // getUserInfo on the listener is called only after loginSuccess, so the user
                    // lookup follows a successful login and never a failed one.
                    onLoginListener.loginSuccess(result)
                    onLoginListener.getUserInfo()
                } else {
                    onLoginListener.loginFailed("")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                onLoginListener.loginFailed(throwable.getErrorMessage())
            }

        }

    }

    override fun getUserInfo(onLoginListener: OnRegisterListener) {

        GlobalScope.launch(Dispatchers.Main) {

            try {
                userInfoAnsy?.cancelByActive()

                val result = withContext(Dispatchers.IO) {
                    userInfoAnsy = SjsdApi.fastSjsdService?.getUserInfoAsync()

                    userInfoAnsy?.await()
                }
                if (result != null) {
                    onLoginListener.getUserInfoSuccess(result)
                } else {
                    onLoginListener.loginFailed("")
                }

            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                onLoginListener.getUserInfoFailed(throwable.getErrorMessage())
            }
        }

    }

    override fun registerUser(
            onRegisterListener: OnRegisterListener,
            mobile: String?,
            smsCode: String?,
            password: String?
    ) {

        GlobalScope.launch(Dispatchers.Main) {
            try {

                registerUserAnsy?.cancelByActive()
                // Same cancel, store and await pattern as getPhoneCode. The outcome goes only to
                // registerSuccess or registerFailed.
                val result = withContext(Dispatchers.IO) {
                    registerUserAnsy = SjsdApi.fastSjsdService?.registerUserAsync(mobile, smsCode, password)

                    val result1 = registerUserAnsy?.await()

                    result1
                }
                if (result != null) {
                    onRegisterListener.registerSuccess(result)
                } else {
                    onRegisterListener.registerFailed("")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                onRegisterListener.registerFailed(throwable.getErrorMessage())
            }

        }
    }

    /**
     * Cancels the pending SMS-code and registration requests, whose coroutines then end in the
     * CancellationException branch without a listener callback. Pending login and user-info
     * requests are left running.
     */
    override fun cancelRequest() {
        phoneCodeAnsy?.cancelByActive()
        registerUserAnsy?.cancelByActive()
    }

}
