/*
 * Immutable record of one dict entry; every field, including isDefault, status and the timestamps,
 * is a String except the integer dictSort.
 */
package io.dcloud.H5B788FC4.bean

data class Color(
    val createBy: String,
    val createTime: String,
    val dictCode: String,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val status: String,
    val updateBy: String,
    val updateTime: String
)
