/*
 * A cancel reason with a mutable isChecked flag, so selection can change in place.
 */
package io.dcloud.H5B788FC4.bean

data class OrderCancelReasonBean(
    val reason: String?,
    var isChecked: Boolean
)
