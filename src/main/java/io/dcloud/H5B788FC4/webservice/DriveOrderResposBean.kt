/*
 * Holds start and end places, a phone, and a numeric distance.
 */
package io.dcloud.H5B788FC4.webservice

data class DriveOrderResposBean(
    val startPlace: String?,
    val endPlace: String?,
    val phone: String?,
    val distance: Double
)
