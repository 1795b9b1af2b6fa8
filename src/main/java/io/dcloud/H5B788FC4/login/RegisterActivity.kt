/*
 * Drives the phone-number registration screen: the user enters a phone number, an SMS code and a
 * password, and accepts the agreement before the register button is enabled. The code button asks
 * the presenter for a code, and a successful reply starts a 60-second countdown on that button.
 * Registering starts a chain of presenter calls: register, then login with the same phone and
 * password, then store the token and fetch user info. The final step saves the user with the typed
 * password and opens MainActivity. `isReadRule` is shared by the agreement icon, the agreement
 * text span and the text watchers, and together they decide whether the register button is
 * enabled.
 */
package io.dcloud.H5B788FC4.login

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivityRegisterBinding
import io.dcloud.H5B788FC4.login.presenter.RegisterPresenterImpl
import io.dcloud.H5B788FC4.login.view.RegisterView
import io.dcloud.H5B788FC4.setting.NormalWebActivity
import io.dcloud.H5B788FC4.timer.GetCode
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setInVisible
import org.jetbrains.anko.startActivity
import java.util.Timer
import java.util.regex.Pattern

/**
 * Acts as the RegisterView the presenter calls back into, so each request method below has a
 * matching success or failed callback here.
 */
class RegisterActivity : StatusBarTransActivity(), RegisterView {

    private lateinit var binding: ActivityRegisterBinding

    /**
     * Starts false, so the register button stays disabled until the agreement icon or the
     * agreement phrase in the rule text is tapped.
     */
    private var isReadRule: Boolean = false

    /**
     * 0 means the password is masked and 1 means it is shown; only the eye icon handler reads or
     * changes it.
     */
    private var passwordType: Int = 0

    /**
     * The timer and handler are both released in onStop.
     */
    private val handle = Handler()
    private val timer: Timer = Timer()

    /**
     * Lazy, so the presenter is built on first use with this activity as its view rather than
     * during construction.
     */
    private val mRegisterPresenter: RegisterPresenterImpl by lazy {
        RegisterPresenterImpl(this)
    }

