/*
 * Immutable record of one cancellation reason: its ID, text and integer type.
 */
package io.dcloud.H5B788FC4.bean

data class CancelOrderReasonBean(
    val id: String,
    val reason: String,
    val type: Int //类型
)
