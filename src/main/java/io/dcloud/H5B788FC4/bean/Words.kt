/*
 * Wraps one nullable string, so callers must handle a missing value.
 */
package io.dcloud.H5B788FC4.bean

data class Words(
    val words: String?
)
