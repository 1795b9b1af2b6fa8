/*
 * Carries one read-only listening flag, so changing it means creating a new instance.
 */
package io.dcloud.H5B788FC4.bean

data class ListenerStatus(val listening: Boolean)
