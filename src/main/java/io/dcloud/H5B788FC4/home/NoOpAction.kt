/*
 * Lambda with an empty body; calling it has no effect.
 */
package io.dcloud.H5B788FC4.home

internal val NoOpAction = {}
