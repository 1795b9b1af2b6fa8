/*
 * TextView click handler that runs the update action before dismissing the dialog, and skips the
 * dismissal if the dialog is no longer showing.
 */
package io.dcloud.H5B788FC4.util

import android.app.Dialog
import android.widget.TextView

class UpdateDialogUpdateClick(private val update: () -> Unit, private val dialog: Dialog) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        update()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
