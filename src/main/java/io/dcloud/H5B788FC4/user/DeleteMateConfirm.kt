/*
 * A function object that, when run, asks the adapter's activity to delete the given team mate by
 * id.
 */
package io.dcloud.H5B788FC4.user

import io.dcloud.H5B788FC4.bean.TeamMatesBean

/**
 * Confirm action of the delete-mate dialog: the adapter's activity removes this mate from the team.
 */
class DeleteMateConfirm(
    private val adapter: MyTeamMatesActivity.MyTeamMatesAdapter,
    private val item: TeamMatesBean
) : () -> Unit {
    override fun invoke() {
        adapter.activity.deleteMateFromTeam(item.id)
    }
}
