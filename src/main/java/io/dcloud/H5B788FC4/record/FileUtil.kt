/*
 * Builds, creates and lists the folders for PCM and WAV recordings, and uploads a recording
 * reference to the server. On Android Q and later the base is the app's external Documents folder;
 * below Q it is the shared external storage root; both get AUDIO_PCM_BASEPATH or
 * AUDIO_WAV_BASEPATH appended. The path helpers create the folder as a side effect, but the
 * listing methods do not, so listing returns an empty list until a path helper has run. The upload
 * runs on the IO dispatcher, stores its Deferred in the shared saveRecordAsync field, then shows a
 * toast on the main thread.
 */
package io.dcloud.H5B788FC4.record

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import cn.jalrimex.comm.util.ToastUtil
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.isOk
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileUtil {
    private var rootPath = "SJSD"
    /**
     * Built once when the object is initialised, with slashes at both ends so it can go straight
     * after a base directory and before a file name, giving for example "<base>/SJSD/pcm/a.pcm".
     */
    val AUDIO_PCM_BASEPATH = "/" + rootPath + "/pcm/"
    val AUDIO_WAV_BASEPATH = "/" + rootPath + "/wav/"
    /**
     * Read once at initialisation and used by every path method to pick the base directory.
     */
    val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q


    fun getPcmFileAbsolutePath(context: Context, fileName: String): String? {
        // An empty name is rejected with an exception rather than producing a path ending in just
        // ".pcm".
        if (TextUtils.isEmpty(fileName)) {
            throw NullPointerException("fileName isEmpty")
        }
        if (!isSdcardExit) {
            throw IllegalStateException("sd card no found")
        }
        var mAudioRawPath: String? = ""
        var fileName1 = fileName
        // The extension is appended only when missing, so both "a" and "a.pcm" resolve to
        // ".../pcm/a.pcm".
        if (!fileName1.endsWith(".pcm")) {
            fileName1 = "$fileName1.pcm"
        }
        if(isAndroidQ){
            val pcmPath: String = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()).absolutePath + AUDIO_PCM_BASEPATH
            val file = File(pcmPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            mAudioRawPath = pcmPath + fileName1
            println("mAudioRawPath---------111------>" + mAudioRawPath)
        }else if (isSdcardExit) {
            val pcmPath: String =
                Environment.getExternalStorageDirectory().absolutePath + AUDIO_PCM_BASEPATH
            val file = File(pcmPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            mAudioRawPath = pcmPath + fileName1
            println("mAudioRawPath---------222------>" + mAudioRawPath)
        }
        return mAudioRawPath
    }

    fun getWavFileAbsolutePath(context: Context,fileName: String?): String? {
        if (fileName == null) {
            throw NullPointerException("fileName can't be null")
        }
        if (!isSdcardExit) {
            throw IllegalStateException("sd card no found")
        }
        var mAudioWavPath: String? = ""
        if (isSdcardExit) {
            var fileName1 = fileName
            // Unlike the PCM variant, an empty name is accepted and becomes ".wav".
            if (!fileName1.endsWith(".wav")) {
                fileName1 = "$fileName1.wav"
            }
            val wavPath: String
            if(isAndroidQ){
                wavPath= File(context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()).absolutePath + AUDIO_WAV_BASEPATH }
            else{
                wavPath=Environment.getExternalStorageDirectory().absolutePath + AUDIO_WAV_BASEPATH
            }
            val file = File(wavPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            mAudioWavPath = wavPath + fileName1
        }
        return mAudioWavPath
    }

    /**
     * Returns the WAV folder itself, ending in a slash and created if absent, with no file name.
     */
    fun getWavFileAbsolutePath(context: Context) : String? {
        var wavPath: String
        if(isAndroidQ){
            val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            wavPath=File(externalFilesDir.toString()).absolutePath + AUDIO_WAV_BASEPATH
        }
        else{
            wavPath=Environment.getExternalStorageDirectory().absolutePath + AUDIO_WAV_BASEPATH
        }
        val file = File(wavPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return wavPath

    }


    /**
     * Description 上传录音记录到服务器
     */
    fun saveRecord(fileName: String) {
        // The coroutine is launched on Main so that the toasts run on the UI thread, while the
        // network call is moved to IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) {
                    val service = SjsdApi.getFastSjsdService1()
                    // The server gets the name prefixed with "audio/" and, separately, the name
                    // with every ".wav" removed, so "r1.wav" sends "audio/r1.wav" and "r1". Each
                    // call overwrites the shared field.
                    saveRecordAsync = service?.saveRecordAsync(
                        "audio/$fileName",
                        fileName.replace(".wav", "")
                    )
                    saveRecordAsync?.await()
                }
                println("上传录音到服务器-----------------saveRecord------------------------>$result")
                // The result can be null here if the service was null, and isOk is called on that
                // nullable value.
                if (result.isOk()) {
                    ToastUtil.showSuccessToast("保存录音记录到服务器成功！")
                    println("保存录音记录到服务器成功！")
                } else {
                    ToastUtil.showErrorToast("保存录音记录到服务器失败！")
                    println("保存录音记录到服务器失败！")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断是否有外部存储设备sdcard
     *
     * @return true | false
     */
    val isSdcardExit: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * Holds the Deferred from the latest saveRecord call and stays null until the first one.
     */
    var saveRecordAsync: Deferred<PayloadResult?>? = null

    /**
     * 获取PCM文件夹中的录音文件
     */
    fun getPcmFiles(context: Context): List<File> {
        val pcmFiles: MutableList<File> = ArrayList()
        val pcmPath: String = (if (isAndroidQ) File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()).absolutePath
            else Environment.getExternalStorageDirectory().absolutePath) + AUDIO_PCM_BASEPATH
        val file = File(pcmPath)
        // Only direct children are collected, including any subfolders, in whatever order
        // listFiles returns them.
        if (file.exists()) {
            for (f in file.listFiles()!!) {
                pcmFiles.add(f!!)
            }
        }
        return pcmFiles
    }
    /**
     * 获取WAV文件夹中的录音文件
     */
    fun getWavFiles(context: Context): List<File> {
        val wavFiles: MutableList<File> = ArrayList()
        val wavPath: String = (if (isAndroidQ) File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()).absolutePath
            else Environment.getExternalStorageDirectory().absolutePath) + AUDIO_WAV_BASEPATH
        val file = File(wavPath)
        if (file.exists()) {
            for (f in file.listFiles()!!) {
                wavFiles.add(f!!)
            }
        }
        return wavFiles
    }
}
