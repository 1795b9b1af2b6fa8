package io.dcloud.H5B788FC4.bean

/**
 * Plain data holder for four fee amounts; it is not Serializable, unlike the order that contains
 * it.
 */
data class Payment(
    val highSpeedAmount: Double,
    val roadBridgeAmount: Double,
    val parkingAmount: Double,
    val dispatchAmount: Double
)
