/*
 * Wraps driver-to-passenger data with an optional integer type code.
 */
package io.dcloud.H5B788FC4.bean

data class DriverToPassengerResponse(
    val type: Int?,
    val data: DriverToPassengerBean
)
