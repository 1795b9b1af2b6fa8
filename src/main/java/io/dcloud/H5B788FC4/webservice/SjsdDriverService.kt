/*
 * Keeps a driver session running in the background. A foreground service holds a WebSocket to the
 * server, streams location fixes over it and reacts to events posted on EventBus. Driver state
 * events (resting, order taken, passenger picked up, arrived) decide three things: whether
 * location updates run, which report type each fix is sent as, and whether the three-minute
 * work-duration timer keeps firing. Every incoming socket text is reposted as a ResponseEvent with
 * status 102, which onEvent1 parses to play a payment sound. Outgoing messages go through a
 * single-thread executor, and send and connect failures share one counter that can open an error
 * screen.
 */
package io.dcloud.H5B788FC4.webservice

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.util.Log

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import cn.jalrimex.comm.util.ToastUtil

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.SjsdApplication
import io.dcloud.H5B788FC4.bean.AudioStatus
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TotalDurationBean
import io.dcloud.H5B788FC4.bean.WebServiceStatus
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.home.ErrorActivity
import io.dcloud.H5B788FC4.interfaces.IReceiveMessage
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.manager.NotificationClickReceiver
import io.dcloud.H5B788FC4.manager.OnePixelReceiver
import io.dcloud.H5B788FC4.manager.WebSocketManager
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.record.AudioRecorder
import io.dcloud.H5B788FC4.record.MergeFormatListener
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.AMapUtil
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.AudioFocusManager
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.GlobalUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.WebSocketState
import io.dcloud.H5B788FC4.util.appContext
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.checkLogin
import io.dcloud.H5B788FC4.util.clearUser
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.objectToJson
import io.dcloud.H5B788FC4.widget.DrivingRouteOverlay

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The service is both the location listener given to the AMap client and the IReceiveMessage
 * handler given to WebSocketManager.init, so fixes and socket callbacks both land in this
 * instance.
 */
