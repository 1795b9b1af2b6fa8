/*
 * Cancel message: a nullable type code, but the payload object itself is never null.
 */
package io.dcloud.H5B788FC4.webservice

data class ResponseCancelOrder(
    val type: Int?,
    val data: ResponseCancelOrderBean
)
