package io.dcloud.H5B788FC4.bean

/**
 * One line of an order's track file: the order status at the fix and its position.
 */
data class DaoHangInfo(val status: Int, val latitude: Double, val longitude: Double)
