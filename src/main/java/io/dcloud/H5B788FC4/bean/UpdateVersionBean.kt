/*
 * Pairs an optional VersionBean with an optional url; either may be null.
 */
package io.dcloud.H5B788FC4.bean

data class UpdateVersionBean(
    val data: VersionBean?,
    val url: String?
)
