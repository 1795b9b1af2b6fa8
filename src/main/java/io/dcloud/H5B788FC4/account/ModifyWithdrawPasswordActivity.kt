/*
 * Lets the signed-in user set a new withdrawal password after confirming an SMS code. On start,
 * the stored account is shown in the phone field through hindPhoneCenter. Tapping the code label
 * requests an SMS code for that account, and a successful reply starts a countdown on the label.
 * The title bar's confirm button checks the form, then sends the new password and the code, and
 * closes the screen on success. Each network call is kept in a Deferred field, so a repeat request
 * cancels the one still running and cancelRequest can stop both.
 */
package io.dcloud.H5B788FC4.account

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.databinding.ActivityModifyWithdrawPasswordBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.timer.GetCode
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.hindPhoneCenter
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setVisible
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.widget.CommTitleView

import java.util.Timer
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyWithdrawPasswordActivity: BaseActivity() {

    lateinit var binding: ActivityModifyWithdrawPasswordBinding
    override fun setLayoutView(): View {
        binding = ActivityModifyWithdrawPasswordBinding.inflate(layoutInflater)
        return binding.root
    }
    private val handle: Handler =Handler()
    private val timer: Timer = Timer()
    /**
     * The SMS-code request currently in flight. It is replaced on each tap and cancelled before a
     * new one starts.
     */
    private var vertifyCodeAnsy: Deferred<PayloadResult?>? = null
    private var updateSecurePwdAsync: Deferred<PayloadResult?>? = null

    /**
     * Cancels whichever requests exist and skips fields that are still null.
     */
    override fun cancelRequest() {
        vertifyCodeAnsy?.let { cancelByActive(it) }
        updateSecurePwdAsync?.let {
            cancelByActive(it)
        }
    }


    override fun initData() {
        binding.etPhone.hindPhoneCenter(Store.instance.user?.account)
    }

    override fun bindListener() {

        binding.commTitleView?.setOnConfirmClickListener(object:CommTitleView.OnConfirmClickListener{
            override fun onConfirmClick() {
                modifyWithdrawPassoword()
            }

        })

        binding.tvCode?.clickWithTrigger {
            getVertifyCode()
        }

        binding.etCode?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The delete icon shows only while the code field has text. A null or empty value
                // hides it.
                binding.ivCodeDelete?.setVisible(!s?.toString().isNullOrEmpty())
            }

        })

        // Clears the code and hides the icon directly rather than waiting for afterTextChanged.
        binding.ivCodeDelete?.setOnClickListener {
            binding.etCode?.setText("")
            binding.ivCodeDelete?.setVisible(false)
        }
    }

    /**
     * Checks run in a fixed order: code, new password, confirmation, then whether the two
     * passwords match. The first failure shows its toast and stops, so an empty code with
     * mismatched passwords reports only the missing code.
     */
    private fun modifyWithdrawPassoword(){
        val vertifyCode = binding.etCode?.getTextStr()

        if (vertifyCode.isNullOrEmpty()){
            showWarnToast(R.string.input_vertify_code)
            return
        }

        val newPassword = binding.etNewPassword?.getTextStr()

        if (newPassword.isNullOrEmpty()){
            showWarnToast(R.string.input_new_password)
            return
        }

        val confirmPassword= binding.etConfirmPassword?.getTextStr()

        if (confirmPassword.isNullOrEmpty()){
            showWarnToast(R.string.input_confirm_password)
            return
        }

        if (binding.etNewPassword?.getTextStr()!=binding.etConfirmPassword?.getTextStr()){
            showWarnToast("两次输入的密码不一致,请重新输入~")
            return
        }
        updateSecurePwd()
    }

    private fun updateSecurePwd(){
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancelling the earlier update first means that after a double tap only the
                // latest request can report back.
                updateSecurePwdAsync?.let { cancelByActive(it) }

                val payloadResult: PayloadResult? = withContext(Dispatchers.IO) {
                    // The Deferred is stored before awaiting so cancelRequest can reach it while
                    // it runs. Both values are read again from the views at this moment.
                    updateSecurePwdAsync = SjsdApi.fastSjsdService?.motifyWithdrawPasswordAsync(binding.etNewPassword?.getTextStr(),binding.etCode?.getTextStr())
                    updateSecurePwdAsync?.await()
                }

                // Success shows a toast and finishes the activity. Any other result shows a
                // generic failure message.
                if (payloadResult.isOk()){
                    showSuccessToast("修改成功~")
                    finish()
                }else{
                    showErrorToast("修改密码失败~")
                }

            }catch (e: CancellationException){
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }


    private fun getVertifyCode() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                vertifyCodeAnsy?.let { cancelByActive(it) }

                val payloadResult: PayloadResult? = withContext(Dispatchers.IO) {
                    vertifyCodeAnsy = SjsdApi.fastSjsdService?.getSmsCodeAsync(Store.instance.user?.account)
                    vertifyCodeAnsy?.await()
                }
                // The progress indicator is hidden once the call settles, before the result is
                // inspected.
                hideProgress()
                // A null result counts as failure. This covers a missing service as well as a null
                // reply.
                if (payloadResult==null) {
                    showErrorToast("获取验证码失败~")
                    return@launch
                }
                setResultData(payloadResult)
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
    private fun setResultData(result: PayloadResult){
        // Only an OK reply starts the countdown. Any other reply shows the failure toast instead.
        if (result.isOk()){
            getCodeStart()
        }else{
            showErrorToast("获取验证码失败~")
        }
    }

    private fun getCodeStart(){
        // Each successful send creates a new GetCode with 60 and the code label, then starts it.
        GetCode(60, binding.tvCode).start()
    }

    override fun onDestroy() {
        // The timer and the handler's queued callbacks are cleared before super.onDestroy, so none
        // of them run after the screen is gone.
        timer.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
