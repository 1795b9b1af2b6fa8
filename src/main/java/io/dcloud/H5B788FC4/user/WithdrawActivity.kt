/*
 * Runs a withdrawal screen that validates a typed amount against the cached user's balance and a
 * configured minimum, collects a password through a PayFragment, and submits the request to one of
 * two payout channels. State flows through Store.getInstance().user: initData and refreshData read
 * it, and getUserInfo replaces it on every onResume and after a successful withdrawal, then calls
 * refreshData to update the bind flags and click targets. The btnWithdraw handler checks for a
 * secure password first, then the amount, then whether the chosen channel is bound. Only then does
 * showInputDialog open, and onInputFinish routes the password to withdrawToWx or withdrawToZfb
 * depending on cbWx. Each network call keeps its Deferred in a field, so a new call, or
 * cancelRequest, cancels the earlier one.
 */
package io.dcloud.H5B788FC4.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.account.WithdrawAccountActivity
import io.dcloud.H5B788FC4.account.WithdrawPasswordActivity
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.databinding.ActivityWithdrawBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.user.payui.PayFragment
import io.dcloud.H5B788FC4.user.payui.PayPwdView
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.startActivity

class WithdrawActivity : BaseActivity(), PayPwdView.InputCallBack {
    private lateinit var binding: ActivityWithdrawBinding
    private var payFragment: PayFragment? = null
    /**
     * Handles of the in-flight requests. Each launch cancels the previous handle stored here
     * before assigning a new one, and cancelRequest cancels all three.
     */
    private var userInfoAnsy: Deferred<SjsdPayload<UserBean>>? = null
    private var withdrawToWxAsync: Deferred<PayloadResult>? = null
    private var withdrawToZfbAsync: Deferred<PayloadResult>? = null
    /**
     * Both flags start false, so a withdraw click before refreshData has run treats both channels
     * as unbound.
     */
    private var hasBindWx: Boolean? = false
    private var hasBindZfb: Boolean? = false

    /**
     * Calls are null-safe, so fields that were never assigned are skipped.
     */
    override fun cancelRequest() {
        withdrawToWxAsync?.cancelByActive()
        withdrawToZfbAsync?.cancelByActive()
        userInfoAnsy?.cancelByActive()
    }


    override fun setLayoutView(): View {
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // WeChat is the default channel, and the llWeixin and llZfb listeners keep the two
        // checkboxes mutually exclusive.
        binding.cbWx?.isChecked = true
        binding.cbZfb?.isChecked = false

        // Shows the cached balance right away; getUserInfo rewrites this text once fresh data
        // arrives after onResume.
        binding.tvBalance?.text = "可用余额" + Store.getInstance().user?.balance+"元"
        binding.tvMinWithdraw?.text = "最小提现金额是" + Store.getInstance().withdrawalMinMoney


    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so bind status and password set in WithdrawAccountActivity or
        // WithdrawPasswordActivity are read again from the server.
        getUserInfo()
    }



    /**
     * 刷新用户信息
     */
    fun refreshData(){
        // Copies the bind flags from the cached user and re-registers the click actions: a bound
        // channel gets an empty action, and an unbound one opens WithdrawAccountActivity, the same
        // screen for both channels.
        hasBindWx = Store.getInstance().user?.isBindWechat
        hasBindZfb = Store.getInstance().user?.isBindAlipay
        binding.tvWeixin?.text = if (hasBindWx!!) getString(R.string.binding) else "点击去绑定微信"
        binding.tvZfb?.text = if (hasBindZfb!!) getString(R.string.binding) else "点击去绑定支付宝"

        if (hasBindWx!!){
            binding.tvWeixin.clickWithTrigger {

            }
        }else{
            binding.tvWeixin.clickWithTrigger {
                startActivity<WithdrawAccountActivity>()
            }
        }

        if (hasBindZfb!!){
            binding.tvZfb.clickWithTrigger {

            }
        }else{
            binding.tvZfb.clickWithTrigger {
                startActivity<WithdrawAccountActivity>()
            }
        }
    }

