/*
 * tryToHack reaches into the toast through reflection. It takes the toast's mTN object, then that
 * object's mHandler, and swaps the handler for a SafelyHandler wrapping it. The wrapper runs on
 * the same looper and passes every message to the original handler's handleMessage. Only
 * BadTokenException is caught.
 */
package io.dcloud.H5B788FC4.util

import android.os.Handler
import android.os.Message
import android.view.WindowManager
import android.widget.Toast

/**
 * On Android 7.1 a toast whose window token is already gone throws BadTokenException from the
 * toast's own handler. The hack wraps that handler so the exception is dropped.
 */
object ToastFixUtil {

    fun tryToHack(toast: Toast) {
        val tnField = Toast::class.java.getDeclaredField("mTN")
        tnField.isAccessible = true
        // A null field value leaves the toast untouched; a missing field throws
        // NoSuchFieldException to the caller.
        val tn = tnField.get(toast) ?: return
        val handlerField = tn.javaClass.getDeclaredField("mHandler")
        handlerField.isAccessible = true
        val handler = handlerField.get(tn) as? Handler ?: return
        // Repeat calls on the same toast do not wrap the handler twice.
        if (handler !is SafelyHandler) {
            handlerField.set(tn, SafelyHandler(handler))
        }
    }

    private class SafelyHandler(private val impl: Handler) : Handler(impl.looper) {
        override fun dispatchMessage(msg: Message) {
            try {
                // super.dispatchMessage ends in handleMessage below, so the original handler's
                // code runs inside this try.
                super.dispatchMessage(msg)
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }

        override fun handleMessage(msg: Message) {
            impl.handleMessage(msg)
        }
    }
}
