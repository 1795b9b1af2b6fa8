/*
 * Holds only a nullable secondOrderId, so equality compares that field alone.
 */
package io.dcloud.H5B788FC4.webservice

data class CancelSecondOrderBean(val secondOrderId: String?)
