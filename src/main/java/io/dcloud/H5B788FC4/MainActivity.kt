/*
 * Runs the driver home screen: it puts two fragments in one container and shows one of them,
 * chosen by the driver's verification status, while it also manages push, speech, broadcast
 * receivers and app updates across the lifecycle. initView reads show and hide indexes from the
 * launching bundle, adds both fragments and registers the receivers. onResume checks permissions,
 * looks for a newer version, starts push and reloads the user profile. That profile can switch the
 * visible fragment through setDriverStatus and start a config fetch for the driver's city. Each
 * network call runs in a GlobalScope coroutine on Main: it first cancels the matching Deferred
 * field, then fetches on the IO dispatcher and handles the result back on Main. showIndex,
 * hideIndex and isChecking are shared state that both setFragments and showFragments read, and
 * EventBus handlers react to permission, battery, payment and tip events between registration in
 * beforeSetContentView and unregistration in onDestroy.
 */
package io.dcloud.H5B788FC4

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.jpush.android.api.JPushInterface

import com.amap.api.navi.AMapNavi
import com.mob.MobSDK
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import io.dcloud.H58D4092F.dialogfragment.AuthorizeDialogFragment
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.AllPermissionsAllGranted
import io.dcloud.H5B788FC4.bean.BatteryStatus
import io.dcloud.H5B788FC4.bean.ConfigEntity
import io.dcloud.H5B788FC4.bean.EventDo
import io.dcloud.H5B788FC4.bean.ListenerStatus
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.bean.VersionBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivityMainBinding
import io.dcloud.H5B788FC4.home.WelcomeToDriverFragment
import io.dcloud.H5B788FC4.home.WorkBenchFragment
import io.dcloud.H5B788FC4.interfaces.OnDisMissListener
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DataUtil
import io.dcloud.H5B788FC4.util.GlobalUtil
import io.dcloud.H5B788FC4.util.GpsUtil
import io.dcloud.H5B788FC4.util.PermissionUnit
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.WindowsUtil
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.checkLogin
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.loge
import io.dcloud.H5B788FC4.util.toastWarn
import io.dcloud.H5B788FC4.webservice.BatteryChangeReceiver
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.NetworkConnectChangedReceiver
import io.dcloud.H5B788FC4.webservice.ResponseEvent
import io.dcloud.H5B788FC4.widget.CommTitleView

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : BaseActivity(), TextToSpeech.OnInitListener {
    /**
     * Order matters: index 0 holds workBenchFragment and index 1 holds welcomeToDriverFragment,
     * and showIndex and hideIndex point into this list.
     */
    private val fragments = ArrayList<Fragment>()
    private var welcomeToDriverFragment: WelcomeToDriverFragment? = null
    internal var workBenchFragment: WorkBenchFragment? = null
    /**
     * Starts at 1, so the welcome fragment is visible until a bundle or the driver's status says
     * otherwise; hideIndex is always set to the other index.
     */
    private var showIndex = 1 // 展示的页面
    private var hideIndex = 0// 隐藏的页面
    /**
     * True while the driver's verification is pending or rejected; it is passed to
     * welcomeToDriverFragment.showCheckResult after each fragment switch.
     */
    private var isChecking: Boolean = false
    /**
     * Assigned in initView and passed to the JPush calls in initPushSDK; it is null until initView
     * runs.
     */
    private var context: MainActivity? = null
    /**
     * Kept so updateVersion can skip opening a second update dialog while one is still showing.
     */
    private var updateVersionDialog: Dialog? = null
    private var showPermiss: Boolean = false
    private var checkUpdata = false
    /**
     * Each of the three receiver fields is null until registerNetChangeReceiver creates it, and
     * onDestroy unregisters only the non-null ones.
     */
    private var mReceiver: NetworkConnectChangedReceiver? = null
    private var mIntentReceiver: BatteryChangeReceiver? = null
    private var cast: NormalBroadCastReceiver? = null
    private lateinit var binding: ActivityMainBinding
    private var mTextToSpeech: TextToSpeech? = null

    private var mNotificationManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    private var notification: Notification? = null
    internal var qrcodeDialog: Dialog? = null
    internal var downLoadDialog: Dialog? = null

    val OVERLAY_PERMISSION_REQUEST_CODE = 123
    private var TAG = "MainActivity"

    override fun setLayoutView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Cancels the pending request handles held in the Deferred fields at the bottom of the class.
     */
    override fun cancelRequest() {
        userInfoAnsy?.cancelByActive()
        orderStatusAnsy?.cancelByActive()
        orderInfoAnsy?.cancelByActive()
        confirmSmsAsync?.cancelByActive()
        configInfoAsync?.cancelByActive()
        endListenAnsy?.cancelByActive()
    }

    /**
     * Registers the network, battery and push-registration receivers, each only once thanks to the
     * null checks. Each field is assigned before its try block, so a registration that throws is
     * only logged and leaves the field set. On API 33 and above, the overload with
     * Context.RECEIVER_EXPORTED is used.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerNetChangeReceiver() {
        // 注册网络状态监听广播
        if (mReceiver == null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            mReceiver = NetworkConnectChangedReceiver()
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.registerReceiver(mReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    this.registerReceiver(mReceiver, intentFilter);
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
        if (mIntentReceiver == null) {
            val intentFilter = IntentFilter()
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
            // battery state as soon as it is registered, not only on the next change.
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            mIntentReceiver = BatteryChangeReceiver()
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.registerReceiver(mIntentReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    this.registerReceiver(mIntentReceiver, intentFilter);
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
        // 注册广播接收者，用于接收极光注册成功的通知
        if (cast == null) {
            cast = NormalBroadCastReceiver()
            val filter = IntentFilter();
            // This action string must match the check in NormalBroadCastReceiver.onReceive, or the
            // alias is never set from that path.
            filter.addAction("io.dcloud.H5B788FC4.jpushRegistred");//注册广播
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.registerReceiver(cast, filter, Context.RECEIVER_EXPORTED);
                } else {
                    this.registerReceiver(cast, filter);
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
    }

    override fun initData() {

    }


    /**
     * Speech is created before the receivers, so the engine object already exists when the first
     * battery broadcast comes in. The bundle values replace the default indexes before
     * setFragments runs, so the first transaction already shows the requested fragment.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        context = this
        PreferenceUtil.saveData("exit", "0")
        initTextToSpeech()
        registerNetChangeReceiver()

        val intent = intent
        if (intent != null) {
            val bundle: Bundle? = intent.getBundleExtra("bundle")
            if (bundle != null) {
                // The defaults 1 and 0 match the field defaults, so a bundle without these keys
                // keeps the welcome fragment visible.
                showIndex = bundle.getInt("show_index", 1)
                hideIndex = bundle.getInt("hide_index", 0)
                isChecking = bundle.getBoolean("work_ischecking")
            }
        }

        // Both fragments must be added in this order, because index 0 and index 1 are tied to them
        // throughout the class.
        workBenchFragment = WorkBenchFragment()
        welcomeToDriverFragment = WelcomeToDriverFragment()
        fragments.add(workBenchFragment!!)
        fragments.add(welcomeToDriverFragment!!)
        setFragments()

        // The right icon first requires login. Only a driver whose verifyStatus is 2 goes on to
        // the location permission request and the QR dialog; any other status gets an explanatory
        // dialog.
        binding.commTitleView.setRightIconClickListener(object : CommTitleView.RightIconClickListener {
            @SuppressLint("InlinedApi")
            override fun rightIconClick() {
                checkLogin {
                    // 审核通过的司机才能进入接单界面
                    if (Store.getInstance().user?.verifyStatus == 2) {
                        requestSjsdPermissions()
                    } else {
                        CommDialogUtils.getInstance().showCommonDialog(this@MainActivity,
                            "当前司机还未通过审核，无法进入接单界面，请审核通过后再进行尝试。",
                            "", false)
                    }
                }
            }
        })
        Store.getInstance().isFirstStart = false
        try {
            // Stops any AMap navigation still running when the home screen opens; exceptions are
            // ignored so a navigation failure cannot block startup.
            AMapNavi.getInstance(this).stopNavi()
        } catch (ee: Exception) {
        }
    }


    /**
     * Clears the log folder at most once every 36,000,000 ms (10 hours). On first run the stored
     * value is "0", so only the current time is saved. Example: stored 1,000 and now 36,001,001
     * gives a difference of 36,000,001, which is above the threshold, so the folder is deleted and
     * the timestamp is reset. The stored value must parse as a Long, because toLong throws
     * otherwise.
     */
    fun refreshLogTime() {
        val logTime = PreferenceUtil.getData("logTime", "0")
        if (logTime!!.toLong() == 0L) {
            PreferenceUtil.saveData("logTime", System.currentTimeMillis().toString())
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - logTime!!.toLong() > 36000000) {
                FileUtil.deleteFolder(File(FileUtil.FILE_LOG_PATH))
                PreferenceUtil.saveData("logTime", System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Triggered by an EventDo of type 5. Confirming sets receiveOrderAppPagePermission to 1 and
     * reruns the full permission check; cancelling does nothing.
     */
    private fun initTipDialog() {
        CommDialogUtils.getInstance().showCustomTipDialog(this,
            "开启全屏接单后您可以在任意页面接收到新订单弹窗，是否开启？",
            "",
            "",
            {
                Store.getInstance().receiveOrderAppPagePermission = 1
                PermissionUnit.checkAllPer(this@MainActivity)
            },
            { }
        )
    }

    /**
     * The constructor starts the engine asynchronously, and onInit on this activity sets the
     * language later. Pitch 1.0 is the normal pitch, and a rate of 1.1 speaks 10% faster than
     * normal.
     */
    private fun initTextToSpeech() {
        mTextToSpeech = TextToSpeech(this, this)
        mTextToSpeech!!.setPitch(1.toFloat())
        mTextToSpeech!!.setSpeechRate(1.1.toFloat())
    }

    private fun openQRCode() {
        qrcodeDialog = CommDialogUtils.getInstance().showQrcodeDialog(this)
        qrcodeDialog?.show()
        // workBenchFragment is set in initView, so the non-null assertion holds once the view is
        // initialised; true is passed so the fragment starts listening while the QR dialog is
        // open.
        workBenchFragment!!.startListener(true)
    }


    @SuppressLint("CheckResult")
    internal fun requestSjsdPermissions() {
        PermissionX.init(this)
            .permissions(Constant.addressPermission.toList())
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "当前应用缺少必要权限,请点击允许",
                    "确定",
                    "取消"
                )
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "当前应用缺少必要权限。\n请点击 '设置'-'权限'-打开所需权限",
                    "设置",
                    "取消"
                )
            }
            .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    openQRCode()
                } else {
                    showErrorToast("缺少定位权限，去设置里打开吧~")
                }
            }
    }

    /**
     * Confirming runs the activity-taking permission overload on API 23 and above, where runtime
     * permissions apply; cancelling does nothing.
     */
    private fun showshowCustomTipDialog() {
        CommDialogUtils.getInstance().showCustomTipDialog(this,
            "下载APK需要获取存储权限;获取位置信息需要定位权限，是否同意APP获取存储和定位权限？"
            ,
            "",
            "",
            {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestSjsdPermissions(this@MainActivity)
                }
            },
            { })

    }

    private fun PrivacyAgree() {
        //这是隐私政策同意状态下的时候可以进行一些SDK的初始化
        initPushSDK()
    }


    /**
     * 初始化极光推送
     */
    private fun initPushSDK() {

        // Debug mode is switched on before init. initPushSDK can run many times (on every onResume
        // with permissions, on the permission event and in the permission callbacks), and each
        // call posts another delayed alias update.
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)

        // Reports to MobSDK that the privacy policy was accepted.
        MobSDK.submitPolicyGrantResult(true, null)
        println("初始化极光推送SDK，设置别名")
        println(
            "registrationId-----------initPushSDK--------->" + JPushInterface.getRegistrationID(
                context
            )
        )
        try {
            // The alias is set 10,000 ms later using the user id read at that moment, so a login
            // that completes during the delay is picked up. The Handler binds to the calling
            // thread's looper, here the main thread.
            Handler().postDelayed({
                JPushInterface.setAlias(context, 0, Store.getInstance().user?.id)
            }, 10000)
        } catch (e: kotlinx.coroutines.CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()

        }

    }

    /**
     * Shows the authorize dialog on the framework fragmentManager of the given activity. Only the
     * submit callback does anything: it starts the permission request on API 23 and above.
     */
    fun showAuthorizeDialogFragment(activity: FragmentActivity?) {
        val authorizeDialogFragment = AuthorizeDialogFragment()
        authorizeDialogFragment.show(activity?.fragmentManager, "dialogment")
        authorizeDialogFragment.setOnDisMissListener1(object : OnDisMissListener {
            override fun OnSubmitClick() {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestSjsdPermissions(activity)
                }
            }

            override fun OnCloseClick() {

            }

            override fun OnDisMiss() {
            }

            override fun OnShowing() {

            }
        })
    }


    /**
     * On API 29 and above it requests Constant.needPermissionsForQ with a reason dialog; below
     * that it requests Constant.needPermissions with no dialogs. In both branches the result
     * callback ignores allGranted and always goes on to the location check and then push
     * initialisation.
     */
    @SuppressLint("CheckResult")
    private fun requestSjsdPermissions(activity: FragmentActivity?) {
        if (Build.VERSION.SDK_INT >= 29) {
            PermissionX.init(activity)
                .permissions(Constant.needPermissionsForQ.toList())
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "APP需要申请必要权限，是否同意申请？",
                        "确定",
                        "取消"
                    )
                }
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> -> }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    checkLocationEnable(
                        activity
                    ) {

                        initPushSDK()
                    }


                }
        } else {
            PermissionX.init(activity)
                .permissions(Constant.needPermissions.toList())
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> -> }
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> -> }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    checkLocationEnable(activity) {
                        initPushSDK()
                    }
                }
        }
    }

    /*判断定位服务是否开启*/
    private fun checkLocationEnable(activity: FragmentActivity?, block: () -> Unit) {
        // If location services are off, a dialog offers to open them and the method returns
        // without running block. The caller's action therefore runs only when GPS is already on,
        // and the user has to trigger it again after enabling GPS.
        if (!GpsUtil.isOPen(activity)) {
            CommDialogUtils.getInstance()
                .showCommonDialog(this, getString(R.string.open_gps), null, false, { //去开启定位
                    GpsUtil.openGPS(this)
                }) { }
            return
        }
        block()
    }


    /**
     * Starts push once the permission check reports that everything is granted; otherwise it only
     * logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(allPermissionsAllGranted: AllPermissionsAllGranted) {
        if (allPermissionsAllGranted.allGranted) {
            initPushSDK()
        } else {
            //APP权限检查未通过
            println("-------APP缺少权限---------")

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(listenerStatus: ListenerStatus) {
        listenerStatus.listening
    }

    /**
     * Speaks a low-battery reminder only when a user is stored, their workStatus is 1 and the
     * engine exists and is not already speaking. QUEUE_FLUSH drops any queued speech.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryEvent(listenerStatus: BatteryStatus) {

        if (Store.getInstance().user != null) {
            if (Store.getInstance().user!!.workStatus == 1) {
                if (mTextToSpeech != null) {
                    if (!mTextToSpeech!!.isSpeaking) {
                        mTextToSpeech!!.speak(
                            "您的设备电量" + listenerStatus.amount +
                                    " 请及时充电", TextToSpeech.QUEUE_FLUSH, null, null
                        )
                    }
                }
            }
        }

    }

    override fun bindListener() {
        super.bindListener()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Runs on every return to the screen. If all permissions pass, it checks for updates and
     * starts push; otherwise it removes the windows held by WindowsUtil. Then it keeps the screen
     * on, refreshes the logged-in user and trims old logs.
     */
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        Log.i("SplashActivity", "onStart: 拉取热更新")
        if (PermissionUnit.checkAllPer(this)) {
            getUpdateVersion()
            initPushSDK()
        } else {
            WindowsUtil.getInstance().removeWindows()
        }

        // Window flags are combined with OR, so adding FLAG_KEEP_SCREEN_ON on each resume has no
        // extra effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        checkLogin {
            val user = Store.getInstance().user
            if (user != null) {
                // Applies the cached user's status right away, before the network refresh, so the
                // screen shows the last known state without waiting.
                setDriverStatus(user)
                if (welcomeToDriverFragment != null) {
                    welcomeToDriverFragment!!.setCheckStatus(user.verifyStatus)
                }
            }
            getUserInfo()
        }
        refreshLogTime()
    }

    @SuppressLint("CheckResult")
    private fun getUpdateVersion() {
        // Cancels any earlier update request handle, fetches the version on IO and handles the
        // result on Main. Any exception, including one from setUpdateVersion, is printed and not
        // rethrown.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                updateVersionAsync?.cancelByActive()
                val versionBean =
                    withContext(Dispatchers.IO) {
                        fetchUpdateVersion()
                    }
                println("getUpdateVersion----------------->" + versionBean)
                // Runs only when the payload has data; its file field is used as the download URL.
                versionBean?.data?.let { setUpdateVersion(it, it.file) }


            } catch (e: kotlinx.coroutines.CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }


    @Throws(PackageManager.NameNotFoundException::class)
    private fun setUpdateVersion(versionBean: VersionBean, url: String?) {
        // Only type 1 is considered. The server versionCode string is parsed with toInt; for
        // example, server "120" against an installed 118 opens the prompt, while an equal or lower
        // code does nothing. A non-numeric code throws and is caught in getUpdateVersion.
        if (versionBean.type == 1) {
            if (versionBean.versionCode.toInt() > GlobalUtil.getAppVersionCode()
            ) {
                updateVersion(versionBean.version, versionBean.isForce, url, versionBean.content)
            }
        }
    }

    private fun updateVersion(
        version: String?,
        isForce: Int,
        url: String?,
        content: String?
    ) {
        // A new dialog is built on the first call, or when the previous dialog is no longer
        // showing. isForce == 0 is passed as the second argument, so 0 gives true and any other
        // value gives false. Confirming leads to showCheckNotification.
        if (updateVersionDialog == null) {
            updateVersionDialog = CommDialogUtils.getInstance()
                .showUpdateDialog(this, isForce == 0, "V$version", content
                ) {
                    showCheckNotification(
                        url,
                        version
                    )
                }
        } else {
            if (!updateVersionDialog!!.isShowing) {
                updateVersionDialog = CommDialogUtils.getInstance()
                    .showUpdateDialog(this, isForce == 0, "V$version", content) {
                        showCheckNotification(
                            url,
                            version
                        )
                    }
            }
        }
    }

    private fun showCheckNotification(
        install_pkg_url: String?,
        version: String?
    ) {
        // When notifications are disabled, a dialog opens: confirming goes to notification
        // settings, and cancelling reruns getUpdateVersion, which can show the update prompt
        // again. When they are enabled, the download starts right away.
        if (!GlobalUtil.checkNotifySetting(this)) {
            CommDialogUtils.getInstance()
                .showCommonDialog(this, getString(R.string.open_notification), null, false, { jumpToOpenNotifica() },
                    { getUpdateVersion() })
        } else {
            try {
                val apk_download_url = install_pkg_url
                downLoadApk(apk_download_url, version)
            } catch (e: Exception) {
                e.printStackTrace()
                toastWarn("下载地址错误...")
            }
        }
    }

    private fun downLoadApk(apkUrl: String?, version: String?) {
        // The dialog starts the download before it returns, so the listener reads downLoadDialog
        // only when the download ends.
        downLoadDialog = CommDialogUtils.getInstance().showDownloadApkDialog(this, DownloadApkAction(version.toString(), apkUrl.toString(), this))
    }

    internal fun transform(param: String, intent: Intent): Uri {
        val uriForFile: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uriForFile = FileProvider.getUriForFile(
                this, "io.dcloud.H5B788FC4.fileProvider", File(
                    param
                )
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uriForFile = Uri.fromFile(File(param))
        }
        return uriForFile
    }

    /**
     * On API 26 and above, the builder needs a channel, so one is created with the package name as
     * its id. The notification starts at 0 out of 100 progress, does not cancel itself and has
     * sound turned off.
     */
    private fun initNotification() {
        mNotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                applicationInfo.packageName, "Primary Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            mNotificationManager?.createNotificationChannel(mChannel)
            mBuilder = NotificationCompat.Builder(this, applicationInfo.packageName)
        } else {
            mBuilder = NotificationCompat.Builder(this)
        }
        //noinspection deprecation
        mBuilder!!.setContentTitle("正在下载")
            .setSmallIcon(R.drawable.logo)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.logo))
            .setPriority(Notification.PRIORITY_MAX)
            .setAutoCancel(false)
            .setVibrate(longArrayOf(0))
            .setSound(null)
        mBuilder!!.setContentText("下载进度:" + 0 + "%").setProgress(100, 0, false)
        notification = mBuilder!!.build()
    }


    /**
     * Opens the app's notification settings, using different extra keys above and below API 26. If
     * startActivity throws, the same intent is reused with the app-details settings action, so the
     * extras added earlier stay on it.
     */
    private fun jumpToOpenNotifica() {
        val intent = Intent()
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常则跳转到应用设置界面
            try {
                // 跳转到应用设置界面
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.putExtra("package", packageName)
                startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Changes state and runs a transaction only when the target differs from the current state.
     * Example: status 3 while the workbench is showing (showIndex 0) sets showIndex 1, hideIndex 0
     * and isChecking true, then switches fragments. Status 2 shows the workbench and leaves
     * isChecking unchanged; other status values do nothing.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun setDriverStatus(userBean: UserBean) {
        // 0 未提交  1  司机待审核    2 司机审核成功  3 司机审核失败 4 司机审核中 待面签确认
        when (userBean.verifyStatus) {
            0 -> if (showIndex != 1 || isChecking) {
                showIndex = 1
                hideIndex = 0
                isChecking = false
                showFragments()
            }

            4, 1, 3 -> if (showIndex != 1 || !isChecking) {
                showIndex = 1
                hideIndex = 0
                isChecking = true
                showFragments()
            }

            2 -> if (showIndex != 0) {
                showIndex = 0
                hideIndex = 1
                showFragments()
            }
        }
    }

    /**
     * Refreshes the profile after cancelling any earlier request. A verified driver (status 2)
     * gets the QR icon in the title bar. Errors other than cancellation show a toast with the
     * error message.
     */
    @SuppressLint("CheckResult")
    private fun getUserInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                userInfoAnsy?.cancelByActive()
                val userBean = withContext(Dispatchers.IO) {
                    fetchUserInfo()
                }
                println("getUserInfo---------------------->" + userBean)
                if (userBean?.data?.verifyStatus == 2) {
                    binding.commTitleView?.setRightIcon(R.drawable.icon_qrcode)
                }
                userBean?.let { getUserInfoResult(it) }

            } catch (e: kotlinx.coroutines.CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(getErrorMessage(e).toString())
            }
        }
    }

    /**
     * The new status is compared with the stored user before that user is replaced, so
     * setDriverStatus runs only when the status changed. areaNames must split by comma into
     * exactly three parts, and the third part becomes cityDistrict; for example "A,B,C" gives "C".
     * Any other count skips the config fetch.
     */
    private fun getUserInfoResult(it: SjsdPayload<UserBean>) {
        if (it.isOk()) {
            val preformerBean: io.dcloud.H5B788FC4.bean.UserBean? =
                Store.getInstance().getUser()
            if (it.data?.verifyStatus != preformerBean?.verifyStatus) {
                if (it.data != null) setDriverStatus(it.data!!)
            }
            Store.getInstance().user = it.data
            val address = it.data?.areaNames?.split(",")
            if (address != null && address.size == 3) {
                val currProvinceName = address[2]
                Store.getInstance().cityDistrict = currProvinceName
                getConfigInfo(currProvinceName)
            }
        }
    }


    private fun getConfigInfo(cityDistrict: String) {
        // This line runs only when getUserInfoResult has just stored non-null data, so getUser is
        // not null here.
        loge("TAG", "   cityDistrict ==" + cityDistrict+"  "+Store.getInstance().getUser()!!.areaCode+"    "+Store.getInstance().getUser()!!.areaCodes)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                configInfoAsync?.cancelByActive()
                val configInfo = withContext(Dispatchers.IO) { fetchConfigInfo(cityDistrict) }
                println("获取配置信息---------------->" + configInfo)
                // A missing payload or data throws at this line, and the Throwable catch skips all
                // the saves below. Each value is parsed with toFloat or toInt in order, so a parse
                // failure stops every save after it.
                DataUtil.setPicPerUrl(configInfo!!.data!!.picPreUrl)
                val timeoutPrice = configInfo.data?.timeoutPrice
                val startingPrice = configInfo.data?.startingPrice
                println("startingPrice---------------->" + startingPrice)
                startingPrice?.let { Store.getInstance().saveStartingPrice(it.toFloat()) }
                println("timeoutPrice---------------->" + timeoutPrice)
                timeoutPrice?.let { Store.getInstance().saveTimeoutPrice(it.toFloat()) }
                val timeout = configInfo.data?.timeout
                println("timeout---------------->" + timeout)
                timeout?.let { Store.getInstance().saveTimeout(it.toInt()) }
                val withdrawalMinMoney = configInfo.data?.withdrawalMinMoney
                println("withdrawalMinMoney---------------->" + withdrawalMinMoney)
                withdrawalMinMoney?.let { Store.getInstance().saveWithdrawalMinMoney(it.toFloat()) }


            } catch (e: kotlinx.coroutines.CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Adds both fragments, tagged with their simple class names, then shows one and hides the
     * other in the same transaction. commitAllowingStateLoss avoids the exception thrown when
     * committing after the state has been saved. showIndex and hideIndex must be 0 or 1, because
     * fragments has only two entries.
     */
    private fun setFragments() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragments.forEach {
            if (it != null) fragmentTransaction.add(R.id.fl_contain, it, it.javaClass.simpleName)
        }
        fragmentTransaction.show(fragments[showIndex])
            .hide(fragments[hideIndex])
            .commitAllowingStateLoss()
        if (welcomeToDriverFragment != null) welcomeToDriverFragment!!.showCheckResult(isChecking)
    }

    /**
     * Only switches visibility, so it relies on setFragments having already added both fragments
     * to fl_contain.
     */
    private fun showFragments() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.show(fragments[showIndex])
            .hide(fragments[hideIndex])
            .commitAllowingStateLoss()
        if (welcomeToDriverFragment != null) welcomeToDriverFragment!!.showCheckResult(isChecking)
    }


    /**
     * Registers with EventBus before the content view is set, so events sent during setup are not
     * missed; onDestroy unregisters.
     */
    override fun beforeSetContentView() {
        EventBusProvider.getInstance().register(this)
    }

    /**
     * Releases what this activity created: the EventBus registration, the download notification,
     * the QR dialog, the speech engine and the three receivers.
     */
    override fun onDestroy() {
        super.onDestroy()
        println("onDestroy--------------------------------------------->")
        EventBusProvider.getInstance().unregister(this)
        if (mNotificationManager != null) {
            mNotificationManager!!.cancel(NOTIFICATION_ID)
        }
        if (qrcodeDialog != null) {
            qrcodeDialog!!.dismiss()
            qrcodeDialog = null
        }
        if (mTextToSpeech != null) {
            mTextToSpeech!!.stop()
            mTextToSpeech!!.shutdown()
            mTextToSpeech = null
        }
        if (cast != null) {
            unregisterReceiver(cast)
        }
        if (mIntentReceiver != null) {
            unregisterReceiver(mIntentReceiver)
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
    }

    /**
     * Waits for the SMS confirmation on IO and ignores its result; errors are only printed.
     */
    private fun confirmSms() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                confirmSmsAsync?.cancelByActive()
                withContext(Dispatchers.IO) { awaitConfirmSms() }
            } catch (e: kotlinx.coroutines.CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Back sends the user to the home screen instead of finishing, so this activity and its
     * listeners stay alive.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //按返回键
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            return true

        } //拦截事件
        return super.onKeyDown(keyCode, event)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // first started the activity.
        setIntent(intent)
        /*当activity再次呗启动判断新的bundle存在，清空原有数据显示新的数据*/
        if (intent != null) {
            val bundle: Bundle? = intent.getBundleExtra("bundle")
            // Replaces the indexes and check flag from the new bundle and only switches
            // visibility, because the fragments were already added in initView.
            if (bundle != null) {
                showIndex = bundle.getInt("show_index", 1)
                hideIndex = bundle.getInt("hide_index", 0)
                isChecking = bundle.getBoolean("work_ischecking")
                showFragments()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    @SuppressLint("CheckResult")
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i(TAG, "onRequestPermissionsResult: $requestCode")
        // For these three request codes, the full permission check runs again.
        if (requestCode == 222 || requestCode == 334 || requestCode == 333) {
            PermissionUnit.checkAllPer(this)
        }
    }

    /**
     * Called once the engine created in initTextToSpeech is ready; the locale is set to
     * Locale.CHINA only when initialisation succeeded.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = mTextToSpeech?.setLanguage(Locale.CHINA)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            }
        }
    }


    /**
     * Handles only status 102 messages whose JSON carries a type. Type 10 confirms the SMS and
     * refreshes the workbench's system notices. Missing or malformed JSON throws JSONException,
     * which is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent1(responseEvent: ResponseEvent) {
        if (responseEvent.status == 102) {
            val response: String? = responseEvent.jsonData
            if (response != null) {
                try {
                    val type: Int = JSONObject(response).getInt("type")
                    // 10：乘客已付款
                    if (type == 10) {
                        println("----------乘客已付款------------")

                        confirmSms()
                        workBenchFragment?.getSystemNotice()
                    }
                } catch (e: kotlinx.coroutines.CancellationException) {
                    e.printStackTrace()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only EventDo type 5 opens the full-screen order tip dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTopShow(event: EventDo) {
        if (event.type == 5) {
            initTipDialog()
        }
    }

    fun showPerDialog() {


    }

    companion object {
        val TAG = "MainActivity"
        /**
         * The id cancelled in onDestroy, so any notification posted under it is removed when the
         * activity is destroyed.
         */
        val NOTIFICATION_ID = 1
        val REQUEST_IGNORE_BATTERY_CODE = 101
    }

    /**
     * Each handle is cancelled right before a new fetch of the same kind starts, and most of them
     * are also cancelled in cancelRequest.
     */
    private var endListenAnsy: Deferred<PayloadResult?>? = null;
    internal var configInfoAsync: Deferred<SjsdPayload<ConfigEntity>?>? = null;
    private var orderStatusAnsy: Deferred<SjsdPayload<OrderInfoBean>?>? = null;
    internal var userInfoAnsy: Deferred<SjsdPayload<UserBean>?>? = null;
    private var orderInfoAnsy: Deferred<SjsdPayload<OrderInfoBean>?>? = null;
    internal var confirmSmsAsync: Deferred<PayloadResult?>? = null;
    internal var updateVersionAsync: Deferred<SjsdPayload<VersionBean>?>? = null;

    /**
     * A nested class, not an inner one, so it holds no reference to the activity and uses only the
     * context it receives. It is registered without a scheduler, so onReceive runs on the main
     * thread. The Handler therefore uses the main looper, and 10,000 ms later it sets the alias
     * from whatever user is stored at that point.
     */
    class NormalBroadCastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "io.dcloud.H5B788FC4.jpushRegistred") {
                println("接收到极光注册成功的通知，设置别名")
                println("registrationId---------onReceive----------->" + JPushInterface.getRegistrationID(context))
                try {
                    Handler().postDelayed(Runnable {
                        JPushInterface.setAlias(
                            context,
                            0,
                            Store.getInstance().user?.id
                        )

                    }, 10000)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    e.printStackTrace()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }

        }
    }
}
