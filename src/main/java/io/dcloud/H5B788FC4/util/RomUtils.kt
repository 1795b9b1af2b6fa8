/*
 * Detects a vivo device by manufacturer or brand, case-insensitively; either field alone is
 * enough.
 */
package io.dcloud.H5B788FC4.util

import android.os.Build

object RomUtils {

    fun isVivo(): Boolean =
        Build.MANUFACTURER.equals("vivo", ignoreCase = true) || Build.BRAND.equals("vivo", ignoreCase = true)
}
