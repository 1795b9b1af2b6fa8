/*
 * Passenger and order ids with longitude, latitude and a Float bearing.
 */
package io.dcloud.H5B788FC4.webservice

data class DriverToPassenger(val passengerId: String?, val orderId: String?, val longitude: Double, val latitude: Double, val bearing: Float)
