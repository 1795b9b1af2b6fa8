/*
 * Fills three labels once in initData: the version name with a "V" in front, the version code as
 * text, and the patch version from Constant.getPathVersion.
 */
package io.dcloud.H5B788FC4.home

import android.view.View
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivityGuanyuBinding
import io.dcloud.H5B788FC4.util.GlobalUtil

/**
 * 关于软件: version name, version code and the patch version the hot-fix SDK matches against.
 */
class ActivityGuanYuRuanjian : BaseActivity() {

    private lateinit var binding: ActivityGuanyuBinding

    override fun setLayoutView(): View {
        binding = ActivityGuanyuBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Nothing to cancel, since this screen makes no requests.
     */
    override fun cancelRequest() {
    }

    override fun initData() {
        binding.tvBanbenMing.text = "V${GlobalUtil.getAppVersionName()}"
        binding.tvBanbenhao.text = GlobalUtil.getAppVersionCode().toString()
        binding.tvBudingbanben.text = Constant.getPathVersion()
    }
}
