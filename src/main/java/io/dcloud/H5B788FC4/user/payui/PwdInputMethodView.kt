/*
 * A keypad that inflates its layout into itself and turns key taps into digit and delete calls on
 * one receiver. It can hide itself; PayPwdView supplies the receiver and shows the keypad again.
 */
package io.dcloud.H5B788FC4.user.payui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import io.dcloud.H5B788FC4.databinding.ViewPasswordInputBinding

/**
 * Digit keypad of the pay dialog (view_password_input): keys 0-9 and delete go to the
 * InputReceiver; the hide bar folds the keypad away until the password field is tapped again.
 */
class PwdInputMethodView : LinearLayout {

    interface InputReceiver {
        fun receive(digit: Int)
        fun delete()
    }

    private var inputReceiver: InputReceiver? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val binding = ViewPasswordInputBinding.inflate(LayoutInflater.from(context), this, true)
        // The list index is the digit sent, from 0 for btn0 to 9 for btn9, so the keys must stay
        // listed in this order.
        listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9
        ).forEachIndexed { digit, key ->
            key.setOnClickListener { inputReceiver?.receive(digit) }
        }
        // The keys and delete do nothing until setInputReceiver has been called.
        binding.btnDel.setOnClickListener { inputReceiver?.delete() }
        // GONE removes the keypad's space as well, so the dialog shrinks.
        binding.layoutHide.setOnClickListener { visibility = View.GONE }
    }

    fun setInputReceiver(receiver: InputReceiver?) {
        inputReceiver = receiver
    }
}
