package io.dcloud.H5B788FC4.bean

/**
 * @Description: 导航返回事件
 */
data class NaviBackBean(val isBack: Boolean = true)
