/*
 * Immutable holder for a single service_tel string, compared by value.
 */
package io.dcloud.H5B788FC4.bean

data class SerivePhoneBean(val service_tel: String)
