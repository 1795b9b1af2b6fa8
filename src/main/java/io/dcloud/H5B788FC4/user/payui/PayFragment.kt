/*
 * A bottom dialog that connects its password field to its own keypad and passes the finished
 * password to the callback set before showing. It sends no request itself.
 */
package io.dcloud.H5B788FC4.user.payui

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.databinding.FragmentPayBinding
import io.dcloud.H5B788FC4.home.BaseDialogFragment

/**
 * Bottom dialog asking for the 6-digit withdraw password: shows the "extra_content" argument,
 * the password boxes and the keypad, and hands the full password to the PaySuccessCallBack. The
 * caller dismisses it once the request succeeds; the close icon dismisses it too.
 */
class PayFragment : BaseDialogFragment() {

    /**
     * Must be set before initView runs, because initView hands the current value to the password
     * field. Setting it later has no effect on a dialog already shown.
     */
    private var paySuccessCallBack: PayPwdView.InputCallBack? = null

    fun setPaySuccessCallBack(callBack: PayPwdView.InputCallBack) {
        paySuccessCallBack = callBack
    }

    override fun getLayoutResource(): Int = R.layout.fragment_pay

    override fun initWindow(window: Window) {
        // Full width and content height, anchored to the bottom with the AnimBottom animation
        // style.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.AnimBottom)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = FragmentPayBinding.bind(requireView())
        // If the arguments or the argument are missing, the content line is empty.
        binding.tvContent.text = arguments?.getString(EXTRA_CONTENT) ?: ""
        binding.ivClose.setOnClickListener { dismiss() }
        // The keypad is attached first, so tapping the field can show it again once it is hidden.
        binding.payPwdView.setInputMethodView(binding.inputMethodView)
        binding.payPwdView.setInputCallBack(paySuccessCallBack)
    }

    companion object {
        const val EXTRA_CONTENT = "extra_content"
    }
}
