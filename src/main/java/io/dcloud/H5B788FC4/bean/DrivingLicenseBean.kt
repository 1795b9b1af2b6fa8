/*
 * Top-level response wrapper; Gson maps the words_result object into DrivingLicense.
 */
package io.dcloud.H5B788FC4.bean

data class DrivingLicenseBean(
    val log_id: String?,
    val words_result: DrivingLicense?,
    val words_result_num: Int?
)
