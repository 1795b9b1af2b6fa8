package io.dcloud.H5B788FC4.util

/**
 * This is a stateless singleton BooleanExt built with a null value.
 */
object OtherWise : BooleanExt(null)
