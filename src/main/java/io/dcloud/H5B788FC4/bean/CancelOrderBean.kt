/*
 * Carries one order ID, which is nullable, so readers must handle null.
 */
package io.dcloud.H5B788FC4.bean

data class CancelOrderBean(
    val orderId: String?
)
