/*
 * Base dialog fragment that forwards lifecycle moments to an optional OnDisMissListener. It sends
 * OnShowing while the view is being created and OnDisMiss once the dialog is dismissed. Subclasses
 * inherit the public listener and may call its other methods themselves.
 */
package io.dcloud.H58D4092F.dialogfragment

import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dcloud.H5B788FC4.interfaces.OnDisMissListener

/**
 * Description: 定制 OnDisMissListener 接管 dialog 的生命周期
 */
open class CallBackDialogFragment : DialogFragment() {

    /**
     * 消失回调接口
     */
    var onDisMissListener: OnDisMissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onDisMissListener?.let {
            it.OnShowing()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDismiss(dialog: DialogInterface?) {
        // Super runs first, so the listener is notified only after the framework has handled the
        // dismissal.
        super.onDismiss(dialog)
        onDisMissListener?.let {
            it.OnDisMiss()
        }
    }

    /**
     * 设置消失回调接口
     */
    fun setOnDisMissListener1(onDisMissListener: OnDisMissListener) {
        // Does the same as assigning the property directly, but accepts only a non-null listener.
        this.onDisMissListener = onDisMissListener
    }
}
