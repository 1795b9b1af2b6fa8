/*
 * Carries seven pricing values as non-null strings, so callers must parse them before doing any
 * arithmetic.
 */
package io.dcloud.H5B788FC4.bean

data class QueryChargeBean(
    val long_journey2: String,
    val long_journey1: String,
    val over_kilometer: String,
    val price_long_journey1: String,
    val starting_price: String,
    val price_long_journey2: String,
    val price_per_kilometer: String
)
