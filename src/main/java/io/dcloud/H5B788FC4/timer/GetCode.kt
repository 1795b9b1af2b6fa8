/*
 * Counts down whole seconds on a text button and restores the button when the time is up.
 */
package io.dcloud.H5B788FC4.timer

import android.os.CountDownTimer
import android.widget.TextView

/**
 * SMS code countdown on the "get code" button: while it runs the button is disabled and shows the
 * seconds left, e.g. "重新获取(59s)"; at the end its own text and click come back.
 */
class GetCode(seconds: Int, private val textView: TextView?) :
    CountDownTimer(seconds * 1000L, 1000L) {

    /**
     * Captured when the timer is constructed, so the restored text is whatever the button showed
     * at that moment.
     */
    private val text: CharSequence? = textView?.text

    override fun onTick(millisUntilFinished: Long) {
        textView?.isEnabled = false
        // Rounds up, so the first tick of a 60-second timer, at about 59990 ms, still shows 60s
        // rather than 59s.
        textView?.text = "重新获取(${(millisUntilFinished + 999) / 1000}s)"
    }

    override fun onFinish() {
        textView?.text = text
        textView?.isEnabled = true
    }
}
