/*
 * Groups six non-null string payment fields; timestamp is kept as a string.
 */
package io.dcloud.H5B788FC4.bean

data class WxPayInfo(
        val appid: String,
        val sign: String,
        val partnerid: String,
        val prepayid: String,
        val noncestr: String,
        val timestamp: String
)
