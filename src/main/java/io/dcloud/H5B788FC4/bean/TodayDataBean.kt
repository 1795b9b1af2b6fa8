package io.dcloud.H5B788FC4.bean

/**
 * 当日数据的Bean
 */

data class TodayDataBean(
    val orderCount: String,
    val totalAmount: String,
    val duration: Long,
    val commentTotal: String
)
