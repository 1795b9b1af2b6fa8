/*
 * TextView click handler that runs confirm and then dismisses the MaterialDialog without first
 * checking whether it is showing.
 */
package io.dcloud.H5B788FC4.util

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog

class WhiteListDialogConfirmClick(private val confirm: () -> Unit, private val thisShow: MaterialDialog) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        confirm()
        thisShow.dismiss()
    }
}
