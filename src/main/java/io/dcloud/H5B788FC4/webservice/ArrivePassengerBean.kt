/*
 * Pairs a nullable order id with a nullable message string.
 */
package io.dcloud.H5B788FC4.webservice

data class ArrivePassengerBean(val orderId: String?, val message: String?)
