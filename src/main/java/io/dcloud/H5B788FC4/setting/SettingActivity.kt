/*
 * Drives a settings screen that shows the cache size and app version, opens the password, phone,
 * policy and contract screens, clears the cache, checks for an app update, and logs out or deletes
 * the account. The update flow runs getUpdateVersion, setUpdateVersion, the updateVersion dialog,
 * showCheckNotification and then downLoadApk. downLoadApk builds a progress notification with
 * initNotification and, on success, hands the APK to an installer through transform. Logout runs
 * loginExit, then endListener (only when the stored user's workStatus is 1), then loginOut and
 * loginOutResult. Network calls run on GlobalScope, fetching on Dispatchers.IO and updating the UI
 * on Main, and keep their Deferred in fields so a repeat call can cancel the previous one.
 */
package io.dcloud.H5B788FC4.setting

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.EventDo
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.VersionBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivitySettingBinding
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.CacheUtils
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.DownloadUtil
import io.dcloud.H5B788FC4.util.GlobalUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.toastError
import io.dcloud.H5B788FC4.util.toastSuccess
import io.dcloud.H5B788FC4.util.toastWarn
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean
import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding
    /**
     * Holds the update check in flight so a new check or cancelRequest can cancel it; it is
     * replaced on every call.
     */
    var updateVersionAsync: Deferred<SjsdPayload<VersionBean>>? = null
    /**
     * Assigned only in initNotification, so the download listener callbacks rely on downLoadApk
     * calling initNotification before the download starts.
     */
    private lateinit var mBuilder: NotificationCompat.Builder
    /**
     * Null until initNotification runs; the safe calls, including the one in onDestroy, then do
     * nothing.
     */
    private var mNotificationManager: NotificationManager? = null
    private lateinit var notification: Notification
    /**
     * Pending end-listening request from endListener; a new endListener call cancels it before
     * starting another.
     */
    var endListenAnsy: Deferred<PayloadResult?>? = null
    /**
     * Pending logout request; a new loginOut call and cancelRequest both cancel it.
     */
    var loginoutAnsy: Deferred<PayloadResult?>? = null
    override fun setLayoutView(): View {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Null fields are skipped by the safe calls, so this is harmless before any request has
     * started.
     */
    override fun cancelRequest() {
        loginoutAnsy?.cancelByActive()
        updateVersionAsync?.cancelByActive()
    }

    override fun initData() {
        setCacheData()
        // The label is the app version name prefixed with V, e.g. 2.1.0 shows as V2.1.0.
        binding.tvVersion?.text = "V${GlobalUtil.getAppVersionName()}"
    }

    /**
     * Re-reads the total cache size on each call; it runs at startup and again after clearing so
     * the label shows the new size.
     */
    fun setCacheData() {
        binding.tvCache?.text = CacheUtils.getTotalCacheSize(this)
    }

    override fun bindListener() {
        // Logout and account deletion share loginExit; false means log out and return to login,
        // true means delete the account and exit.
        binding.btnLoginout?.clickWithTrigger { loginExit(false) }//退出登录
        binding.llPawwsord?.clickWithTrigger { startActivity<ModifyPasswordActivity>() }//修改密码
        binding.llModifyPhone?.clickWithTrigger { startActivity<AuthPhoneActivity>() }  //修改手机号
        binding.llInsuranceInfo?.clickWithTrigger {  //隐私协议
            startActivity<NormalWebActivity>("web_title" to getString(R.string.privacy_policy), "web_url" to Constant.policy)
        }
        binding.llServiceContract?.clickWithTrigger { //服务合同
            startActivity<NormalWebActivity>("web_title" to getString(R.string.service_contract), "web_url" to Constant.serviceContract)
        }
        binding.llCleanCache?.clickWithTrigger {//清除缓存
            // The label is compared to the exact text "0K"; in that case a cache-empty toast is
            // shown and the confirm dialog is skipped.
            if (binding.tvCache?.getTextStr() == "0K") {
                showSuccessToast(R.string.cache_empty)
                return@clickWithTrigger
            }
            cleanCacheDialog()
        }
        binding.llLogout?.clickWithTrigger { loginExit(true) }//注销账号
        binding.llUpdateVersion?.clickWithTrigger { getUpdateVersion() }
    }

    private fun getUpdateVersion() {
        // Launched on Main so the result can drive dialogs and toasts; only the request itself
        // runs on IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels an earlier check still in flight so repeated taps do not deliver two
                // results.
                updateVersionAsync?.cancelByActive()
                val payload = withContext(Dispatchers.IO) {
                    // If getFastSjsdService1 returns null, the payload is null and nothing is
                    // shown.
                    updateVersionAsync = SjsdApi.getFastSjsdService1()?.updateAppVersionAsync(1, 0)
                    updateVersionAsync?.await()//检查软件更新
                }
                println("getUpdateVersion-------------->${payload?.data}")
                // A null data field ends the flow silently, with no toast.
                payload?.data?.apply {
                    setUpdateVersion(this, this.file)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                toastError("${e.getErrorMessage()}")
            }
        }
    }

    /**
     * 判断更新版本
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun setUpdateVersion(versionBean: VersionBean, url: String) {
        // Only type 1 payloads are handled; any other type does nothing, not even the up-to-date
        // warning.
        if (versionBean.type == 1) {
            // versionCode is parsed with toInt and must exceed the installed code: server 12
            // against installed 11 offers the update, while 11 against 11 shows the up-to-date
            // warning. A non-numeric code throws, and getUpdateVersion's Throwable handler catches
            // it.
            if (versionBean.versionCode.toInt() > GlobalUtil.getAppVersionCode()) {// 从低版本更新
                updateVersion(versionBean.version, versionBean.isForce, url, versionBean.content)
            } else {
                toastWarn("已经是最新版本了")
            }
        }
    }

    /**
     * 版本更新
     */
    private fun updateVersion(version: String, force: Int, url: String, content: String?) {
        // force equal to 0 is passed as true; the confirm callback starts the notification check
        // with the download url.
        CommDialogUtils.getInstance().showUpdateDialog(this, force == 0, "V$version", content) {
            showCheckNotification(url, version)
        }
    }

    private fun showCheckNotification(installPkgUrl: String, version: String) {
        // Progress is shown as a notification, so when notifications are off the user is offered
        // the settings screen; choosing cancel runs the whole version check again.
        if (!GlobalUtil.checkNotifySetting(this)) {
            CommDialogUtils.getInstance().showCommonDialog(this, getString(R.string.open_notification),
                onConfirm = { jumpToOpenNotifica() }, onCancel = { getUpdateVersion() })
        } else {
            try {
                // Any exception thrown while starting the download ends in the
                // bad-download-address warning.
                downLoadApk(installPkgUrl, version)
            } catch (e: Exception) {
                e.printStackTrace()
                toastWarn("下载地址错误...")
            }
        }
    }

    private fun downLoadApk(apkUrl: String, version: String) {
        // Must run first because it assigns mBuilder, which the listener callbacks below use.
        initNotification()
        // The name joins the version and the DateUtil.getYMD date, e.g. Kskd_2.1.0_<date>.apk; two
        // downloads on the same day get the same name.
        val fileName = "Kskd_${version}_${DateUtil.getYMD(Date(System.currentTimeMillis()))}.apk"
        val downloadUtil = DownloadUtil()
        downloadUtil.setListener(object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(path: String?) {
                // A null path skips the install and leaves the notification at its last progress.
                path?.let {
                    mBuilder.setContentTitle("下载完成")
                        .setContentText("点击安装")
                        .setAutoCancel(true)

                    // The same intent opens the installer now and also becomes the notification's
                    // tap action, so installation can be started again from the notification.
                    val intent = Intent(Intent.ACTION_VIEW)
                    // NEW_TASK lets the intent start an activity when it is fired through the
                    // PendingIntent built from applicationContext.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = transform(it, intent)

                    intent.setDataAndType(
                        uri,
                        "application/vnd.android.package-archive"
                    )
                    startActivity(intent)
                    // Request code 0 with FLAG_UPDATE_CURRENT makes any earlier pending intent of
                    // this kind take this intent's extras.
                    val pendingIntent = PendingIntent.getActivity(
                        applicationContext, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // 设置通知的点击事件
                    notification = mBuilder
                        .setContentIntent(pendingIntent)
                        .build()

                    // Reuses NOTIFICATION_ID so the finished state replaces the progress
                    // notification instead of adding a second one.
                    mNotificationManager?.notify(NOTIFICATION_ID, notification)
                }
            }

            override fun onDownloading(progress: Int) {
                Log.e("TAG", "   progress ==$progress")
                // progress is drawn as a percentage against a maximum of 100.
                mBuilder.setProgress(100, progress, false)
                    .setContentText("下载进度: " + progress + "%")
                notification = mBuilder.build()
                // This assignment replaces all flags on the built notification with
                // ONLY_ALERT_ONCE, so progress updates do not alert again.
                notification.flags = Notification.FLAG_ONLY_ALERT_ONCE
                mNotificationManager?.notify(NOTIFICATION_ID, notification)
            }

            // Only a toast is shown; the progress notification stays at its last value.
            override fun onDownloadFailed() {
                toastError("下载错误")
            }
        })
        // The APK is saved into the app's external cache directory under fileName.
        downloadUtil.execute(apkUrl, externalCacheDir.toString(), fileName)
        // This toast is shown as soon as the download starts, not when it finishes.
        toastSuccess("正在后台静默更新")
    }

    /**
     * 将安装包路径转为 Uri，7.0 及以上通过 FileProvider 并授予读写权限
     */
    private fun transform(param: String, intent: Intent): Uri {
        val uriForFile: Uri
        // From API 24 a file Uri handed to another app throws FileUriExposedException, so a
        // FileProvider content Uri is used with grant flags. The authority must match a
        // FileProvider registered for the app. Older versions pass the file path directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uriForFile = FileProvider.getUriForFile(this, "io.dcloud.H5B788FC4.fileProvider", File(param))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uriForFile = Uri.fromFile(File(param))
        }
        return uriForFile
    }

    private fun initNotification() {
        mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android O a channel is required; its id is the package name, and creating it again
        // with the same id adds no duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                applicationInfo.packageName,
                "Primary Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            mNotificationManager?.createNotificationChannel(channel)
            mBuilder = NotificationCompat.Builder(
                this,
                applicationInfo.packageName
            )
        } else {
            mBuilder = NotificationCompat.Builder(this)
        }
        // The initial state has 0 of 100 progress, cannot be dismissed by a tap, and has no sound
        // and a single zero-length vibration.
        mBuilder.setContentTitle("正在下载")
            .setSmallIcon(R.drawable.logo)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(false)
            .setVibrate(longArrayOf(0))
            .setSound(null)
            .setContentText("下载进度:0%")
            .setProgress(100, 0, false)
        // The built notification is not posted here; the first notify happens in onDownloading.
        notification = mBuilder.build()

    }

    //跳转到设置打开通知栏的界面
    private fun jumpToOpenNotifica() {
        val intent = Intent()
        try {
            // Both branches set the same action; they differ only in the extra keys, with
            // framework extra names on O and later and app_package and app_uid before that.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
                }
                else -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the notification settings screen cannot be opened, the app details screen is
            // tried instead; a second failure is only logged.
            try {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.putExtra("package", packageName)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 清除所有缓存
     */
    private fun cleanCacheDialog() {
        // Confirming clears all cache and re-reads the size so the label updates; dismissing does
        // nothing.
        CommDialogUtils.getInstance().showCommonDialog(
            this, getString(R.string.cache_message),
            onConfirm = {
                CacheUtils.clearAllCache(this)
                setCacheData()
            }
        )
    }

    private fun loginExit(isExit: Boolean) {
        // Both actions use the same confirmation dialog; only the wording differs.
        CommDialogUtils.getInstance().showCommonDialog(this, "确定${if (isExit) "注销账号" else "退出登录"}吗?", onConfirm = {
            val user = Store.getInstance().getUser()
            if (user != null && user.workStatus == 1) {
                // A user with workStatus 1 must first end listening on the server; otherwise, or
                // when no user is stored, logout runs directly.
                endListener(isExit)
            } else {
                loginOut(isExit)
            }
        })
    }

    private fun loginOut(isExit: Boolean) {
        // The progress dialog is hidden once the request returns or fails.
        showProgress("正在退出~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                loginoutAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    // A null service gives a null result, which is reported as a logout failure.
                    loginoutAnsy = SjsdApi.getFastSjsdService()?.loginoutAsync()
                    loginoutAnsy?.await()
                }
                hideProgress()
                if (result == null) {
                    showErrorToast("退出失败")
                    return@launch
                }
                loginOutResult(result, isExit)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${e.getErrorMessage()}")
            }
        }
    }

    private fun loginOutResult(result: PayloadResult, isExit: Boolean) {
        // Local state is cleared only after the server confirms; on failure the user stays logged
        // in.
        if (result.isOk()) {
            // Posts a ResponseServiceBean with these flags to EventBusProvider subscribers before
            // the token and user are cleared.
            EventBusProvider.getInstance()
                .post(ResponseServiceBean(false, "", "", true, false, false))
            Store.getInstance().clearToken()
            Store.getInstance().clearUser()
            PlayLocalAudioUtil.onDestroy()
            // Account deletion leaves through exit(), while a plain logout closes this screen and
            // opens LoginActivity.
            if (isExit) {
                exit()
            } else {
                finish()
                startActivity<LoginActivity>()
            }
        } else {
            showErrorToast("退出失败")
        }
    }

    /**
     * 结束监听才允许退出
     */
    private fun endListener(isExit: Boolean) {
        // Errors from ending listening do not block logout, since both success and failure go on
        // to loginOut; only cancellation stops the chain.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                endListenAnsy?.cancelByActive()
                withContext(Dispatchers.IO) {
                    endListenAnsy = SjsdApi.getFastSjsdService()?.endListenerAsync()
                    endListenAnsy?.await()
                }
                // EventDo(3) is posted on the default EventBus once the request finishes without
                // throwing, whatever its result.
                EventBus.getDefault().post(EventDo(3))
                loginOut(isExit)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                loginOut(isExit)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the download notification when the screen is destroyed, whether or not the
        // download finished.
        mNotificationManager?.cancel(NOTIFICATION_ID)
    }

    companion object {
        /**
         * Every notify and cancel call uses this id, so each update replaces the single
         * notification.
         */
        val NOTIFICATION_ID = 1
    }
}
