/*
 * Account settings screen that fetches the user's profile off the main thread on every resume,
 * saves it in the shared Store and relabels the withdraw-password row by whether a secure password
 * is set. The row's click handler reads the same flag to choose which password screen to open. The
 * pending request is kept in a field so a new fetch or cancelRequest can pass it to
 * cancelByActive.
 */
package io.dcloud.H5B788FC4.account

import android.util.Log
import android.view.View
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.databinding.ActivityAccountSettingBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import java.util.concurrent.CancellationException

class AccountSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountSettingBinding
    override fun setLayoutView(): View {
        binding = ActivityAccountSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    var userInfoAnsy: Deferred<SjsdPayload<UserBean>>? = null
    /**
     * Stays false until a successful fetch, so a click before then opens WithdrawPasswordActivity.
     */
    private var hasWithdrawPassword: Boolean = false

    override fun cancelRequest() {
        userInfoAnsy?.cancelByActive()
    }

    override fun onResume() {
        super.onResume()
        // Because the fetch runs on each resume, coming back from a password screen refreshes the
        // label.
        getUserInfo()
    }

    private fun getUserInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Any earlier request is passed to cancelByActive before a new one starts.
                userInfoAnsy?.cancelByActive()
                withContext(Dispatchers.IO) {
                    userInfoAnsy = SjsdApi.fastSjsdService?.getUserInfoAsync()
                    // The block's value is the awaited payload; if fastSjsdService is null it is
                    // null and the let below is skipped.
                    userInfoAnsy?.await()
                }?.let { result ->
                    getUserInfoResult(result)
                }
            } catch (e: CancellationException) {
                // Cancellation is only logged, with no error toast.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast("${e.getErrorMessage()}")
            }
        }
    }

    private fun getUserInfoResult(result: SjsdPayload<UserBean>) {
        // A result that is not ok leaves the stored user, the flag and the label unchanged.
        if (result.isOk()) {
            val user = result.data
            Store.getInstance().user = user
            // A null user, a null password or an empty string all give false.
            hasWithdrawPassword = !user?.securePassword.isNullOrEmpty()
            binding.tvWithdrawPassword?.text =
                getString(if (hasWithdrawPassword) R.string.modify_withdraw_password else R.string.withdraw_password)
        }
    }

    override fun bindListener() {
        binding.tvWithdrawPassword?.clickWithTrigger {
            Log.i("AccountSettingActivity", "bindListener: 点击了提现")
            if (hasWithdrawPassword) {
                startActivity<ModifyWithdrawPasswordActivity>()
            } else {
                startActivity<WithdrawPasswordActivity>()
            }
        }
        binding.llWithdrawAccount?.clickWithTrigger {
            startActivity<WithdrawAccountActivity>()
        }
    }
}
