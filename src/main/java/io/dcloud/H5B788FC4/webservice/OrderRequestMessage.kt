/*
 * Order request data: a passenger, start and end coordinates kept as strings, integer distance and
 * duration, and driver and car details, mostly nullable.
 */
package io.dcloud.H5B788FC4.webservice

data class OrderRequestMessage(
    val passengerId: String?,
    val startLongitude: String?,
    val startLatitude: String?,
    val endLongitude: String?,
    val endLatitude: String?,
    val distance: Int,
    val duration: Int,
    val avatar: String?,
    val licensePlateNumber: String?,
    val carColour: String?,
    val carModel: String?,
    val alias: String?,
    val grade: String?,
    val driverPhone: String?,
    val driverId: String?
)
