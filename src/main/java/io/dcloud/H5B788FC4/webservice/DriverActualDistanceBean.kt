/*
 * Non-null wrapper pairing an integer type with an ActualDistanceBean payload.
 */
package io.dcloud.H5B788FC4.webservice

data class DriverActualDistanceBean(val type: Int, val data: ActualDistanceBean)
