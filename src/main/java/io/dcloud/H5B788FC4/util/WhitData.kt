package io.dcloud.H5B788FC4.util

/**
 * Carries an optional value of type T as a BooleanExt subtype.
 */
class WhitData<out T>(val data:T?) : BooleanExt<T>()
