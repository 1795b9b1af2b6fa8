/*
 * Holds one boolean result as an immutable data value, nothing else.
 */
package io.dcloud.H5B788FC4.bean

data class AllPermissionsAllGranted(
    val allGranted: Boolean
)
