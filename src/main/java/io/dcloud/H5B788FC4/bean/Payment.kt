package io.dcloud.H5B788FC4.bean

import java.io.Serializable

/**
 * Plain data holder for four fee amounts; Serializable, so the order that contains it can be
 * passed whole.
 */
data class Payment(
    val highSpeedAmount: Double,
    val roadBridgeAmount: Double,
    val parkingAmount: Double,
    val dispatchAmount: Double
) : Serializable
