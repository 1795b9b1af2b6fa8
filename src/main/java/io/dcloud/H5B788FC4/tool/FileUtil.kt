/*
 * Keeps the app's file paths under external storage, or under internal files when external storage
 * is unavailable, and writes to them. It offers a time-stamped log, plain line appends, folder
 * deletion and a background upload of a file through SjsdApi. Paths are worked out again from the
 * app context on each read, and all appends share one lock.
 */
package io.dcloud.H5B788FC4.tool

import android.util.Log
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.FileUtilMy
import io.dcloud.H5B788FC4.util.appContext
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The app's own files under its external files folder: the diagnostic log, the per-order track
 * files (FILE_PATH + orderId + ".txt", one JSON line per fix) and the trip recordings. Folder paths
 * end with a separator.
 */
object FileUtil {
    private const val TAG = "FileUtil"

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and then the internal
     * files folder is used. The paths can therefore change between calls if storage comes and
     * goes.
     */
    private val root: String
        get() = (appContext.getExternalFilesDir(null) ?: appContext.filesDir).absolutePath

    val FILE_LOG_PATH: String
        get() = "$root/log/"

    val FILE_PATH: String
        get() = "$root/track/"

    val FILE_RECORD_PCM: String
        get() = "$root/record/"

    /**
     * The log file that writeLog appends to.
     */
    @JvmStatic
    fun getFileLog(): String = FILE_LOG_PATH + "log.txt"

    /**
     * Appends one time-stamped line to the log file.
     */
    @JvmStatic
    fun writeLog(message: String) {
        // A new formatter is made on each call, because SimpleDateFormat is not thread-safe and
        // writeLog also runs on the upload coroutine.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(Date())
        appendToFile(getFileLog(), "$time  $message")
    }

    /**
     * Appends content and a line break to the file, creating it and its folders when missing.
     */
    @JvmStatic
    @Synchronized
    fun appendToFile(path: String, content: String) {
        // Synchronized on the object, so lines from different threads do not interleave. Every
        // failure, including unavailable storage, is only logged.
        try {
            val file = File(path)
            // Creates any missing folders, for example log/ on the first writeLog.
            file.parentFile?.mkdirs()
            FileWriter(file, true).use { it.write(content + "\n") }
        } catch (e: Exception) {
            Log.e(TAG, "appendToFile: $path", e)
        }
    }

    @JvmStatic
    fun deleteFolder(folder: File): Boolean = FileUtilMy.deleteFolder(folder)

    /**
     * Uploads the file as multipart part "file" to user/upload with the given name, e.g. "location"
     * for an order's track; the outcome is logged.
     */
    @JvmStatic
    fun upFile(file: File, name: String) {
        // Sends the whole file as multipart/form-data. OkHttp reads the file when the request is
        // sent, on the IO coroutine.
        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        // The call starts the upload and returns at once; the outcome appears only in the log.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A null service or a null result is logged as "null null" for the status and
                // message.
                val result = SjsdApi.fastSjsdService?.uploadFile(part, name)?.await()
                writeLog("upFile $name ${file.name}: ${result?.status} ${result?.msg}")
            } catch (e: Throwable) {
                Log.e(TAG, "upFile: ${file.path}", e)
                writeLog("upFile $name ${file.name} failed: $e")
            }
        }
    }
}
