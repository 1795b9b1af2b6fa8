/*
 * Immutable record of one team member: account, id, name and two Int codes.
 */
package io.dcloud.H5B788FC4.bean

data class TeamMatesBean(
    val account: String,
    val captainType: Int,
    val driverGradeNow: Int,
    val id: String,
    val realName: String
)
