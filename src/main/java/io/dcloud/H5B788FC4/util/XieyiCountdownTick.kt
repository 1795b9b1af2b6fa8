/*
 * Countdown tick callback that writes the remaining count into the count view; for example, i = 5
 * shows "(5s)".
 */
package io.dcloud.H5B788FC4.util

import android.widget.TextView
import kotlin.jvm.internal.Ref

class XieyiCountdownTick(private val tvCount: Ref.ObjectRef<TextView>) : (Int) -> Unit {
    override fun invoke(i: Int) {
        tvCount.element?.text = "($i" + "s)"
    }
}