    override fun setLayoutView(): View {
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun bindListener() {
        // clickWithTrigger is used on the buttons that start actions, and plain listeners on the
        // toggles.
        binding.ivBack?.clickWithTrigger {
            finish()
        }

        binding.ivRead?.setOnClickListener {
            // The same toggle logic is repeated in the agreement span in setRuleContent, so both
            // entry points keep the icon and button state in step.
            isReadRule = !isReadRule
            binding.ivRead.setImageResource(if (isReadRule) R.drawable.icon_read_rule else R.drawable.icon_unread_rule)
            binding.tvRegister?.isEnabled = isReadRule && binding.etPhone?.getTextStr()?.isNotEmpty()!! && binding.etCode?.getTextStr()?.isNotEmpty()!!
        }

        binding.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every watcher recomputes enablement from all inputs, because a change in any one
                // field can flip the result.
                binding.tvRegister?.isEnabled = (s?.toString()?.isNotEmpty()!!) && binding.etCode?.getTextStr()?.isNotEmpty()!! && binding.etPassword?.getTextStr()?.isNotEmpty()!! && isReadRule
                // The clear icon is shown only while the phone field has text.
                binding.ivPhoneDelete?.setInVisible(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvRegister?.isEnabled = (s?.toString()?.isNotEmpty()!!) &&
                        binding.etPhone?.getTextStr()?.isNotEmpty()!! &&
                        binding.etPassword?.getTextStr()?.isNotEmpty()!! && isReadRule
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvRegister?.isEnabled = (s?.toString()?.isNotEmpty()!!) &&
                        binding.etPhone?.getTextStr()?.isNotEmpty()!! &&
                        binding.etCode?.getTextStr()?.isNotEmpty()!! &&
                        isReadRule
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.tvCode?.clickWithTrigger {
            // An empty phone number and a wrong-length number get different warnings; only exactly
            // 11 characters reaches the presenter.
            if (!binding.etPhone?.getTextStr().isNullOrEmpty()) {
                if (binding.etPhone?.getTextStr()?.length == 11) {
                    // The countdown does not start here; it starts in getCodeSuccess and only for
                    // an OK reply.
                    mRegisterPresenter.getCode(binding.etPhone?.getTextStr())
                } else {
                    showWarnToast("请输入正确的手机号~")
                }
            } else {
                showWarnToast("请输入手机号~")
            }
        }

        binding.ivPhoneDelete?.setOnClickListener {
            binding.etPhone?.setText("")
            // Clearing the phone number disables the button directly, since setText("") would
            // otherwise rely on the watcher.
            binding.tvRegister?.isEnabled = false
        }

        binding.tvRegister?.clickWithTrigger {
            // Only the length is checked here, because the button can only be enabled when code,
            // password and agreement are already filled.
            if (binding.etPhone?.getTextStr()?.length == 11) {
                // The progress indicator is hidden by whichever callback ends the chain:
                // registerFailed, registerSuccess, loginSuccess on a non-200 status, loginFailed,
                // or the user-info callbacks.
                showProgress("")
                mRegisterPresenter.register(
                    binding.etPhone?.getTextStr(),
                    binding.etCode?.getTextStr(),
                    binding.etPassword?.getTextStr()
                )
            } else {
                showWarnToast("请输入正确的手机号~")
            }
        }

        binding.ivEye?.setOnClickListener {
            if (passwordType == 0) {
                passwordType = 1
                binding.etPassword?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEye?.setImageResource(R.drawable.icon_eye_on)
            } else {
                passwordType = 0
                // The password class needs TYPE_CLASS_TEXT combined with the variation to mask
                // input again.
                binding.etPassword?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.ivEye?.setImageResource(R.drawable.icon_eye_off)
            }
            // Puts the cursor back at the end of the current text after the input type changes.
            // For example, with a 6-character password the selection is set to 6.
            binding.etPassword?.setSelection(binding.etPassword?.getTextStr()?.length!!)
        }
    }

    override fun initData() {
        setRuleContent()
    }

    /**
     * Builds the clickable agreement text: each resource string is compiled as a regex, every
     * match in the rule text gets a ClickableSpan, and the result is shown in tvRule.
     */
    private fun setRuleContent() {
        val ruleStr = getString(R.string.login_rule_link)
        val contentStr = getString(R.string.login_rule)
        val ruleStr2 = getString(R.string.login_secret_link)
        // Because these are compiled as patterns, any regex metacharacters in the link strings
        // would be treated as pattern syntax rather than matched literally.
        val linkMatch1 = Pattern.compile(ruleStr).matcher(contentStr)
        val spannableString = SpannableString(contentStr)
        val linkMatch3 = Pattern.compile(ruleStr2).matcher(contentStr)
        val linkMatch2 = Pattern.compile("我已阅读并同意").matcher(contentStr)

        while (linkMatch2.find()) { // 同意
            val linkStart = linkMatch2.start()
            val linkEnd = linkMatch2.end()
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    isReadRule = !isReadRule
                    binding.ivRead.setImageResource(if (isReadRule) R.drawable.icon_read_rule else R.drawable.icon_unread_rule)
                    binding.tvRegister?.isEnabled = isReadRule && binding.etPhone?.getTextStr()?.isNotEmpty()!! && binding.etCode?.getTextStr()?.isNotEmpty()!!
                }

                // An empty override skips the default link styling, so the agreement phrase keeps
                // the plain text colour and has no underline.
                override fun updateDrawState(ds: TextPaint) {

                }
            }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        while (linkMatch1.find()) { // 《服务协议》
            val linkStart = linkMatch1.start()
            val linkEnd = linkMatch1.end()
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the service contract in the in-app web page, passing the title and URL
                    // as extras.
                    startActivity<NormalWebActivity>("web_title" to getString(R.string.service_contract), "web_url" to Constant.serviceContract)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@RegisterActivity, R.color._00b356)
                }
            }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        while (linkMatch3.find()) { // 《隐私政策》
            val linkStart = linkMatch3.start()
            val linkEnd = linkMatch3.end()
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity<NormalWebActivity>("web_title" to getString(R.string.privacy_policy), "web_url" to Constant.policy)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@RegisterActivity, R.color._00b356)
                }
            }, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvRule.text = spannableString
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun cancelRequest() {
        mRegisterPresenter.cancelRequest()
    }

    /**
     * 获取验证码后进行倒计时
     */
    private fun getCodeStart() {
        // Counts 60 down on tvCode.
        val countDown = GetCode(60, binding.tvCode)
        countDown.start()
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
        // A null token removes every pending callback and message on this handler.
        handle.removeCallbacksAndMessages(null)
    }

    override fun getCodeSuccess(result: PayloadResult?) {
        // A null reply and a non-OK reply both show an error, and the countdown is not started in
        // either case.
        if (result == null) {
            showErrorToast("获取验证码失败~")
            return
        }
        if (result.isOk()) {
            getCodeStart()
        } else {
            // Falls back to the generic message when the server gives none.
            showErrorToast(result.msg ?: "获取验证码失败~")
        }
    }

    override fun getCodeFailed(errorMessage: String?) {
        showErrorToast(if (errorMessage.isNullOrEmpty()) "获取验证码失败~" else errorMessage)
    }

    override fun registerSuccess(result: PayloadResult?) {
        hideProgress()
        // A null reply ends the flow silently after hiding progress.
        if (result == null) return
        // Success here is status 200, not isOk(). Login reuses the same phone and password fields,
        // so editing them before the reply arrives would change what is sent.
        if (result.status == 200) {
            login()
        } else {
            showErrorToast(result.msg ?: "注册失败~")
        }
    }

    private fun login() {
        mRegisterPresenter.login(binding.etPhone?.getTextStr(), binding.etPassword?.getTextStr())
    }

    override fun registerFailed(errorMessage: String?) {
        hideProgress()
        showErrorToast(if (errorMessage.isNullOrEmpty()) "注册失败~" else errorMessage)
    }

    override fun loginFailed(errorMessage: String?) {
        hideProgress()
        showErrorToast(if (errorMessage.isNullOrEmpty()) "登录失败~" else errorMessage)
    }

    /**
     * Final step of the chain: on an OK reply the user is stored, MainActivity is opened and this
     * screen closes.
     */
    override fun getUserInfoSuccess(result: SjsdPayload<UserBean>) {
        hideProgress()
        if (result.isOk()) {
            saveUserInfo(result.data)
            invokeDynimacPage()
            finish()
        } else {
            showErrorToast(result.msg ?: "登录失败~")
        }
    }

    /**
     * Chooses which page MainActivity shows from verifyStatus. Status 1 gives show 1, hide 0,
     * checking true; status 2 gives show 0, hide 1, checking false. Any other value, or no stored
     * user, gives show 1, hide 0, checking false.
     */
    private fun invokeDynimacPage() {
        val userBean = Store.getInstance().user
        val index_1 : Int
        val index_2 : Int
        val isChecking : Boolean
        if (userBean?.verifyStatus == 1) {
            // 审核中
            index_1 = 1
            index_2 = 0
            isChecking = true
        } else if (userBean?.verifyStatus == 2) {
            index_1 = 0
            index_2 = 1
            isChecking = false
        } else {
            index_1 = 1
            index_2 = 0
            isChecking = false
        }
        // The three values go inside one Bundle that is passed under the "bundle" extra.
        val bundle = Bundle().apply {
            putInt("show_index", index_1)
            putInt("hide_index", index_2)
            putBoolean("work_ischecking", isChecking)
        }
        startActivity<MainActivity>("bundle" to bundle)
    }

    private fun saveUserInfo(userBean: UserBean?) {
        // The typed password is copied onto the bean before it is stored. A null bean leaves the
        // field untouched and stores a null user.
        userBean?.password = binding.etPassword?.getTextStr()
        Store.getInstance().user = userBean
    }

    override fun getUserInfoFailed(errorMessage: String?) {
        hideProgress()
        showErrorToast(if (errorMessage.isNullOrEmpty()) "登录失败~" else errorMessage)
    }

    /**
     * Progress is kept visible on success because the user-info request still follows; it is
     * hidden here only on failure.
     */
    override fun loginSuccess(result: SjsdPayload<String>) {
        if (result.status == 200) {
            getUserInfo(result.data)
        } else {
            showErrorToast(result.msg ?: "登录失败~")
            hideProgress()
        }
    }

    private fun getUserInfo(token: String?) {
        // The token is stored before the user-info request is issued.
        Store.getInstance().saveToken(token)
        mRegisterPresenter.getUserInfo()
    }
}
