package io.dcloud.H5B788FC4.user

/**
 * What a delete confirmation is about; MyTeamMatesActivity asks before removing a team member.
 */
enum class DeleteDialogType {
    MYTEAMDRIVERDEL
}