class SjsdDriverService : Service(), AMapLocationListener, ViewModelStoreOwner,
        IReceiveMessage {

    /**
     * This runs on every start request, so the foreground promotion is repeated each time.
     * START_STICKY asks the system to recreate the service after it is killed; the intent may then
     * be null, and it is not read here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startForeground()
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    /**
     * Listens for screen off, screen on and user present broadcasts. The receiver is kept in
     * mOnepxReceiver so that onDestroy can unregister the same instance.
     */
    private fun registerOnePixelReceiver() {
        mOnepxReceiver = OnePixelReceiver()
        val intentFilter = IntentFilter()
        intentFilter.apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        registerReceiver(mOnepxReceiver, intentFilter)
    }

    /**
     * Below Android O, a blank Notification is posted under NOTIFICATION_ID and CustomService is
     * started as well. From O on, the channel-based notification built by createNotification is
     * used instead.
     */
    private fun startForeground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, Notification())
            startService(Intent(this, CustomService::class.java))
        } else {
            createNotification()
        }
    }


    /**
     * Builds the channel and the notification only once and caches them in notification, so later
     * calls only re-promote the service. This path posts under id 1, while the pre-O path uses
     * NOTIFICATION_ID.
     */
    private fun createNotification() {
        if (notification == null) { // 通知栏
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // NotificationChannel needs API 26; both callers reach this line only on O or later.
            val notificationChannel = NotificationChannel(
                    CHANNEL_ID_SERVICE_RUNNING,
                    TAG,
                    NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.lockscreenVisibility =
                    Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(notificationChannel)
            // Tapping the notification sends a broadcast to NotificationClickReceiver rather than
            // opening an activity. An explicit mutability flag such as FLAG_IMMUTABLE is required
            // for PendingIntents on Android 12 and later.
            val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    0,
                    Intent(this, NotificationClickReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE)
            notification = Notification.Builder(applicationContext, CHANNEL_ID_SERVICE_RUNNING)
                    .setSmallIcon(R.drawable.logo)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(getString(R.string.app_name) + "正在运行中")
                    .build()
        }
        startForeground(1, notification)
    }

    private var mOnepxReceiver: OnePixelReceiver? = null
    /**
     * Set by onConnectSuccess and cleared by onConnectFailed and onClose. It is read on the
     * executor thread in send, which drops messages while it is false.
     */
    private var isConnected = false
    private var notification: Notification? = null

    /**
     * This is the shared recorder instance; startRecord and stopRecord drive it, and its merge
     * listener is set once in onCreate.
     */
    private var audioRecorder: AudioRecorder? = null

    /**
     * EventBus registration comes first so that state events are delivered from the start. The
     * isRegistered check keeps the service from registering twice.
     */
    override fun onCreate() {
        super.onCreate()
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this)
        }

        // The socket is opened only when checkLogin runs the block. The token is sent as an
        // Authorization query parameter, and this service receives the connection callbacks.
        checkLogin({
            val token = Store.getInstance().token
            Log.i(TAG, "onCreate: " + Constant.WSSURL);
            WebSocketManager.getInstance().init(Constant.WSSURL + "?Authorization=" + token, this@SjsdDriverService)
        })
        audioRecorder = AudioRecorder.getInstance()
        // Each merged recording path is remembered in Store. Its file name is then sent to the
        // server by saveRecord, using whatever recordOrderId holds at that moment.
        audioRecorder?.setMergeFormatListener(object : MergeFormatListener {
            override fun mergeSuccess(filePath: String?) { // 保存录音文件路径
                filePath?.let {
                    Store.getInstance().saveRecordPath(it)
                    saveRecord(File(it).name)
                }
            }
        })
        // Both receivers registered here are unregistered in onDestroy, which relies on this
        // having run.
        registerNetReceiver()
        registerOnePixelReceiver()
        startGuardService()
        // On O and later the service was started with startForegroundService, so it promotes
        // itself here as well as in onStartCommand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotification()
        }
    }

    private fun registerNetReceiver() {
        netReceiver = NetReceiver()
        val filter = IntentFilter()
        // Registers by the raw connectivity-change action string.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netReceiver, filter)
    }

    fun startGuardService() {
        val intent = Intent()
        intent.setClass(this, GuardService::class.java)
        startService(intent)
    }

    inner class NetReceiver : BroadcastReceiver() {
        /**
         * Acts only when GlobalUtil reports the network as enabled and a non-empty recording path
         * is stored; an empty path is skipped.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (GlobalUtil.isNetEnabled(context)) {
                var recordPath = Store.getInstance().recordPath
                if (recordPath.isNotEmpty()) {
                    File(recordPath)
                }
            }
        }

    }

    private var netReceiver: NetReceiver? = null


    fun uploadRecordFile(file: File) {
        file.exists()
    }

    /**
     * Runs on the main dispatcher so the toasts can show. Any earlier save still in flight is
     * cancelled first, so only the latest call reports a result. The Deferred is created and
     * awaited on the IO dispatcher and kept in saveRecordAsync so that onDestroy can cancel it.
     */
    private fun saveRecord(fileName: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                saveRecordAsync?.also { cancelByActive(it) }
                val status = withContext(Dispatchers.IO) {
                    saveRecordAsync = SjsdApi.getFastSjsdService1()?.saveRecordAsync(fileName, recordOrderId)
                    saveRecordAsync?.await()
                }
                println("上传录音到服务器-----------------saveRecord------------------------>${status}")
                if (status.isOk()) {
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
     * Held so that the next report or onDestroy can cancel a request still in flight.
     */
    private var workDurationAsync: Deferred<SjsdPayload<TotalDurationBean>?>? = null
    /**
     * Written by startRecord and read by saveRecord when a merge finishes. The saved record
     * therefore carries the order id current at merge time.
     */
    var recordOrderId: String? = null
    var saveRecordAsync: Deferred<PayloadResult?>? = null
    private var uploadImageAsync: Deferred<SjsdPayload<String>?>? = null
    /**
     * Main timer for work-duration reports. Each MESSAGE_WHAT triggers another report only while
     * the driver is not resting, and reportWorkDuration schedules the next one, so the loop stops
     * once isRest becomes true. The no-argument Handler binds to the looper of the thread that
     * creates the service.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MESSAGE_WHAT && !isRest) {
                reportWorkDuration()
            }
        }
    }

    var fileUpload = Runnable {
        File("").listFiles()
    }

    /**
     * 上报在线时长
     */
    private fun reportWorkDuration() {
        reportWorkDurationAnsy()
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT, 3 * 60 * 1000)
    }

    /**
     * 上报在线时长
     */
    private fun reportWorkDurationAnsy() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                workDurationAsync?.also { cancelByActive(it) }
                withContext(Dispatchers.IO) {
                    workDurationAsync = SjsdApi.getFastSjsdService()?.workDurationAsync()
                    workDurationAsync?.await()
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                e.getErrorMessage()
            }
        }
    }

    /**
     * Creates the client once and reuses it afterwards. The listener is this service, so fixes
     * arrive in onLocationChanged. Location is started only when the driver is not resting, so a
     * call during rest only prepares the client.
     */
    private fun initLocation() {
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(appContext)
            //初始化AMapLocationClientOption对象
            val option = AMapLocationClientOption()
            mlocationClient?.setLocationListener(this)
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isNeedAddress = false  // 设置是否返回地址信息（默认返回地址信息）
            // Network timeout for location requests, in milliseconds (30 seconds).
            option.httpTimeOut = 30000
            option.isLocationCacheEnable = true
            option.isWifiScan = false

            mlocationClient?.setLocationOption(option)
        }
        if (!isRest) {
            mlocationClient?.startLocation()
        }
    }

    private var isPickOrder = false//是否已经接单
    private var isRest = true//是否在休息
    private var isPickPassenger = false//是否已经接上乘客
    private var isArrivePoint = false//是否到达目的地
    /**
     * The passenger and order ids keep their last non-empty value. onEvent ignores null or empty
     * ids instead of clearing them.
     */
    private var passengerId = ""
    private var orderId: String? = null
    private var secondPassengerId = ""
    private var secondOrderId: String? = null

    /**
     * Applies a driver-state snapshot. The flags are always overwritten, but the ids only when
     * non-empty. A resting state stops location, the report timer and the socket. Any other state
     * reopens the socket (if logged in), starts location and restarts the three-minute cycle.
     * Example: a bean with isRest false and an empty orderId keeps the previous orderId while
     * reporting restarts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: ResponseServiceBean) {
        isPickOrder = bean.isPickOrder
        if (bean.passengerId != null && bean.passengerId != "") {
            passengerId = bean.passengerId
        }
        if (bean.orderId != null && bean.orderId != "") {
            orderId = bean.orderId
        }
        if (bean.secondPassengerId != null && bean.secondPassengerId != "") {
            secondPassengerId = bean.secondPassengerId
        }
        if (bean.secondOrderId != null && bean.secondOrderId != "") {
            secondOrderId = bean.secondOrderId
        }
        isRest = bean.isRest
        isPickPassenger = bean.isPickPassenger
        isArrivePoint = bean.isArrivePoint
        println("   onEvent -- ResponseServiceBean --   isPickOrder ==${isPickOrder} isPickOrder == ${isPickPassenger} passengerId ==${passengerId}   orderId ==${orderId}   isRest ==${isRest}")
        println("isRest------------------->$isRest")
        if (isRest) {
            mlocationClient?.stopLocation()
            mHandler.removeCallbacksAndMessages(null)
            close()
        } else {

            // Resting closed the socket, so it is opened again here with the current token.
            checkLogin({
                WebSocketManager.getInstance().init(Constant.WSSURL + "?Authorization=" + Store.getInstance().token, this@SjsdDriverService)
            })
            initLocation()
            reportWorkDuration()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(audioStatus: AudioStatus) {
        // Status 0 starts recording for the given order and 1 stops it; any other value is
        // ignored.
        when(audioStatus.status) {
            0 -> {
                println("开始录音-------------------->"+audioStatus.orderId)
                startRecord(audioStatus.orderId)
            }
            1 -> {
                println("停止录音")
                stopRecord()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(sebServiceStatus: WebServiceStatus) {
        // A false status closes the socket; true does nothing here.
        if (!sebServiceStatus.status) {
            close()
        }

    }

    /**
     * 更新乘客已付款状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent1(responseEvent: ResponseEvent) {
        // Status 102 is what onMessage posts for every socket text, so each server message is
        // parsed here, and only type 10 plays the payment sound. Text that is not JSON, or has no
        // integer type field, throws a JSONException, which the Throwable catch below logs.
        when (responseEvent.status) {
            102 -> {
                responseEvent.jsonData?.run {
                    try {
                        val jsonObject = JSONObject(this)
                        when (jsonObject.getInt("type")) {
                            10 -> {
                                println("----------乘客已付款------------")
                                playPaySuccessAudio()
                            }

                        }
                    } catch (e: CancellationException) {
                        e.printStackTrace()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(z: Boolean) {
        // Any Boolean true posted on the bus closes the socket; false is ignored.
        if (z) {
            close()
        }
    }

    private fun stopRecord() {
        // Stops the shared recorder using the application instance as its context.
        audioRecorder?.stopRecord(SjsdApplication.getInstance())
    }

    /**
     * 开始录音
     */
    private fun startRecord(orderId: String?) {
        // recordOrderId is stored first so the later merge callback saves under this order. Both
        // branches create and start the recorder the same way; the else branch only adds logging
        // of the recorder status and of the order-id check.
        recordOrderId = orderId
        if (audioRecorder?.status == AudioRecorder.Status.STATUS_NO_READY && !orderId.isNullOrEmpty()) {
            audioRecorder?.createDefaultAudio(orderId)
            audioRecorder?.startRecord(SjsdApplication.getInstance(), recordOrderId, null)
        } else {
            audioRecorder?.createDefaultAudio(orderId)
            audioRecorder?.startRecord(SjsdApplication.getInstance(), recordOrderId, null)
            println("startRecord ===startRecord===startRecord---开始录音报错了audioRecorder?.getStatus()--" + audioRecorder?.status)
            println("startRecord ===startRecord===startRecord---开始录音报错了AudioRecorder.Status.STATUS_NO_READY--" + AudioRecorder.Status.STATUS_NO_READY)
            println("startRecord ===startRecord===startRecord---开始录音报错了!orderId.isNullOrEmpty()--" + !orderId.isNullOrEmpty())
        }
    }


    /**
     * Resets the local player before re-instancing it. The sound plays only after audio focus is
     * granted, and focus is released in the callback passed to playAudio.
     */
    private fun playPaySuccessAudio() {
        Log.e(TAG, "   playPaySuccessAudio --- ")
        PlayLocalAudioUtil.onDestroy()
        PlayLocalAudioUtil.instance(this)
        AudioFocusManager.instanceAudioManager(this)
        AudioFocusManager.setOnAudioFocusChangeListener(object : AudioFocusManager.OnAudioFocusChangeListener {
            override fun onAudioFocusGain() {
                PlayLocalAudioUtil.playAudio(this@SjsdDriverService, "payOrder.mp3", false) {
                    AudioFocusManager.releaseAudioFocus()
                }
            }
        })
        AudioFocusManager.requestFocus(this)
    }

    /**
     * Shared by send and onConnectFailed, so failures from both add to the same count. A
     * successful send resets it to 0.
     */
    private var failNum = 0
    /**
     * Tasks queue on one background thread, so sends run in order and off the main thread.
     * Messages are dropped, not held, while isConnected is false. Example: the 13th failure in a
     * row makes failNum 13 > 12; if workStatus is 1, 2 or 3 and an activity is present, the
     * counter resets and ErrorActivity opens with the hint. Otherwise the counter keeps growing
     * and each further failure checks again.
     */
    fun send(message: String) {
        executorService.submit {
            if (isConnected) {
                try {
                    if (!WebSocketManager.getInstance().sendMessage(message)) {
                        failNum++
                        Log.i(TAG, "send: workStatus" + Store.getInstance().user?.workStatus)
                        if (failNum > 12) {
                            if (Store.getInstance().user?.workStatus == 1 || Store.getInstance().user?.workStatus == 2 || Store.getInstance().user?.workStatus == 3) {
                                SjsdApplication.getInstance().activity?.let {
                                    failNum = 0
                                    ActivityUnit.startActivityIntentString(ErrorActivity::class.java, arrayOf("hint", "网络出现问题，您长时间与服务器断开连接,请您检查网络或者重启谁叫随到司机客户端后重试"))
                                }
                            }
                        }
                    } else {
                        failNum = 0
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Called on rest, on a false WebServiceStatus, on a Boolean true event and in onDestroy.
     */
    fun close() {
        WebSocketManager.getInstance().close()
    }

    private var gson = Gson()
    /**
     * Time of the last accepted anchor point, used as the divisor in the speed check. It starts at
     * service creation, so the first interval is measured from then.
     */
    private var lastLocationTime = System.currentTimeMillis()
    /**
     * Every successful fix stores the current place. While an order is taken, each fix sends a
     * state-specific report and then a type 4 report. With no order, it sends a type 1 position
     * whose coordinates depend on Constant.REPORT_LONLAT_AREA. Failed fixes only log their error
     * code.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        Log.i(TAG, "onLocationChanged: $amapLocation")
        if (null != amapLocation) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                Store.getInstance().saveCurrentPlace(amapLocation.aoiName)
                // 在该函数内计算司机行驶真实距离
                if (isPickOrder) {
                    if (isPickPassenger) {
                        val latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                        val lastLatLng = Store.getInstance().lastLatLng
                        var distance = 0f
                        // Points are compared by toString, so a repeat of the same point adds
                        // nothing. The check treats distance as kilometres: km * 1000000 / elapsed
                        // ms equals metres per second, so the cap is 200 m/s. Example: 0.5 over
                        // 2000 ms gives 250 and is dropped; 0.1 over 10000 ms gives 10 and is
                        // added.
                        if (lastLatLng != null && lastLatLng.toString() != latLng.toString()) {
                            distance = AMapUtil.getDistanceKilometre(DrivingRouteOverlay.calculateDistance(lastLatLng, latLng))
                            if (distance * 1000000 / (System.currentTimeMillis() - lastLocationTime) > 200f) { // 速度过快，不计入行驶距离
                            } else {
                                println("当前点和上一个点之间的距离差--------------->$distance")
                                // The running total lives in Store, so it carries over between
                                // fixes and is what every distance report below sends, as a
                                // string.
                                val lastDriverActualDistance = Store.getInstance().driverActualDistance
                                println("lastDriverActualDistance--------------->$lastDriverActualDistance")
                                var distanceAll = DateUtil.saveThreeDecimalsToFloat((lastDriverActualDistance + distance).toDouble())
                                println("司机目前已行驶真实距离--------------->$distanceAll")
                                Store.getInstance().saveDriverActualDistance(distanceAll)
                            }
                        }
                        // The same speed test decides whether this fix becomes the new anchor. A
                        // rejected jump leaves the old point and time in place, so the next fix is
                        // measured against them over a longer interval. On the first fix,
                        // lastLatLng is null, distance stays 0 and the point is simply stored.
                        if (distance * 1000000 / (System.currentTimeMillis() - lastLocationTime) > 200f) {
                        } else {
                            if (lastLatLng == null) {
                                lastLocationTime = System.currentTimeMillis()
                                Store.getInstance().saveLastLatLng(latLng)
                            } else {
                                if (lastLatLng.toString() != latLng.toString()) {
                                    lastLocationTime = System.currentTimeMillis()
                                    Store.getInstance().saveLastLatLng(latLng)
                                }
                            }
                        }
                    }

                    // The type is chosen by state: 11 once the passenger is on board, 13 after
                    // arriving, otherwise 4 with a DriverToPassenger payload. isPickPassenger wins
                    // when both flags are set.
                    val request = RequestEvent(
                            if (isPickPassenger)
                                11 // 司机坐标
                            else if (isArrivePoint)
                                13 // 司机坐标
                            else
                                4,
                            if (isPickPassenger) {
                                DriverActualDistance(
                                        Store.getInstance().user?.id,
                                        passengerId,
                                        orderId,
                                        amapLocation.longitude,
                                        amapLocation.latitude,
                                        Store.getInstance().driverActualDistance.toString(),
                                        amapLocation.bearing
                                )
                            } else if (isArrivePoint) {
                                DriverActualDistance(
                                        Store.getInstance().user?.id,
                                        passengerId,
                                        orderId,
                                        amapLocation.longitude,
                                        amapLocation.latitude,
                                        Store.getInstance().driverActualDistance.toString(),
                                        amapLocation.bearing
                                )
                            } else
                                DriverToPassenger(passengerId, orderId, amapLocation.longitude, amapLocation.latitude, amapLocation.bearing)
                    )
                    send(objectToJson(request))
                    // This second type 4 report, carrying the distance payload, goes out on every
                    // fix while an order is taken. Before pickup and arrival, two type 4 messages
                    // with different payloads are therefore sent per fix.
                    val request1 = RequestEvent(
                            4, // 司机坐标
                            DriverActualDistance(
                                    Store.getInstance().user?.id,
                                    passengerId,
                                    orderId,
                                    amapLocation.longitude,
                                    amapLocation.latitude,
                                    Store.getInstance().driverActualDistance.toString(),
                                    amapLocation.bearing
                            )
                    )
                    send(objectToJson(request1))
                } else {
                    // With no order, value 1 sends the real fix and 2 sends the fixed pair written
                    // below. Any other value sends Constant.SELECT_LONGITUDE and SELECT_LATITUDE
                    // only when both are set; otherwise nothing is sent.
                    if (Constant.REPORT_LONLAT_AREA == 1) {
                        val location = DriverLocation(
                                Store.getInstance().user?.id,
                                amapLocation.longitude,
                                amapLocation.latitude,
                                amapLocation.bearing
                        )

                        val request = RequestEvent(
                                1, // 司机坐标
                                location
                        )
                        send(objectToJson(request))
                    } else if (Constant.REPORT_LONLAT_AREA == 2) {
                        val location = DriverLocation(
                                Store.getInstance().user?.id,
                                119.408117,
                                30.878349,
                                amapLocation.bearing
                        )

                        val request = RequestEvent(
                                1, // 司机坐标
                                location
                        )
                        send(objectToJson(request))
                    } else if (Constant.SELECT_LONGITUDE != null && Constant.SELECT_LATITUDE != null) {
                        val location = DriverLocation(
                                Store.getInstance().user?.id,
                                Constant.SELECT_LONGITUDE!!,
                                Constant.SELECT_LATITUDE!!,
                                amapLocation.bearing
                        )

                        val request = RequestEvent(
                                1, // 司机坐标
                                location
                        )
                        send(objectToJson(request))
                    }
                }
            } else {
                println("定位失败------------------------------->${amapLocation.errorCode}")
            }
        }
    }

    /**
     * Its pending callbacks are only cleared in onDestroy.
     */
    var handle = Handler()
    private var fileHandler = Handler()

    /**
     * Undoes what onCreate and onEvent set up. It stops and destroys the location client and sets
     * it to null so initLocation would build a new one. It cancels the three tracked requests,
     * closes the socket, clears both handlers and unregisters the receivers from onCreate. The
     * ACTION broadcast is sent last, after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mlocationClient?.apply {
            stopLocation()
        }
        mlocationClient?.onDestroy()
        mlocationClient = null
        workDurationAsync?.also {
            cancelByActive(it)
        }
        saveRecordAsync?.also {
            cancelByActive(it)
        }
        uploadImageAsync?.also {
            cancelByActive(it)
        }
        close()
        EventBusProvider.getInstance().unregister(this)
        handle.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        unregisterReceiver(netReceiver)
        unregisterReceiver(mOnepxReceiver)
        sendBroadcast(Intent(ACTION)) // 发送广播
    }

    /**
     * A single thread, so send tasks run one at a time in submission order.
     */
    private val executorService = Executors.newSingleThreadExecutor()
    private var mlocationClient: AMapLocationClient? = null

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun getViewModelStore(): ViewModelStore {
        return ViewModelStore()
    }

    /**
     * Sets both the local flag read by send and the global WebSocketState. failNum is not reset
     * here; only a successful send resets it.
     */
    override fun onConnectSuccess() {
        println("你的设备已连接！")
        isConnected = true
        WebSocketState.setIsConnect(true)
    }

    /**
     * Each failed connection adds to the same failNum used by send. Past 12, with workStatus 1, 2
     * or 3, it opens ErrorActivity and resets the count. Unlike send, it does not require an
     * activity to be present.
     */
    override fun onConnectFailed() {
        isConnected = false
        WebSocketState.setIsConnect(false)
        failNum++
        if (failNum > 12) {
            if (Store.getInstance().user?.workStatus == 1 || Store.getInstance().user?.workStatus == 2 || Store.getInstance().user?.workStatus == 3) {
                ActivityUnit.startActivityIntentString(
                        ErrorActivity::class.java,
                        arrayOf("hint", "网络出现问题，您长时间与服务器断开连接,请您检查网络或者重启谁叫随到司机客户端后重试")
                )
                failNum = 0
            }
        }
    }

    override fun onClosing() {}

    /**
     * A closed socket ends the session: the user is cleared and LoginActivity is started.
     * FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a non-activity context.
     */
    override fun onClose() {
        println("WebSocket--------------------->连接关闭！")
        WebSocketState.setIsConnect(false)
        isConnected = false
        WebSocketManager.getInstance().close()
        clearUser()
        appContext.apply {
            startActivity(Intent(appContext, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Nothing is parsed here. Each text is reposted as status 102 on EventBus, so onEvent1 handles
     * it on the main thread, and it is then appended to the log file.
     */
    override fun onMessage(text: String) {
        EventBusProvider.getInstance().post(ResponseEvent(102, text))
        FileUtil.writeLog("onMessage:$text")
    }

    companion object {

        /**
         * Used both as the log tag and as the notification channel name.
         */
        val TAG = "SjsdDriverService"
        /**
         * Broadcast at the very end of onDestroy.
         */
        const val ACTION = "com.sjsd.driving.driver.CONNECT_SERVICE"
        private const val CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING"
        const val MESSAGE_WHAT = 1001
        /**
         * Used only by the pre-O foreground path.
         */
        const val NOTIFICATION_ID = 1314

        /**
         * From O on, startForegroundService obliges the service to call startForeground shortly
         * after; onCreate and onStartCommand both do this.
         */
        fun start(activity: Activity) {
            println("-------SjsdDriverService--------start------------------")
            val intent = Intent()
            intent.setClass(activity, SjsdDriverService::class.java)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                activity.startService(intent)
            } else {
                activity.startForegroundService(intent)
            }
        }

        /**
         * stopService ends the started service, which runs onDestroy and its teardown.
         */
        fun stop(activity: Activity) {
            println("-------SjsdDriverService--------stop------------------")
            val intent = Intent()
            intent.setClass(activity, SjsdDriverService::class.java)
            activity.stopService(intent)
        }
    }


}
