/*
 * Immutable record with two Double amounts, the member, driver and record IDs, and timestamps kept
 * as plain strings.
 */
package io.dcloud.H5B788FC4.bean

data class AmountDetail(
    val amount: Double,
    val createTime: String,
    val driverId: String,
    val id: String,
    val memberId: String,
    val memberPhone: String,
    val orderAmount: Double,
    val updateTime: String
)
