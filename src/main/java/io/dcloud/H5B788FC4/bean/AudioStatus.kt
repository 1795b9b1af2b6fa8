/*
 * Pairs an integer status code with an order ID that may be null.
 */
package io.dcloud.H5B788FC4.bean

data class AudioStatus(
    val status: Int,
    val orderId: String?  // 订单ID
)
