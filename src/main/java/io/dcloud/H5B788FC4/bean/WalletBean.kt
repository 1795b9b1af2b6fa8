/*
 * Holds one wallet record; amounts are strings and type and status are integer codes.
 */
package io.dcloud.H5B788FC4.bean

data class WalletBean(
    val id: String,
    val driverId: String,
    val amount: String,
    val beforeAmount: String,
    val afterAmount: String,
    val type: Int,
    val updateTime: String,
    val status: Int,
    val errorMsg: String
)
