/*
 * Click listener that starts ActivityXuanDian through ActivityUnit for any clicked view, even
 * null.
 */
package io.dcloud.H5B788FC4.home

import android.view.View
import io.dcloud.H5B788FC4.util.ActivityUnit

class XuanDianClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityUnit.startActivity(
            ActivityXuanDian::class.java
        )
    }
}