    override fun bindListener() {
        binding.btnWithdraw?.clickWithTrigger {
            // Without a secure password the user is offered WithdrawPasswordActivity, and nothing
            // else in this handler runs.
            if (Store.getInstance().user?.securePassword.isNullOrEmpty()) {
                DialogManager.getInstance().showHint(this,
                    "您未设置提现密码，请先设置提现密码", R.id.btn_withdraw,
                    object : DialogManager.HintDo {
                        override fun hintDo(tag: Int) {
                            startActivity<WithdrawPasswordActivity>()
                        }

                        override fun cancel(tag: Int) {

                        }

                        override fun dissmiss(tag: Int) {

                        }
                    })
                return@clickWithTrigger
            }

            try {
                val withdrawMoney = binding.etBalance?.getTextStr()?.toDouble()
                val balance = Store.getInstance().user?.balance?.toDouble()
                if (withdrawMoney != null) {
                    when {
                        withdrawMoney == 0.0 -> {
                            showWarnToast("请输入正确的提现金额~")
                            return@clickWithTrigger
                        }
                        withdrawMoney > balance!! -> {
                            showWarnToast("请输入正确的提现金额~")
                            return@clickWithTrigger
                        }
                        withdrawMoney < Store.getInstance().withdrawalMinMoney || balance!! < Store.getInstance().withdrawalMinMoney -> {
                            showWarnToast("最小提现金额是"+Store.getInstance().withdrawalMinMoney)
                            return@clickWithTrigger
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showWarnToast("请输入正确的提现金额~")
                return@clickWithTrigger
            }

           // An unbound channel gets showBindDialog, with 0 for WeChat and 1 for Alipay; a bound
           // channel opens the password dialog.
           if (binding.cbWx?.isChecked!!){
               if (hasBindWx!!){
                   showInputDialog()
               }else{
                   showBindDialog(0)
               }
           }else{
               if (hasBindZfb!!){
                   showInputDialog()
               }else{
                   showBindDialog(1)
               }
           }

        }

        binding.tvAllWithdraw?.clickWithTrigger {
            // setText fires both text watchers, so a balance above 499 is immediately rewritten to
            // 499.
            binding.etBalance?.setText(Store.getInstance().user?.balance)
            binding.btnWithdraw.isEnabled = true
        }

        // Tapping a row only ever turns its own checkbox on and the other off, and tapping the
        // selected row does nothing, so exactly one channel stays checked.
        binding.llWeixin?.setOnClickListener {
            if (binding.cbWx?.isChecked!!){

            }else{
               binding.cbWx?.isChecked = true
               binding.cbZfb?.isChecked = false
            }
        }

        binding.llZfb?.setOnClickListener {
            if (binding.cbZfb?.isChecked!!){

            }else{
                binding.cbWx?.isChecked = false
                binding.cbZfb?.isChecked = true
            }
        }

        binding.etBalance?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled whenever the field has any text; the content itself is
                // only validated on click.
                binding.btnWithdraw?.isEnabled = s?.toString()?.isNotEmpty()!!
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etBalance.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Caps the typed amount at 499: any value above 499 is replaced with "499". setText
            // re-fires this watcher, and the rewritten text then passes the <= 499 check, so it
            // does not loop. A non-numeric entry such as "." is left as typed and is checked
            // later by the click handler.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()

                    || (s.toString().toDoubleOrNull() ?: 0.0) <= 499
                ) {
                    return
                }
                binding.etBalance.setText("499")
            }

        })
    }

    private fun showBindDialog(type: Int) {
        // A type of 0 names WeChat in the message and any other value names Alipay; the confirm
        // action opens WithdrawAccountActivity either way.
        CommDialogUtils.getInstance().showCommonDialog(this,
            "您需要绑定"+(if (type == 0) "微信" else "支付宝")+"才能提现",  null, false, {
                startActivity<WithdrawAccountActivity>()
            }, null)
    }

    private fun showInputDialog(){
        val bundle = Bundle()
        // The amount is parsed again from the field for the fragment's extra_content text; the
        // withdraw calls later read the field once more rather than reusing this value.
        val withdrawalMoney = binding.etBalance?.getTextStr()?.toDouble()
        bundle.putString("extra_content", "提现：¥ $withdrawalMoney")
        payFragment = PayFragment()
        payFragment!!.arguments = bundle
        // Passes this activity, which implements PayPwdView.InputCallBack, as the fragment's
        // callback.
        payFragment!!.setPaySuccessCallBack(this)
        payFragment!!.show(supportFragmentManager, "Pay")
    }


    override fun onInputFinish(password: String) {
        withdrawToAccount(password)
    }

    /**
     * 提现到账户
     */
    private fun withdrawToAccount(password: String) {
        // The progress shown here is hidden by the launched coroutine on success, on server error
        // and on failure, but not on cancellation.
        showProgress("提现中~")
        if (binding.cbWx?.isChecked!!) withdrawToWx(password) else withdrawToZfb(password)
    }

    /**
     * 提现到支付宝
     */
    private fun withdrawToZfb(password: String){
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels any earlier Alipay request before starting another. The request is
                // created and awaited on the IO dispatcher, and the result is handled back on
                // Main.
                withdrawToZfbAsync?.cancelByActive()
                val code = withContext(Dispatchers.IO) {
                    withdrawToZfbAsync =
                        SjsdApi.getFastSjsdService1()?.withdrawToZfbAsync(binding.etBalance?.getTextStr()?.toDouble(), password)
                    withdrawToZfbAsync?.await()
                }
                hideProgress()
                // On success the dialog is dismissed and getUserInfo refreshes the balance;
                // otherwise the server's message is shown.
                if (code.isOk()) {
                    showSuccessToast("提现申请成功，待后台审核")
                    payFragment?.dismiss()
                    getUserInfo()
                } else {
                    showErrorToast(code?.msg)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("提现申请失败~")
            }
        }
    }

    /**
     * 提现到微信
     */
    private fun withdrawToWx(password: String){
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Follows the same pattern as withdrawToZfb, but the WeChat call also sends the
                // cached user's id.
                withdrawToWxAsync?.cancelByActive()
                val code = withContext(Dispatchers.IO) {
                    withdrawToWxAsync =
                        SjsdApi.getFastSjsdService1()?.withdrawToWxAsync(binding.etBalance?.getTextStr()?.toDouble(),
                            password,Store.getInstance().user?.id)
                    withdrawToWxAsync?.await()
                }
                hideProgress()
                if (code.isOk()) {
                    showSuccessToast("提现成功~")
                    payFragment?.dismiss()
                    getUserInfo()
                } else {
                    showErrorToast(code!!.msg)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * 刷新个人信息
     */
    private fun getUserInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                userInfoAnsy?.cancelByActive()
                val userData = withContext(Dispatchers.IO) {
                    // Uses getFastSjsdService, while both withdraw calls use getFastSjsdService1.
                    userInfoAnsy = SjsdApi.getFastSjsdService()?.getUserInfoAsync()
                    userInfoAnsy?.await()
                }
                // A null response skips everything. A response with null data skips the store
                // update and the balance text, but still calls refreshData with the previously
                // cached user.
                userData?.let {
                    userData.data?.let {
                        Store.getInstance().user = it
                        binding.tvBalance?.text = "可用余额" + Store.getInstance().user?.balance + "元"
                    }
                    refreshData()
                }
            } catch (e: CancellationException) {
                // A cancellation, whether from a newer getUserInfo or from cancelRequest, only
                // prints the stack trace and shows no toast.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }
}
