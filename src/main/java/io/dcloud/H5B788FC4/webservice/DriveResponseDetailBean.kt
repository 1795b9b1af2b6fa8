/*
 * Wraps a DriveOrderResposBean with an integer type; both may be null.
 */
package io.dcloud.H5B788FC4.webservice

data class DriveResponseDetailBean(val type: Int?, val data: DriveOrderResposBean?)
