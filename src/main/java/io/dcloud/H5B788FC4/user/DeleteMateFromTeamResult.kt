/*
 * Starts the delete-member request for driverId, stores its deferred in the activity's field, then
 * suspends until it completes; yields null if no service is returned.
 */
package io.dcloud.H5B788FC4.user

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

suspend fun deleteMateFromTeamResult(
    activity:MyTeamMatesActivity,
    driverId: String
): SjsdPayload<String>? {
    activity.deleteMateFromTeamAsync = SjsdApi.getFastSjsdService()?.getDeleteMemberAsync(driverId)
    return activity.deleteMateFromTeamAsync?.await()
}
