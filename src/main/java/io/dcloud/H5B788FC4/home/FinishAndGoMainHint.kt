/*
 * Dialog callback that closes the pick-up activity and then opens MainActivity when the hint is
 * confirmed; cancel and dismiss do nothing.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.util.ActivityUnit

internal class FinishAndGoMainHint(private val activity: PickUpPassengerActivity) : DialogManager.HintDo {

    override fun hintDo(code: Int) {
        activity.finish()
        ActivityUnit.startActivity(MainActivity::class.java)
    }

    override fun cancel(code: Int) = Unit
    override fun dissmiss(code: Int) = Unit
}
