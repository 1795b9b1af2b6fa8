/*
 * Holds user and token fields as nullable strings, so each may be absent when read.
 */
package io.dcloud.H5B788FC4.bean

data class WxBean(
        val token: String?,
        val userId: String?,
        val userName: String?,
        val userIcon: String?,
        val userGender: String?,
        val province: String?,
        val unionid: String?,
        val nickname: String?,
        val openid: String?
)
