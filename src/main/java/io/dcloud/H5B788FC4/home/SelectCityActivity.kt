package io.dcloud.H5B788FC4.home

import android.view.View

import io.dcloud.H5B788FC4.base.BaseActivity

/**
 * 选择城市
 */
class SelectCityActivity:BaseActivity(){
    /**
     * 布局
     */
    override fun setLayoutView(): View {
        TODO("Not yet implemented")
    }

    /**
     * 取消请求
     */
    override fun cancelRequest() {
        TODO("Not yet implemented")
    }

}
