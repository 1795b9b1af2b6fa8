/*
 * Holds a log id, a WordsResult and its count, each nullable.
 */
package io.dcloud.H5B788FC4.bean

data class VehicleLicenseBean(
    val log_id: Long?,
    val words_result: WordsResult?,
    val words_result_num: Int?
)
