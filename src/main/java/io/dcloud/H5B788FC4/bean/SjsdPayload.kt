/*
 * Wraps one value of type T as a PayloadResult; out T makes it covariant.
 */
package io.dcloud.H5B788FC4.bean

data class SjsdPayload<out T>(
    val data:T
): PayloadResult()
