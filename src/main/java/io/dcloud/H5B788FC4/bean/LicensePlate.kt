/*
 * Plate number and colour, read from JSON keys matching the property names.
 */
package io.dcloud.H5B788FC4.bean

data class LicensePlate(
    val number: String?,
    val color: String?
)
