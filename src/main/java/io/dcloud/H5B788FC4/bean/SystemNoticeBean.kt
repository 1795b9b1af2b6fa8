package io.dcloud.H5B788FC4.bean

/**
 * 系统通知的bean
 */

data class SystemNoticeBean(
    val payTime: String?,
    val payAmount: String?,
    val passengerPhone: String?,
    val createTime: String?,
    val payPlatform: Int
)
