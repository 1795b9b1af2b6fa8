/*
 * Driver id with longitude, latitude and a Float bearing, without any order.
 */
package io.dcloud.H5B788FC4.webservice

data class DriverLocation(val driverId: String?, val longitude: Double, val latitude: Double, val bearing: Float)
