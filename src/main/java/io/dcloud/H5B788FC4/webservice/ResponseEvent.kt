/*
 * Result holder: a nullable status code plus the payload kept as an unparsed string.
 */
package io.dcloud.H5B788FC4.webservice

data class ResponseEvent(
    val status: Int?,
    val jsonData: String?
) //通道返回结果对象
