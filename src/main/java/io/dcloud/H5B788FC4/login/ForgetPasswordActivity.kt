/*
 * Resets a forgotten password using the registration layout, which initData relabels and strips of
 * its agreement checkbox and rule text. bindListener wires the phone, code and password fields,
 * the code request, the save button and the password-visibility toggle. Code and save requests go
 * to the presenter, which answers through the four ForgetPasswordView callbacks below. A countdown
 * starts only after the server accepts a code request, and a successful save closes the screen.
 * binding is assigned in setLayoutView, and initData and bindListener read it, so they must run
 * after it or the lateinit access throws.
 */
package io.dcloud.H5B788FC4.login

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.databinding.ActivityRegisterBinding
import io.dcloud.H5B788FC4.login.presenter.ForgetPasswordPresenterImpl
import io.dcloud.H5B788FC4.login.view.ForgetPasswordView
import io.dcloud.H5B788FC4.timer.GetCode
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setInVisible
import java.util.Timer

/**
 * 忘记密码
 */
class ForgetPasswordActivity : StatusBarTransActivity(), ForgetPasswordView {

    private lateinit var binding: ActivityRegisterBinding
    /**
     * 0 means the password is masked and shows the eye-off icon; 1 means it is shown in plain text
     * with the eye-on icon.
     */
    private var passwordType = 0
    private val handle = Handler()
    private val timer = Timer()

    /*Presenter 操作*/
    private val forgetPasswordPresenterImpl: ForgetPasswordPresenterImpl by lazy {
        // Created on first use with this activity as its view, so even a cancelRequest call before
        // any request builds the presenter.
        ForgetPasswordPresenterImpl(this)
    }

    override fun setLayoutView(): View {
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
        forgetPasswordPresenterImpl.cancelRequest()
    }

    override fun initData() {
        binding.tvTitleRegister?.text = getString(R.string.forget_password_title)
        binding.etPassword?.hint = getString(R.string.set_new_password)
        binding.ivRead?.setInVisible(false)
        binding.tvRule?.setInVisible(false)
        binding.tvRegister?.text = getString(R.string.save)
    }

    override fun bindListener() {
        /*返回*/
        binding.ivBack?.clickWithTrigger {
            finish()
        }
        binding.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each of the three watchers checks its own new text plus the other two fields, so
                // save is enabled only while phone, code and password are all non-empty.
                binding.tvRegister?.isEnabled = s?.toString()?.isNotEmpty()!! &&
                        binding.etCode?.getTextStr()?.isNotEmpty()!! &&
                        binding.etPassword?.getTextStr()?.isNotEmpty()!!
                // The clear icon is shown only while the phone field has text.
                binding.ivPhoneDelete?.setInVisible(s.toString().isNotEmpty())
            }
        })
        binding.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                binding.tvRegister?.isEnabled = s?.toString()?.isNotEmpty()!! &&
                        binding.etPhone?.getTextStr()?.isNotEmpty()!! &&
                        binding.etPassword?.getTextStr()?.isNotEmpty()!!
            }
        })
        binding.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                binding.tvRegister?.isEnabled = s?.toString()?.isNotEmpty()!! &&
                        binding.etPhone?.getTextStr()?.isNotEmpty()!! &&
                        binding.etCode?.getTextStr()?.isNotEmpty()!!
            }
        })
        /*获取验证码*/
        binding.tvCode?.clickWithTrigger {
            // A phone number passes only at exactly 11 characters: empty input gets the
            // enter-phone warning, and any other length, such as 10 or 12, gets the invalid-phone
            // warning.
            if (!binding.etPhone?.getTextStr().isNullOrEmpty()
                && binding.etPhone?.getTextStr()?.length == 11
            ) {
                forgetPasswordPresenterImpl.getCode(binding.etPhone?.getTextStr())
            } else if (binding.etPhone?.getTextStr().isNullOrEmpty()) {
                showWarnToast("请输入手机号~")
            } else {
                showWarnToast("请输入正确的手机号~")
            }
        }
        /*清空*/
        binding.ivPhoneDelete?.setOnClickListener {
            // setText also fires the phone watcher, which sees empty text and disables save.
            binding.etPhone?.setText("")
            binding.tvRegister?.isEnabled = false
        }
        /*保存*/
        binding.tvRegister?.clickWithTrigger {
            // This progress indicator is hidden again in saveSuccess or saveFailed, whichever the
            // presenter calls.
            showProgress("保存中~")
            forgetPasswordPresenterImpl.save(
                binding.etPhone?.getTextStr(),
                binding.etCode?.getTextStr(),
                binding.etPassword?.getTextStr()
            )
        }
        /*明文密文*/
        binding.ivEye?.setOnClickListener {
            // Toggles between the two states described for passwordType, swapping the input type
            // and the icon together.
            if (passwordType == 0) {
                passwordType = 1
                binding.etPassword?.inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEye?.setImageResource(R.drawable.icon_eye_on)
            } else {
                passwordType = 0
                binding.etPassword?.inputType =
                    EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivEye?.setImageResource(R.drawable.icon_eye_off)
            }
            // Puts the caret at the end of the text after the input type change.
            binding.etPassword?.setSelection(binding.etPassword?.getTextStr()?.length!!)
        }
    }


    private fun getCodeStart() {
        // Called only from getCodeSuccess, so a rejected or failed code request leaves the code
        // button without a countdown.
        val countDownTimer = GetCode(60, binding.tvCode)
        countDownTimer.start()
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
    }

    override fun getCodeSuccess(result: PayloadResult?) {
        // A reply that is not ok shows the server's msg, or the default text when the result or
        // its msg is null.
        if (result.isOk()) {
            getCodeStart()
        } else {
            showErrorToast(result?.msg ?: "获取验证码失败~")
        }
    }

    override fun getCodeFailed(errorMessage: String?) {
        // A null or empty error message falls back to the default failure text.
        showErrorToast(if (errorMessage.isNullOrEmpty()) "获取验证码失败~" else errorMessage)
    }

    override fun saveSuccess(result: PayloadResult?) {
        hideProgress()
        // The progress indicator is already hidden, so a rejected save leaves the form open for
        // another try.
        if (result.isOk()) {
            finish()
        } else {
            showErrorToast(result?.msg ?: "保存失败~")
        }
    }

    override fun saveFailed(errorMessage: String?) {
        hideProgress()
        showErrorToast(if (errorMessage.isNullOrEmpty()) "保存失败~" else errorMessage)
    }

}
