/*
 * Pairs an online date string with a Long duration; neither is nullable.
 */
package io.dcloud.H5B788FC4.bean

data class DurationBean(
    val onlineDate: String,
    val duration: Long
)
