/*
 * Describes one version record; only content is nullable, and isForce, os and type are integers.
 */
package io.dcloud.H5B788FC4.bean

data class VersionBean(
    val createTime: String,
    val file: String,
    val id: String,
    val isForce: Int,
    val name: String,
    val os: Int,
    val type: Int,
    val updateTime: String,
    val version: String,
    val versionCode: String,
    val content: String?
)
