/*
 * Immutable team summary: a list of AmountDetail entries, an Int number, and today's and total
 * Double figures.
 */
package io.dcloud.H5B788FC4.bean

data class TeamDetailBean(
    val amountDetailList: List<AmountDetail>,
    val number: Int,
    val todayCommission: Double,
    val todayOrderAmount: Double,
    val todayOrderNumber: Int,
    val totalCommission: Double
)
