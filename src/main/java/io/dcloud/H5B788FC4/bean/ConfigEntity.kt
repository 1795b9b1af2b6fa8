/*
 * Immutable settings record for one area, grouping pricing, countdown, timeout, contact and
 * withdrawal values.
 */
package io.dcloud.H5B788FC4.bean

data class ConfigEntity(
    val areaCodes: String,
    val areaName: String,
    val createTime: String,
    val grabCountDown: String,
    val id: Int,
    val maxOrderRange: Double,
    val overKilometer: Double,
    val pricePerKilometer: Double,
    val serviceTel: String,//电话
    val startingPrice: Double,
    val timeout: String,
    val timeoutPrice: Float,
    val updateTime: String,
    val picPreUrl: String,
    val waitPassengerCountDown: String,
    val waitReceiveCountDown: String,
    val withdrawalMinMoney: Double,//提现起步金额
    val isCheckLastNum: Int
)
