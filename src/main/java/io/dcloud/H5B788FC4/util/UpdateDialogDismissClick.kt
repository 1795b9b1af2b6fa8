/*
 * TextView click handler whose only effect is to dismiss the dialog, and only when it is still
 * showing.
 */
package io.dcloud.H5B788FC4.util

import android.app.Dialog
import android.widget.TextView

private class UpdateDialogDismissClick(private val dialog: Dialog) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
