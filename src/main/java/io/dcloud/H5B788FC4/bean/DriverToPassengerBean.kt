/*
 * Driver position and trip details; only the two nullable Int fields can be reassigned.
 */
package io.dcloud.H5B788FC4.bean

data class DriverToPassengerBean(
    val orderId: String?,
    val longitude: Double,
    val latitude: Double,
    val kmStr: String?,
    var betweenTime: Int?,//计时
    var waitingAmount: Int? //计费
)
