package io.dcloud.H5B788FC4.home

import android.view.View

import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.databinding.ActivitySelectCityBinding

/**
 * 选择城市
 */
class SelectCityActivity:BaseActivity(){
    private lateinit var binding: ActivitySelectCityBinding

    /**
     * 布局
     */
    override fun setLayoutView(): View {
        binding = ActivitySelectCityBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 取消请求
     */
    override fun cancelRequest() {
    }

}
