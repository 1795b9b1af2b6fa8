/*
 * Gives image file paths under the app's external cache directory. Each subfolder getter first
 * makes its folder, then names the file with the process-wide randomId. Reading a getter again in
 * the same process returns the same path, so a new image overwrites the earlier one.
 */
package io.dcloud.H5B788FC4.util

import java.io.File

object FileUtil {

    val saveFile: File
        get() = File(appContext.externalCacheDir, "sjsd.jpg")

    val idCardFile: File
        get() {
            createFilePath("idcard")
            return File(appContext.externalCacheDir, "idcard/$randomId.jpg")
        }

    val vehicleLicenseFile: File
        get() {
            createFilePath("vehicle")
            return File(appContext.externalCacheDir, "vehicle/$randomId.jpg")
        }

    val drivingLicenseFile: File
        get() {
            createFilePath("driving")
            return File(appContext.externalCacheDir, "driving/$randomId.jpg")
        }

    val plateLicenseFile: File
        get() {
            createFilePath("plate")
            return File(appContext.externalCacheDir, "plate/$randomId.jpg")
        }

    val driverPicFile: File
        get() {
            createFilePath("driverPic")
            return File(appContext.externalCacheDir, "driverPic/$randomId.jpg")
        }

    private fun createFilePath(filePath: String) {
        // mkdir creates only this last folder level and does not check whether it succeeded.
        val file = File(appContext.externalCacheDir.toString() + "/" + filePath)
        if (!file.exists()) {
            file.mkdir()
        }
    }
}
