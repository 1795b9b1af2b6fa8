/*
 * Pairs a nullable numeric type with an optional order payload.
 */
package io.dcloud.H5B788FC4.webservice

data class OrderCancelOrGrabBean(
        val type: Int?,
        val data: OrderCancelOrGrabMessageBean?
)
