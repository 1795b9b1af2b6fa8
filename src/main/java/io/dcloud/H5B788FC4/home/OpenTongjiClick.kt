/*
 * Click handler for a LinearLayout that opens ActivityTongji through ActivityUnit, ignoring the
 * clicked view.
 */
package io.dcloud.H5B788FC4.home

import android.widget.LinearLayout
import io.dcloud.H5B788FC4.util.ActivityUnit

object OpenTongjiClick : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        ActivityUnit.startActivity(ActivityTongji::class.java)
    }
}
