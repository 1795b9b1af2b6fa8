/*
 * Base activity whose initView sets ImmersionBar to dark status-bar text and status_bar_view as
 * the bar view; subclasses overriding initView must call super to keep this.
 */
package io.dcloud.H5B788FC4.login

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity

abstract class StatusBarTransActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .apply {
                    statusBarDarkFont(true,0.2f)
                    statusBarView(R.id.status_bar_view)
                }.init()
    }
}
