/*
 * Wraps a single boolean status flag as an immutable data class value.
 */
package io.dcloud.H5B788FC4.bean

data class WebServiceStatus(
    val status: Boolean
)
