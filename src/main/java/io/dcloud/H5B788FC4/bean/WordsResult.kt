/*
 * Maps a JSON object whose keys are the annotated labels onto ten named properties, each holding a
 * nullable Words wrapper.
 */
package io.dcloud.H5B788FC4.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName key exactly, so a renamed or absent key leaves that property
 * null.
 */
data class WordsResult(
        @SerializedName("住址")
        val address: Words?,
        @SerializedName("使用性质")
        val function: Words?,
        @SerializedName("发动机号码")
        val engine_no: Words?,
        @SerializedName("发证日期")
        val licence_issued: Words?,
        @SerializedName("号牌号码")
        val license_plate_number: Words?,
        @SerializedName("品牌型号")
        val system_type: Words?,
        @SerializedName("所有人")
        val owner: Words?,
        @SerializedName("注册日期")
        val registration_date: Words?,
        @SerializedName("车辆类型")
        val vehicle_type: Words?,
        @SerializedName("车辆识别代号")
        val vehicle_frame_no: Words?
)
