/*
 * Response wrapper whose words_result Gson fills as a single LicensePlate object.
 */
package io.dcloud.H5B788FC4.bean

data class LicensePlateBean(
    val log_id: String?,
    val words_result: LicensePlate?
)
