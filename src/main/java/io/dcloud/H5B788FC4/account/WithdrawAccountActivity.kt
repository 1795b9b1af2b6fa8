/*
 * Lets the user bind a WeChat or Alipay account for withdrawals and shows whether each is already
 * bound. The bind flags are read from the user in Store at start and refreshed after every
 * successful bind. The WeChat path gets an openid from WxUtil and sends it straight to
 * bindAccount. The Alipay path has more steps: it fetches an auth string from the server, runs the
 * Alipay AuthTask on a worker thread and hands the result to mHandler on the main thread. mHandler
 * then takes the user_id out of that result and calls bindAccount.
 */
package io.dcloud.H5B788FC4.account

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.AuthTask
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.RSAPrivateKeyBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.databinding.ActivityWithdrawAccountBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.AuthResult
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.wxapi.WxUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawAccountActivity : BaseActivity() {

    /**
     * Copies of the stored user's bind state. initData and getUserInfo set them, and the click
     * listeners use them to decide whether to ask before rebinding.
     */
    private var hasBindWx: Boolean? = false
    private var hasBindZfb: Boolean? = false
    private lateinit var binding: ActivityWithdrawAccountBinding
    /**
     * Set from the server's response in getRSAPrivateKey, then passed by authV2 to AuthTask as the
     * auth info string.
     */
    private var privateKey: String? = null
    /**
     * Kept so that a repeated call can cancel the request still in flight before it starts a new
     * one.
     */
    private var getRSAPrivateKeyAsync: Deferred<SjsdPayload<RSAPrivateKeyBean>>? = null
    private var bindAccountAsync: Deferred<PayloadResult>? = null
    private var userInfoAnsy: Deferred<SjsdPayload<UserBean>>? = null
    override fun setLayoutView(): View {
        binding = ActivityWithdrawAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
        bindAccountAsync?.cancelByActive()
        userInfoAnsy?.cancelByActive()
    }

    override fun initData() {
        hasBindWx = Store.getInstance().user?.isBindWechat
        hasBindZfb = Store.getInstance().user?.isBindAlipay
        // Both labels come only from the stored user here; after a bind, bindAccount sets the
        // matching label directly.
        binding.tvWxStatus?.text = if (hasBindWx!!) getString(R.string.binding) else getString(R.string.unbinding)
        binding.tvZfbStatus?.text = if (hasBindZfb!!) getString(R.string.binding) else getString(R.string.unbinding)
    }

    override fun bindListener() {
        // If WeChat is already bound, a confirm dialog comes first and the second lambda does
        // nothing on cancel. Both branches send the openid with a null user_id, which bindAccount
        // treats as a WeChat binding.
        binding.llWeixin?.clickWithTrigger {
            if (hasBindWx!!) {
                CommDialogUtils.getInstance().showCustomTipDialog(
                    this, "当前账户已绑定微信，是否重新绑定？", "", "",
                    {
                        WxUtil.getWxInfo {
                            bindAccount(it.openid, null)
                        }
                    },
                    {
                    }
                )
            } else {
                WxUtil.getWxInfo {
                    bindAccount(it.openid, null)
                }
            }
        }
        // The Alipay binding runs through getRSAPrivateKey, then authV2, then mHandler, and ends
        // in bindAccount(null, user_id).
        binding.llZfb?.clickWithTrigger {
            if (hasBindZfb!!) {
                CommDialogUtils.getInstance().showCustomTipDialog(
                    this, "当前账户已绑定支付宝，是否重新绑定？", "", "",
                    {
                        getRSAPrivateKey()
                    },
                    {
                    }
                )
            } else {
                getRSAPrivateKey()
            }
        }
    }

    /**
     * Fetches the auth string on the IO dispatcher and reads the result on Main. A null payload
     * shows a toast, while a null response from a missing service does nothing at all.
     */
    private fun getRSAPrivateKey() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels the earlier key request so that two authorizations can't start from
                // quick repeated taps.
                getRSAPrivateKeyAsync?.cancelByActive()
                val data = withContext(Dispatchers.IO) {
                    getRSAPrivateKeyAsync = SjsdApi.getFastSjsdService1()?.getRSAPrivateKey()
                    getRSAPrivateKeyAsync?.await()
                }
                if (data != null) {
                    if (data.data!=null){
                        privateKey = data.data?.datas
                        authV2()
                    }else{
                        showErrorToast("支付宝授权私钥为空")
                    }
                }
            }catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast("获取支付宝授权信息失败")
            }
        }
    }

    /**
     * Starts the Alipay authorization with [privateKey] and posts the result to [mHandler].
     */
    private fun authV2() {
        // The value is read once before the thread starts, so this run always uses the key fetched
        // just before.
        val authInfo = privateKey
        // AuthTask.authV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map goes to mHandler.
        val runnable = Runnable {
            val authTask = AuthTask(this)
            val result = authTask.authV2(authInfo, true)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val authThread = Thread(runnable)
        authThread.start()
    }

    /**
     * Exactly one argument is expected to be non-null, and it decides the account type. The openid
     * is for WeChat, and the user_id is for Alipay.
     */
    private fun bindAccount(openid: String?,user_id: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                bindAccountAsync?.cancelByActive()
                val data = withContext(Dispatchers.IO) {
                    bindAccountAsync = SjsdApi.getFastSjsdService()
                        ?.bindWithdrawAccountAsync(user_id,openid)
                    bindAccountAsync?.await()
                }
                println("bindWithdrawAccountAsync------------------>$data")
                // Only on success does it refresh the user info and set a label. On failure the
                // labels and flags stay as they were.
                if (data.isOk()) {
                   showSuccessToast("绑定成功~")
                    // Reloads the user so that hasBindWx and hasBindZfb match the server before
                    // the next tap.
                    getUserInfo()
                    // A WeChat call passes an openid and updates tvWxStatus. The Alipay call from
                    // mHandler passes a null openid and updates tvZfbStatus.
                    if (openid!=null){
                        binding.tvWxStatus?.text = getString(R.string.binding)
                    }else{
                        binding.tvZfbStatus?.text = getString(R.string.binding)
                    }
                } else {
                    showErrorToast("绑定失败~")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast("${e.getErrorMessage()}")
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressWarnings("unchecked")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    // msg.obj is the Map that authV2 returned. AuthResult reads the status, code
                    // and result string from it.
                    val authResult = AuthResult((msg.obj as Map<String?, String?>), true)
                    val resultStatus: String? = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    Log.e("TAG", "   result ==${authResult.result}")
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode, "200"
                        )
                    ) {
                        // Binds the user_id taken from the "&"-separated auth result
                        val result1 = authResult.result
                        // For example, "a=1&user_id=123&b=2" splits into three parts, and
                        // "user_id=123" yields "123" from the text after its first "=". A result
                        // with no "&" binds nothing and shows no toast. Each part that starts with
                        // "user_id=" starts its own bind.
                        if (result1!!.contains("&")) {
                            val result = result1.split("&").toTypedArray()
                            for (i in result.indices) {
                                if (result[i].startsWith("user_id=")) {
                                    val user_id = result[i].substring(result[i].indexOf("=") + 1)
                                    bindAccount(null,user_id)
                                }
                            }
                        }
                    } else {
                        showErrorToast("授权失败~")
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored user and updates both flags, but it does not change the status labels. A
     * null response or null data leaves everything as it was.
     */
    private fun getUserInfo() {
        GlobalScope.launch(Dispatchers.Main){
            try {
                userInfoAnsy?.cancelByActive()
                val user = withContext(Dispatchers.IO) {
                    userInfoAnsy = SjsdApi.getFastSjsdService()?.getUserInfoAsync()
                    userInfoAnsy?.await()
                }
                if (user != null) {
                    user.data?.apply {
                        Store.getInstance().user = this
                        hasBindWx= Store.getInstance().user?.isBindWechat
                        hasBindZfb= Store.getInstance().user?.isBindAlipay
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast("${e.getErrorMessage()}")
            }
        }
    }

    companion object {
        /**
         * Marks messages from authV2 so that handleMessage can tell them apart from any other
         * message.
         */
        val SDK_AUTH_FLAG = 101
    }
}
