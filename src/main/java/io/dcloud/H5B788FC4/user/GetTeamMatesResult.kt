/*
 * Starts the team-list request, keeps its deferred in the activity's getGroupListAsync field, and
 * suspends for the payload; yields null when the service getter returns null.
 */
package io.dcloud.H5B788FC4.user

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TeamMatesBean
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun getTeamMatesResult(
    activity:MyTeamMatesActivity
): SjsdPayload<List<TeamMatesBean>>? {
    activity.getGroupListAsync = SjsdApi.getFastSjsdService()?.getGroupListAsync()
    return activity.getGroupListAsync?.await()
}
