/*
 * Pairs a nullable type code with one OrderResponseDetail payload; either may be absent.
 */
package io.dcloud.H5B788FC4.webservice

data class OrderResponseDetailBean(
    val type: Int?,
    val data: OrderResponseDetail?
)
