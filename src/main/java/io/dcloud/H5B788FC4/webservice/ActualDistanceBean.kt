/*
 * Carries an order id, a money string and kmStr as a Double.
 */
package io.dcloud.H5B788FC4.webservice

data class ActualDistanceBean(val orderId: String?, val money: String, val kmStr: Double)
