/*
 * Pairs an Int type code with its Double totalAmount, compared by value.
 */
package io.dcloud.H5B788FC4.bean

data class TotalAmountBean(
    val type: Int,
    val totalAmount: Double
)
