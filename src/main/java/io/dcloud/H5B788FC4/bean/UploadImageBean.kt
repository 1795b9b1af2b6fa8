/*
 * Wraps one nullable string in the data property.
 */
package io.dcloud.H5B788FC4.bean

data class UploadImageBean(
    val data: String?
)
