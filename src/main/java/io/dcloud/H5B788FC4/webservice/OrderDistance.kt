/*
 * Holds a single non-null distance value as a Float.
 */
package io.dcloud.H5B788FC4.webservice

data class OrderDistance(
    val distance: Float
)
