package io.dcloud.H5B788FC4.information

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runtime permission check used by the picture slots of the authentication form.
 */
object PermissionChecker {

    /**
     * True when the permission is already granted.
     */
    fun checkSelfPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
