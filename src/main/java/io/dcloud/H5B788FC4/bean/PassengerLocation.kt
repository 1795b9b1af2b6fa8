/*
 * The position fields are non-null doubles, while type and orderId are nullable and need checks
 * before an order is matched.
 */
package io.dcloud.H5B788FC4.bean

/**
 * Socket message type 51: the passenger's current position for an order.
 */
data class PassengerLocation(
    val type: Int?,
    val data: Data
) {
    data class Data(
        val orderId: String?,
        val latitude: Double,
        val longitude: Double
    )
}
