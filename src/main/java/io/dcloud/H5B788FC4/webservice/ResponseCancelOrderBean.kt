/*
 * Holds only the order ID that a cancel message carries, which may be null.
 */
package io.dcloud.H5B788FC4.webservice

data class ResponseCancelOrderBean(
    val orderId: String?
)
