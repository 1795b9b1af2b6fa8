/*
 * Holds one parsed driving-licence record: Gson fills each field from the JSON key named in its
 * SerializedName annotation, not from the property name.
 */
package io.dcloud.H5B788FC4.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves only that value null.
 */
data class DrivingLicense(
    @SerializedName("证号")
    val card_no: Words?,
    @SerializedName("有效期限")
    val expiration_date: Words?,
    @SerializedName("准驾车型")
    val driver_motorcycle_type: Words?,
    @SerializedName("有效起始日期")
    val not_before: Words?,
    @SerializedName("住址")
    val address: Words?,
    @SerializedName("姓名")
    val name: Words?,
    @SerializedName("国籍")
    val nationality: Words?,
    @SerializedName("出生日期")
    val birthdate: Words?,
    @SerializedName("性别")
    val gender: Words?,
    @SerializedName("初次领证日期")
    val initial_accreditation_date: Words?
)
