/*
 * Retries the workbench's startup loads on a handler loop until the fragment reports success.
 * While loadDataOk is false, each run bumps reConnectTime and refetches user info. If all
 * permissions are granted, it also refetches the rest, then reposts itself after 3000 ms. When the
 * counter reaches 3 it also uploads the log file. Once loadDataOk is true, it requests permissions
 * if not listening, resets the counter and stops.
 */
package io.dcloud.H5B788FC4.home

import android.util.Log
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.PermissionUnit
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.checkLogin
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.toastError
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 定时器重连
 */
class LoadDataRetryRunnable(private val fragment: WorkBenchFragment) : Runnable {
    override fun run() {
        // Drops any queued copy of this runnable so only one retry stays pending.
        fragment.loadDataHandler.removeCallbacks(this)
        Log.i(WorkBenchFragment.TAG, "run: ${fragment.loadDataOk}${fragment.reConnectTime}")
        //如果失败，其中的一个获取失败，都重新加载。
        if (!fragment.loadDataOk) {
            // Post-increment, so the toast shows the old count: reConnectTime 1 shows 1 and leaves
            // 2.
            val tempSecond =  fragment.reConnectTime++
            toastError("网络不佳，请稍等，正在链接第${tempSecond}次")
            fragment.getUserInfo()
            // Without every permission, only user info is refetched this round.
            if (PermissionUnit.checkAllPer(fragment.activity)) {
                checkLogin({
                    fragment. getWaitOrderDuration()
                    fragment.getWaitPassengerDuration()
                    val user = Store.getInstance().user
                    user?.let { userInfo ->
                        userInfo.verifyStatus?.let {
                            // Today data and safety notices load only for verifyStatus 2.
                            if (it == 2) {
                                fragment. getTodayData()
                                fragment.getSafeNoticeData()
                            }
                        }
                    }
                    fragment.getSystemNotice()

                })
                fragment.getCancelOrderReason()
                fragment.getServicePhone()
                fragment.getQuerySetting()
            }

            // Tested after the increment, so after a reset to 1 the upload happens on the second
            // failed run, and only once per streak.
            if (fragment.reConnectTime == 3) {
                val file = File(FileUtil.getFileLog())
                val filePart = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                Log.i("", "uploadLog: ${file.path}")
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", file.name, filePart)
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // Passes any earlier upload held on the fragment to cancelByActive before
                        // replacing it.
                        fragment.uploadLog?.let {
                            it.cancelByActive()
                        }
                        val await = withContext(Dispatchers.IO) {
                            fragment.uploadLog =
                                SjsdApi.getFastSjsdService()?.uploadFile(part, "log")
                            fragment.uploadLog?.await()
                        }
                    } catch (e: CancellationException) {
                        e.printStackTrace()
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        toastError(t.getErrorMessage().toString())
                    }
                }
            }
            // Keeps retrying every 3000 ms until loadDataOk turns true.
            fragment.loadDataHandler.postDelayed(this, 3000)
        } else {
            if (!fragment.isListening) {
                println("二次重试")
                fragment.requestSjsdPermissions()
            }
            // Reset so a later failure streak counts from 1 again.
            fragment.reConnectTime = 1
            fragment.loadDataHandler.removeCallbacks(this)
        }
    }
}
