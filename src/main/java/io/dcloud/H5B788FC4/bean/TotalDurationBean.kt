package io.dcloud.H5B788FC4.bean

/**
 * 这里只有一个数据
 *
 * 上线总时长
 */

data class TotalDurationBean(
    val duration: Long
)
