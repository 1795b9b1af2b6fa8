/*
 * Button click handler that runs continueOrder first and then dismisses the dialog, but only while
 * the dialog is still showing.
 */
package io.dcloud.H5B788FC4.util

import android.app.Dialog
import android.widget.Button

private class SecondPassengerCancelClick(private val continueOrder: () -> Unit, private val dialog: Dialog) :
    (Button) -> Unit {
    override fun invoke(it: Button) {
        continueOrder()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
