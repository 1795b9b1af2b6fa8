/*
 * LinearLayout click handler that runs friend and then dismisses the dialog directly, without an
 * isShowing check.
 */
package io.dcloud.H5B788FC4.util

import android.app.Dialog
import android.widget.LinearLayout

class XieyiFriendClick(private val friend: () -> Unit, private val dialog: Dialog) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        friend()
        dialog.dismiss()
    }
}
