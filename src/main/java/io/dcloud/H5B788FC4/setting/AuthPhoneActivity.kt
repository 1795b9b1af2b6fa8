/*
 * Confirms the signed-in user with an SMS code before a phone-number change. Tapping tvCode
 * requests a code for the stored account and, if the reply passes isOk, starts a GetCode on
 * tvCode. Tapping btnNext sends the typed code; a non-empty token in the reply opens
 * ModifyPhoneActivity and closes this screen. Each request's Deferred is kept in a field, so a
 * repeat tap or cancelRequest can pass it to cancelByActive first.
 */
package io.dcloud.H5B788FC4.setting

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.databinding.ActivityAuthPhoneBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.timer.GetCode
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.hindPhoneCenter
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setVisible

import java.util.Timer
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.startActivity

class AuthPhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityAuthPhoneBinding

    /**
     * Holds the latest token request; authPhone replaces it on each call after handing the old one
     * to cancelByActive.
     */
    var updateTokenAsync: Deferred<SjsdPayload<String>>? = null
    /**
     * Holds the latest SMS-code request, handled the same way by getVertifyCode and cancelRequest.
     */
    var vertifyCodeAnsy: Deferred<PayloadResult>? = null

    /**
     * Any callbacks still queued on this handler are removed in onDestroy.
     */
    private val handle = Handler()
    private val timer = Timer()

    override fun setLayoutView(): View {
        binding = ActivityAuthPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        binding.etPhone.hindPhoneCenter(Store.getInstance().user?.account)
    }

    override fun bindListener() {
        binding.btnNext?.clickWithTrigger {
            // The `!= false` check also treats a null etCode or a null text as empty, so the
            // request is sent only when a non-empty code is present.
            if (binding.etCode?.getTextStr()?.isEmpty() != false) {
                showWarnToast(getString(R.string.input_vertify_code))
            } else {
                authPhone()
            }
        }
        binding.tvCode?.clickWithTrigger {
            getVertifyCode()
        }
        // Shows the clear icon only while etCode holds text, e.g. hidden again after the last
        // character is deleted.
        binding.etCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.ivCodeDelete?.setVisible(!s?.toString().isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.ivCodeDelete?.setOnClickListener {
            binding.etCode?.setText("")
            binding.ivCodeDelete?.setVisible(false)
        }
    }

    private fun authPhone() {
        showProgress("认证中~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                updateTokenAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    // The field is set inside the IO block before awaiting, so a later tap or
                    // cancelRequest targets this newest request.
                    updateTokenAsync = SjsdApi.fastSjsdService?.getUpdateTokenAsync(binding.etCode?.getTextStr())
                    updateTokenAsync?.await()
                }
                hideProgress()
                // A null reply, a null data field and an empty string all count as a failed check.
                if (result?.data.isNullOrEmpty()) {
                    showErrorToast("认证失败~")
                } else {
                    // The token goes to the next screen under the "auth_token" extra; finish
                    // removes this screen so Back does not return to it.
                    startActivity<ModifyPhoneActivity>("auth_token" to result?.data)
                    finish()
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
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
                    vertifyCodeAnsy = SjsdApi.fastSjsdService?.getSmsCodeAsync(Store.getInstance().user?.account)
                    vertifyCodeAnsy?.await()
                }
                hideProgress()
                // The result is null when fastSjsdService or the returned Deferred is null, which
                // shows the same failure toast as a rejected reply.
                if (result == null) showErrorToast("获取验证码失败~") else setResultData(result)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    private fun setResultData(result: PayloadResult) {
        // Only a reply that passes isOk starts the countdown; any other reply just shows the
        // failure toast.
        if (result.isOk()) {
            getCodeStart()
        } else showErrorToast("获取验证码失败~")
    }

    private fun getCodeStart() {
        GetCode(60, binding.tvCode).start()
    }

    /**
     * Cancels both stored requests, whichever of them exist.
     */
    override fun cancelRequest() {
        vertifyCodeAnsy?.cancelByActive()
        updateTokenAsync?.cancelByActive()
    }

    override fun onDestroy() {
        // The timer and the handler's pending work are released before the base class tears the
        // activity down.
        timer.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
