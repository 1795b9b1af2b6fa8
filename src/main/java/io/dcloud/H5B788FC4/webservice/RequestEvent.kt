/*
 * Generic request holder: a nullable type code plus a nullable payload of any type T.
 */
package io.dcloud.H5B788FC4.webservice

data class RequestEvent<T>(
    val type: Int?,
    val data: T?
)  //通道请求对象
