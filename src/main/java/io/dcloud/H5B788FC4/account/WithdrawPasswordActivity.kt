/*
 * Lets the user set a withdrawal password after SMS verification. The screen shows the stored
 * account masked, and tapping the code view requests an SMS code for that account on the IO
 * dispatcher; a successful reply starts a countdown on that view. The title's confirm action
 * checks the three input fields and, if they pass, sends the new password with the code, closing
 * the screen on success. Each request keeps its Deferred in a field so that a repeated tap cancels
 * a still-active earlier call before starting a new one.
 */
package io.dcloud.H5B788FC4.account

import android.os.Handler
import android.view.View
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.databinding.ActivityWithdrawPasswordBinding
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.concurrent.CancellationException

class WithdrawPasswordActivity : BaseActivity() {

    lateinit var  binding: ActivityWithdrawPasswordBinding
    /**
     * In-flight set-password request, cancelled by updateSecurePwd before each new send if still
     * active.
     */
    private var updateSecurePwdAsync: Deferred<PayloadResult>? = null //确定修改支付密码
    /**
     * In-flight SMS request, cancelled both by a new code request and by cancelRequest.
     */
    private var vertifyCodeAnsy: Deferred<PayloadResult>? = null // 获取短信验证码
    private val handle = Handler()
    private val timer = Timer()

    override fun setLayoutView(): View {
        binding = ActivityWithdrawPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
       vertifyCodeAnsy?.cancelByActive()
    }

    override fun initData() {
        // Masks the stored account into the phone field; the account is null when no user is
        // stored.
        binding.etPhone.hindPhoneCenter(Store.getInstance().user?.account)
    }

    override fun bindListener() {
        binding.commTitleView?.setOnConfirmClickListener(object :CommTitleView.OnConfirmClickListener{
            override fun onConfirmClick() {
                confirmWithdrawPassword()
            }
        })

        //获取验证码
        binding.tvCode?.clickWithTrigger(block = {
            getVertifyCode()
        })

        // Clears the typed code and hides this clear icon itself.
        binding.ivCodeDelete?.setOnClickListener {
            binding.etCode?.setText("")
            binding.ivCodeDelete?.setVisible(false)
        }

    }

    private fun getVertifyCode() {
        //通过协程获取验证码
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Dropping the earlier request first means only the latest call's result reaches
                // setResultData.
                vertifyCodeAnsy?.cancelByActive()
                val vertifyCodeResult = withContext(Dispatchers.IO) {
                    // If fastSjsdService is null, the block yields null and the check below
                    // reports failure.
                    vertifyCodeAnsy = SjsdApi.fastSjsdService?.getSmsCodeAsync(Store.getInstance().user?.account)
                    vertifyCodeAnsy?.await()
                }
                hideProgress()
                if (vertifyCodeResult == null) {
                    showErrorToast("获取验证码失败~")
                    return@launch
                }
                setResultData(vertifyCodeResult)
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
        // Only a result passing isOk starts the countdown; every other reply shows the same
        // failure toast.
        if (result.isOk()) {
            getCodeStart()
        } else {
            showErrorToast("获取验证码失败~")
        }
    }

    private fun confirmWithdrawPassword() {
        // Checks the code, then the password, then the confirmation; the first empty field warns
        // and stops, so each tap shows at most one warning.
        if (binding.etCode?.getTextStr().isNullOrEmpty()) {
            showWarnToast(R.string.input_vertify_code)
            return
        } else if (binding.etWithdrawPassword?.getTextStr().isNullOrEmpty()) {
            showWarnToast(R.string.input_withdraw_password)
            return
        } else if (binding.etConfirmPassword?.getTextStr().isNullOrEmpty()) {
            showWarnToast(R.string.input_password_again)
            return
        }
        // Runs only once all three fields are filled: for example, "1234" against "1243" warns and
        // sends nothing.
        if (binding.etWithdrawPassword?.getTextStr() != binding.etConfirmPassword?.getTextStr()) {
            showWarnToast("两次输入密码不一致~")
            return
        }

        updateSecurePwd()
    }

    private fun updateSecurePwd() {
        //通过协程 设置支付密码
        GlobalScope.launch(Dispatchers.Main) {
            try {
                updateSecurePwdAsync?.cancelByActive()
                val alipayResult = withContext(Dispatchers.IO) {
                    // Reads the password and code from the fields at send time, inside the IO
                    // context.
                    updateSecurePwdAsync = SjsdApi.fastSjsdService?.motifyWithdrawPasswordAsync(
                        binding.etWithdrawPassword?.getTextStr(),
                        binding.etCode?.getTextStr()
                    )
                    updateSecurePwdAsync?.await()
                }
                // On success, shows a toast and closes the screen; otherwise shows a failure toast
                // and keeps the input so the user can try again.
                if (alipayResult.isOk()) {
                    showSuccessToast("设置成功~")
                    finish()
                } else {
                    showErrorToast("设置密码失败~")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    private fun getCodeStart() {
        binding.tvCode.let {
            // Passes 60 and the code view to GetCode and starts it, which begins the countdown
            // after a successful SMS request.
            GetCode(60, it).start()
        }
    }

    override fun onDestroy() {
        // Cancels the timer and clears pending handler callbacks before the base class tears down.
        timer.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
