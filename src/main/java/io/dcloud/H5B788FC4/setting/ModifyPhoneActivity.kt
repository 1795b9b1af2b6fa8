/*
 * Lets a logged-in user move the account to a new phone number. initData reads an auth token from
 * the launching intent and shows the current account through hindPhoneCenter, and bindListener
 * checks the form before either asking for an SMS code or submitting the change. Both requests
 * start a coroutine on the main dispatcher, make the network call on IO, and keep the returned
 * Deferred in a field so a repeated tap cancels the earlier call first. A successful change clears
 * the stored user, exits this screen and opens LoginActivity.
 */
package io.dcloud.H5B788FC4.setting

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.databinding.ActivityModifyPhoneBinding
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.timer.GetCode
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clearUser
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.hindPhoneCenter
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setVisible
import org.jetbrains.anko.startActivity
import java.util.Timer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyPhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityModifyPhoneBinding

    override fun setLayoutView(): View {
        binding = ActivityModifyPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Handles for the in-flight requests. Each launcher cancels the old handle before storing a
     * new one, and cancelRequest cancels the code request.
     */
    private var updateAccountAsync: Deferred<PayloadResult>? = null
    private var vertifyCodeAnsy: Deferred<PayloadResult>? = null

    override fun cancelRequest() {
        vertifyCodeAnsy?.cancelByActive()
    }

    private val handle = Handler()
    private val timer = Timer()

    override fun initData() {
        // This token is sent with updateAccount. It stays null if the extra is absent or there is
        // no intent.
        authToken = intent?.getStringExtra("auth_token")
        binding.tvCurrentPhone.hindPhoneCenter(Store.instance.user?.account)
    }

    override fun bindListener() {
        // The checks run in order: empty number, empty code, then a length of exactly 11. The
        // first failure shows a toast and stops. For example, a 10-digit number passes the empty
        // check but fails the length check.
        binding.btnModify?.clickWithTrigger {
            if (binding.etNewPhone?.getTextStr().isNullOrEmpty()) {
                showWarnToast(R.string.input_new_phone)
                return@clickWithTrigger
            }
            if (binding.etCode?.getTextStr().isNullOrEmpty()) {
                showWarnToast(R.string.input_vertify_code)
                return@clickWithTrigger
            }
            if (binding.etNewPhone?.getTextStr()?.length != 11) {
                showWarnToast("手机号格式不正确,请重新输入~")
                return@clickWithTrigger
            }
            updateAccount()
        }
        // These are the same number checks as the modify button, but no code is required, since
        // this tap is what requests one.
        binding.tvCode?.clickWithTrigger {
            if (binding.etNewPhone?.getTextStr().isNullOrEmpty()) {
                showWarnToast(R.string.input_new_phone)
                return@clickWithTrigger
            }
            if (binding.etNewPhone?.getTextStr()?.length != 11) {
                showWarnToast("手机号格式不正确,请重新输入~")
                return@clickWithTrigger
            }
            getVertifyCode()
        }
        binding.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The delete icon is visible only while the code field holds text.
            override fun afterTextChanged(s: Editable?) {
                binding.ivCodeDelete?.setVisible(
                    !s?.toString()
                        .isNullOrEmpty()
                )
            }

        })
        binding.ivCodeDelete?.setOnClickListener {
            // setText("") also fires afterTextChanged with empty text, so the icon is hidden by
            // that path and by the next line.
            binding.etCode?.setText("")
            binding.ivCodeDelete?.setVisible(false)
        }
    }


    /**
     * initData replaces this empty default with the intent extra.
     */
    private var authToken: String? = ""

    private fun updateAccount() {
        showProgress("正在修改~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancelling the earlier call first means only the newest request reaches the
                // result handling below.
                updateAccountAsync?.cancelByActive()
                // The main coroutine suspends here until await returns on IO. The result is null
                // when fastSjsdService is null.
                val result = withContext(Dispatchers.IO) {
                    updateAccountAsync =
                        SjsdApi.fastSjsdService
                            ?.updateAccountAsync(
                                binding.etNewPhone?.getTextStr(),
                                binding.etCode?.getTextStr(),
                                authToken
                            )
                    updateAccountAsync?.await()
                }
                hideProgress()
                if (result.isOk()) {
                    showSuccessToast("修改成功~")
                    // The stored user is cleared before this screen exits and login opens, so the
                    // login screen starts without the old account.
                    clearUser()
                    exit()
                    startActivity<LoginActivity>()
                } else {
                    showErrorToast("修改失败~")
                }
            } catch (cancel: CancellationException) {
                cancel.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
                hideProgress()
            }
        }
    }

    private fun getVertifyCode() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                vertifyCodeAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    vertifyCodeAnsy = SjsdApi.fastSjsdService
                        ?.getSmsCodeAsync(
                            binding.etNewPhone?.getTextStr()
                        )
                    vertifyCodeAnsy?.await()
                }
                hideProgress()
                // A null result here means the service was unavailable, so no call was made.
                if (null == result) {
                    showErrorToast("获取验证码失败~")
                    return@launch
                }
                setResultData(result)
            } catch (cancel: CancellationException) {
                cancel.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * Only an isOk result starts the resend countdown. Any other result shows an error toast.
     */
    private fun setResultData(result: PayloadResult) {
        if (result.isOk()) {
            getCodeStart()
        } else {
            showErrorToast("获取验证码失败~")
        }
    }

    private fun getCodeStart() {
        // Builds a GetCode with 60 and the code button, then starts it.
        GetCode(60, binding.tvCode).start()
    }

    override fun onDestroy() {
        // The timer is cancelled and pending handler messages are dropped before super teardown,
        // so nothing they queued runs against a destroyed activity.
        timer.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
