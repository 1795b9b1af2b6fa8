/*
 * Dialog callback that opens MainActivity when the hint is confirmed, without finishing any
 * activity itself; cancel and dismiss do nothing.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.util.ActivityUnit

internal class GoMainHint : DialogManager.HintDo {

    override fun hintDo(code: Int) {
        ActivityUnit.startActivity(MainActivity::class.java)
    }

    override fun cancel(code: Int) = Unit
    override fun dissmiss(code: Int) = Unit
}
