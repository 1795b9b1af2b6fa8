/*
 * Carries an order id and an optional driver id, defaulting to null.
 */
package io.dcloud.H5B788FC4.webservice

data class OrderCancelOrGrabMessageBean(
        val orderId: String?,
        val driverId: String? = null
)
