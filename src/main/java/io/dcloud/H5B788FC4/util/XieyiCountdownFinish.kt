/*
 * Countdown-finish callback that puts the bottom layout into its enabled state. It swaps the
 * layout's background drawable, turns the tip text white, hides the count text and finally enables
 * the layout. The views are held in Ref.ObjectRef holders, so the callback uses whatever view each
 * holder contains when it fires.
 */
package io.dcloud.H5B788FC4.util

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.dcloud.H5B788FC4.R
import kotlin.jvm.internal.Ref

class XieyiCountdownFinish(
    private val layBottom: Ref.ObjectRef<LinearLayout>,
    private val activity: Activity,
    private val tvTip: Ref.ObjectRef<TextView>,
    private val tvCount: Ref.ObjectRef<TextView>
) : (Int) -> Unit {
    /**
     * The Int argument is unused, and each step is skipped through a safe call if its holder's
     * element is still null.
     */
    override fun invoke(i: Int) {
        System.out.println("-------------倒计时结束--------------")
        layBottom.element?.background = activity.resources.getDrawable(R.drawable.xieyi_enable)
        tvTip.element?.setTextColor(activity.resources.getColor(R.color.white))
        tvCount.element?.visibility = View.GONE
        layBottom.element?.isEnabled = true
    }

}
