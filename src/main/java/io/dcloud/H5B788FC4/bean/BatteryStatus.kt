/*
 * Wraps a single integer amount as an immutable data value.
 */
package io.dcloud.H5B788FC4.bean

data class BatteryStatus(
    val amount: Int
)
