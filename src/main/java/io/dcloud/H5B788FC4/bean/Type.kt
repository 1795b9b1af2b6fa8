/*
 * Holds one dictionary entry with its label, value, sort order, style classes and audit fields,
 * all declared non-null.
 */
package io.dcloud.H5B788FC4.bean

data class Type(
    val createBy: String,
    val createTime: String,
    val cssClass: String,
    val dictCode: String,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val remark: String,
    val status: String,
    val updateBy: String,
    val updateTime: String
)
