/*
 * Driver, passenger and order ids with coordinates, kmStr text and bearing.
 */
package io.dcloud.H5B788FC4.webservice

data class DriverActualDistance(val driverId: String?, val passengerId: String?, val orderId: String?, val longitude: Double, val latitude: Double, val kmStr: String, val bearing: Float)
