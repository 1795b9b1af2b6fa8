/*
 * Runs the driver's leg of a trip from pickup to destination on an AMap navigation view. initView
 * starts continuous location, sets up the map and fetches the driver's current orders. The first
 * usable location fix then either starts drive navigation to the order's end point or lets the
 * driver pick a destination, depending on orderCallType. Each accepted fix is appended to a
 * per-order text file, and pushed events update the fare and distance labels. Confirming arrival
 * reports to the server, uploads that file, tears down navigation and opens SendOrderActivity with
 * the parsed fare. PreferenceUtil keys "startNavi", "orderId", "latitude", "longitude" and
 * "endPlace" carry a picked destination across a restart of this screen.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.gson.Gson

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.adapter.AdapterSearchLocation
import io.dcloud.H5B788FC4.bean.BeanPath
import io.dcloud.H5B788FC4.bean.DaoHangInfo
import io.dcloud.H5B788FC4.bean.DataCommon
import io.dcloud.H5B788FC4.bean.NaviBackBean
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.databinding.ActivityArriveDestinationBinding
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.net.MyCallBackInterface
import io.dcloud.H5B788FC4.net.NetUtils
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.AMapUtil
import io.dcloud.H5B788FC4.util.AudioFocusManager
import io.dcloud.H5B788FC4.util.AudioPlayer
import io.dcloud.H5B788FC4.util.AudioRecorderUtil
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.ScreenUtils
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.exitProgressOrderDialog
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.jsonToObject
import io.dcloud.H5B788FC4.webservice.DriverActualDistance
import io.dcloud.H5B788FC4.webservice.DriverActualDistanceBean
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.ResponseEvent
import io.dcloud.H5B788FC4.widget.DrivingRouteOverlay

import java.io.File

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

import java.util.concurrent.CancellationException

/**
 * 到达目的地
 */
class ArriveDestinationActivity : NeedShowSecondOrderActivity(), RouteSearch.OnRouteSearchListener, AMap.InfoWindowAdapter,
    AMapLocationListener, AMapNaviListener, AMapNaviViewListener, Inputtips.InputtipsListener {

    /**
     * setLayoutView returns this binding's root, so beforeSetContentView must inflate it before
     * the layout is requested.
     */
    private lateinit var binding: ActivityArriveDestinationBinding
    private var aMap: AMap? = null
    private val TAG = "ArriveDestination"
    /**
     * Set in initView to the same view as binding.mapView, so lifecycle calls on mapView also
     * reach this navigation view.
     */
    private var mAMapNaviView: AMapNaviView? = null
    /**
     * Obtained from AMapNavi.getInstance with this activity as listener. arriveDestAsync and
     * onDestroy both call AMapNavi.destroy, which ends the instance.
     */
    private var mAMapNavi: AMapNavi? = null

    /**
     * Both points start as intent extras. For an order with orderCallType 0, getOrderStatus
     * replaces them with the order's coordinates. mPassengerEnd then becomes the navigation end in
     * onLocationChanged and the target of getRouteDistance.
     */
    private var mPassengerStart: LatLonPoint? = null
    private var mPassengerEnd: LatLonPoint? = null
    /**
     * Not used on this screen; forwarded unchanged to SendOrderActivity as "waiting_amount".
     */
    private var waitingAmount: Double? = null
    private var mStartPlace: String? = null
    private var mEndPlace: String? = null
    /**
     * Keys almost everything per trip: the location log file name, the destination saved in
     * PreferenceUtil, the match against pushed events, and the extras passed on to later screens.
     */
    internal var orderId: String? = null
    private var passengerId: String? = null
    private var passengerPhone: String? = null
    /**
     * Latest accepted fix from onLocationChanged. startNavi dereferences it with !!, so no route
     * can be calculated before a fix has arrived.
     */
    private var mLocation: LatLng? = null
    private var query: PoiSearch.Query? = null// Poi查询条件类
    private var marker: Marker? = null
    /**
     * These three views and the two below are re-inflated and looked up again on every
     * getInfoWindow call.
     */
    private var lay_info_window: View? = null
    private var infoView: View? = null
    private var tv_driver_waiting_time: TextView? = null // 司机等待时间
    /**
     * Starts at -1 when the intent lacks the extra, and getOrderStatus overwrites it from the
     * server. onLocationChanged navigates for 0 and opens the destination flow for 1. Any other
     * value makes it skip the fix.
     */
    private var orderCallType: Int = -1
    private var tv_yueding: TextView? = null // 预定或者实时
    /**
     * Becomes true only when two orders are returned and the first has orderCallType 0. It is read
     * with !! in the drag-layout click handler.
     */
    private var isFromRunTime: Boolean? = false
    private val driverPositions: List<LatLng> = ArrayList()
    private var mLocationPoint: LatLonPoint? = null
    private var smoothMarker: MovingPointOverlay? = null
    private var isSetLocation: Boolean = false
    private var mLocationClient: AMapLocationClient? = null //定位发起端

    private var mLocationOption: AMapLocationClientOption? = null//定位参数
    /**
     * Carries the delayed voice runnable posted after the map loads. onDestroy removes that
     * runnable and every other pending message.
     */
    private val mHandler: android.os.Handler = android.os.Handler()
    /**
     * Read from the intent. When false, map load plays the safety audio and delays turning voice
     * on. When true, onCalculateRouteSuccess turns voice on for the first route instead.
     */
    private var isFromHome: Boolean? = false
    /**
     * Every path in this class that calls startNavi first overwrites this point with the passenger
     * end, the stored destination or the picked destination.
     */
    private var mEndLatlng: NaviLatLng = NaviLatLng(39.90923, 116.397428)
    /**
     * Single-point start and end lists that startNavi hands directly to calculateDriveRoute. They
     * are cleared and refilled whenever the start or destination changes.
     */
    private var mStartList: ArrayList<NaviLatLng> = arrayListOf()
    private var mEndList: ArrayList<NaviLatLng> = arrayListOf()
    private var firstOrderInfoBean: OrderInfoBean? = null
    private var secondOrderInfoBean: OrderInfoBean? = null
    /**
     * Serializes each DaoHangInfo location record as one JSON line in the per-order log file.
     */
    private var gson: Gson = Gson()
    private var mStartLatlng: NaviLatLng? = null
    private var pushMessageAsync: Deferred<PayloadResult>? = null

    internal var arriveDestinateAnsy: Deferred<PayloadResult>? = null
    private var uploadLocation: Deferred<SjsdPayload<String>>? = null
    /**
     * Guards setArriveLocation so it either resumes a stored destination or opens the picker, but
     * does not do both.
     */
    private var startSelectArriveLocation = false
    var adapterSearchLocation: AdapterSearchLocation? = null //提示列表
    internal var orderStatusAnsy: Deferred<SjsdPayload<List<OrderInfoBean>>>? = null
    /**
     * Set once any quickAddDes response returns, so later destination picks in this instance
     * update only local navigation.
     */
    private var isUploadLocation = false

    override fun setLayoutView(): View {
        return binding.root
    }

    /**
     * Cancels the pending order-status, arrival and push requests through cancelByActive.
     */
    override fun cancelRequest() {
        arriveDestinateAnsy?.cancelByActive()
        pushMessageAsync?.cancelByActive()
        orderStatusAnsy?.cancelByActive()
    }

    /**
     * Sends the toolbar back action through the same confirmation dialog as the hardware back key.
     */
    override fun setBack() {
        setBack {
            backDialog()
        }
    }

    /**
     * 返回提示
     */
    private fun backDialog() {
        // The activity exits only when the driver confirms in this dialog. Dismissing it leaves
        // navigation running.
        exitProgressOrderDialog {//返回键监听
            exit()
        }
    }

    /**
     * Forwards resume to the map view and resumes guidance. onPause reverses both.
     */
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        binding.mapView.onResume()
        mAMapNavi?.resumeNavi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
    }

    override fun onBackPressed() {
        backDialog()
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "onPause: ")
        binding.mapView.onPause()
        mAMapNavi?.pauseNavi()
    }

    override fun onStart() {
        super.onStart()
        Log.i(TAG, "onStart: ")
    }

    /**
     * Registration must come before any push arrives so that onEvent and onNaviBack receive
     * events. onDestroy unregisters.
     */
    override fun beforeSetContentView() {
        EventBusProvider.getInstance().register(this)
        binding = ActivityArriveDestinationBinding.inflate(layoutInflater)
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop: ")
    }

    /**
     * mapView.onCreate must run before setUpMap reads its map. Location starts before the order
     * request returns, so early fixes see the intent's orderCallType. The progress dialog shown
     * here is hidden when the order status arrives or when a route search finishes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.mapView?.onCreate(savedInstanceState)
        showProgress("路线规划中~")

        orderId = intent?.getStringExtra("order_id")
        mPassengerStart = intent?.getParcelableExtra("passenger_start")
        mPassengerEnd = intent?.getParcelableExtra("passenger_end")
        // A missing extra yields -1. onLocationChanged ignores fixes until getOrderStatus supplies
        // 0 or 1.
        orderCallType = intent.getIntExtra("orderCallType", -1)
        Log.i(TAG, "orderCallType"+orderCallType)
        isFromHome = intent?.getBooleanExtra("isFromHome", false)
        mAMapNaviView = binding.mapView
        mAMapNaviView!!.setAMapNaviViewListener(this)
        mAMapNavi = AMapNavi.getInstance(this)
        mAMapNavi!!.addAMapNaviListener(this)
        initLocation()
        setUpMap()
        getOrderStatus()
        // This block only logs; the isFromHome branching happens in setUpMap and
        // onCalculateRouteSuccess.
        isFromHome?.let {
            Log.i(TAG, "initView: isFromHome  $isFromHome")
            if (it) {
                println("isFromHome?.let------>$orderId")
            }
        }
    }

    /**
     * 初始化定位
     */
    private fun initLocation() { //初始化定位
        // Fixes are delivered to onLocationChanged until stopLocation is called in uploadLocation
        // or onDestroy.
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.isNeedAddress = false
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置高精度定位模式
        mLocationClient!!.setLocationOption(mLocationOption) //设置定位参数
        mLocationClient!!.setLocationListener(this)
        mLocationClient!!.startLocation() //启动定位
    }

    /**
     * 获取订单状态
     */
    fun getOrderStatus() {
        // Starts on the main thread, runs orderStatusResult on the IO dispatcher, and applies the
        // result back on the main thread. The branch depends on the list size. Zero orders calls
        // finishOtherActivity with MainActivity. One or two orders fill the first-order fields. A
        // size above two matches no branch, so nothing is applied.
        GlobalScope.launch(Dispatchers.Main) {//主线程
            try {
                // Cancels any earlier order-status request still held in orderStatusAnsy before
                // issuing a new one.
                orderStatusAnsy?.cancelByActive()
                val orderStatus =
                    withContext(Dispatchers.IO) {//子线程
                        orderStatusResult()
                    }

                println("getOrderStatus----------------------------->" + orderStatus?.data?.size)
                hideProgress()
                orderStatus?.run {
                    if (isOk(this)) {
                        // A null data list makes !! throw. The Throwable handler then hides
                        // progress and shows an error toast.
                        when (orderStatus.data?.size!!) {
                            0 -> {
                                AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                            }
                            1 -> {
                                // The server's orderCallType replaces the intent value. Only type
                                // 0 copies the order's coordinates and place names into fields and
                                // labels; for type 1 the intent points remain.
                                orderCallType = orderStatus.data.get(0)!!.orderCallType
                                firstOrderInfoBean = orderStatus.data?.get(0)!!
                                if (orderCallType == 0) {
                                    if (orderStatus.data?.get(0) != null) {
                                        setFirstOrderStatusResult(firstOrderInfoBean!!)
                                        setFirstOrderData(firstOrderInfoBean!!)
                                    }
                                }

                                // Recording is written under a directory named after the first
                                // order's id, and arriveDestAsync stops it.
                                AudioRecorderUtil.getInstance().startRecorder(FileUtil.FILE_RECORD_PCM + "${firstOrderInfoBean?.id}" + File.separator)
                            }
                            2 -> {
                                orderCallType = orderStatus.data.get(0)!!.orderCallType
                                firstOrderInfoBean = orderStatus.data?.get(0)!!
                                if (orderStatus.data?.get(0) != null && orderCallType == 0) {
                                    setFirstOrderStatusResult(firstOrderInfoBean!!)
                                    setFirstOrderData(firstOrderInfoBean!!)
                                }
                                // A second order is shown in the floating drag layout only when
                                // the first order has orderCallType 0.
                                if (orderStatus.data?.get(1) != null) {
                                    secondOrderInfoBean = orderStatus.data?.get(1)!!
                                    if (orderCallType == 0) {
                                        isFromRunTime = true
                                        showDragFloatLayout()
                                        setFirstOrderData(firstOrderInfoBean!!)
                                        setSecondOrderStatusResult(secondOrderInfoBean!!)
                                    }
                                }

                            }

                        }
                    }
                }

            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * 设置行程终点
     */
    fun setArriveLocation() {
        // The change-destination button appears only in this flow. Confirming its hint dialog
        // hands control to ArriveLocationHintDo.
        binding.tvChangeLocation.visibility = View.VISIBLE
        binding.tvChangeLocation.clickWithTrigger {
            DialogManager.getInstance().showHint(
                this,
                "点击确定将进入修改目的地的页面，确定修改么？",
                0,
                ArriveLocationHintDo(this))
        }

        // "startNavi" is "1" only after onStartNavi has run and before arrival resets it. If the
        // saved orderId matches as well, the stored destination is resumed without the picker.
        // Example: the driver picks a point, guidance starts, and the screen is recreated; both
        // checks pass and navigation restarts to the saved point.
        if (PreferenceUtil.getData("startNavi", "0").equals("1")) {
            Log.i(TAG, "setArriveLocation: " + orderId + "   " + PreferenceUtil.getData("orderId", "0"))
            if (orderId.equals(PreferenceUtil.getData("orderId", "0"))) {
                startSelectArriveLocation = true
                mEndList.clear()
                // The stored coordinates are strings. The "0" defaults would parse to 0.0.
                mEndLatlng = NaviLatLng(PreferenceUtil.getData("latitude", "0").toDouble(), PreferenceUtil.getData("longitude", "0").toDouble())
                mEndList.add(mEndLatlng)
                binding.tvMudidi.text=PreferenceUtil.getData("endPlace", "未设置目的地")
                startNavi()
            }
        }
        // When nothing was resumed, the picker opens with request code 1002. Its result comes back
        // through onActivityResult.
        if (!startSelectArriveLocation) {
            startSelectArriveLocation = true
            startActivityForResult<ActivitySelectArriveLocation>(1002)
        }
    }

    /**
     * 设置第二单信息
     */
    private fun setSecondOrderStatusResult(orderInfoBean: OrderInfoBean) {
        setDragFloatLayoutData(orderInfoBean)
    }

    /**
     * 开关语音播报
     * @param kaiguan Boolean
     */
    fun changeVoice(kaiguan: Boolean) {
        // The icon's selected state mirrors whether voice is on. bindListener reads it to toggle.
        binding.ivVoice.isSelected = kaiguan
        if (kaiguan) {
            //startSpeak() 开启导航播报
            mAMapNavi!!.startSpeak()
        } else {
            //stopSpeak() 停止导航播报
            mAMapNavi!!.stopSpeak()
        }
    }

    /**
     * 设置第一单信息
     */
    private fun setFirstOrderStatusResult(orderInfoBean: OrderInfoBean) {
        // Copies the order into the fields that navigation, the info window and SendOrderActivity
        // read. It also writes the end place into both destination labels.
        mPassengerStart = LatLonPoint(orderInfoBean.startLatitude.toDouble(), orderInfoBean.startLongitude.toDouble())
        mPassengerEnd = LatLonPoint(orderInfoBean.endLatitude.toDouble(), orderInfoBean.endLongitude.toDouble())
        waitingAmount = orderInfoBean.waitingAmount
        mStartPlace = orderInfoBean.startPlace
        mEndPlace = orderInfoBean.endPlace
        passengerId = orderInfoBean.passengerId
        passengerPhone = orderInfoBean.passengerPhone
        binding.layoutStartNavi.tvPoint?.text = mEndPlace
        binding.tvMudidi.text = mEndPlace
    }

    /**
     * 播放安全录音
     */
    private fun playRecordSafeAudio() {
        // Playback waits for audio focus. Once focus is gained, the asset plays and focus is
        // released in the same callback.
        PlayLocalAudioUtil.instance(this)
        AudioFocusManager.instanceAudioManager(this)
        Log.i(TAG, "playRecordSafeAudio: 开始请求焦点")
        AudioFocusManager.setOnAudioFocusChangeListener(object : AudioFocusManager.OnAudioFocusChangeListener {
            override fun onAudioFocusGain() {
                AudioPlayer(this@ArriveDestinationActivity).playAudioFromAssets("recordSafe.mp3")
                println("playRecordSafeAudio------>$orderId")
                AudioFocusManager.releaseAudioFocus()
            }
        })
        AudioFocusManager.requestFocus(this)
    }


    override fun bindListener() {
        binding.ivVoice.clickWithTrigger {
            if (binding.ivVoice.isSelected) {
                changeVoice(false)
            } else {
                changeVoice(true)
            }
        }
        // isFromRunTime is read with !!, and the base class's OnDragFloatLayoutClick receives it.
        binding.radarLayout.dragFloatLayout?.setOnClickListener { OnDragFloatLayoutClick(isFromRunTime!!) }
        binding.consArriveDestination?.clickWithTrigger {
            arriveDesDialog()
        }
        binding.ivMineLocation?.clickWithTrigger {
            startMoveLocationAndMap()
        }
        binding.tvMore.clickWithTrigger {
            // firstOrderInfoBean is read with !!, so this needs getOrderStatus to have filled it.
            // "tail_number" drops the first 7 characters; an 11-digit phone such as 13800001234
            // yields "1234".
            startActivity<MyOrderDetailActivity>(
                "tail_number" to firstOrderInfoBean!!.passengerPhone.substring(7),
                "start_position" to firstOrderInfoBean!!.startPlace,
                "end_position" to firstOrderInfoBean!!.endPlace,
                "orderCallType" to orderCallType,
                "passenger_phone" to firstOrderInfoBean!!.passengerPhone,
                "order_id" to orderId,
                "passenger_id" to firstOrderInfoBean!!.passengerId,
                "taskState" to 1
            )
        }

    }

    /**
     * 移动地图到当前位置
     */
    private fun startMoveLocationAndMap() {
        // Does nothing until the first fix sets mLocation. Otherwise it pans to it over 300 ms.
        Log.i(TAG, "startMoveLocationAndMap: ")
        mLocation?.run {
            aMap?.animateCamera(CameraUpdateFactory.changeLatLng(this), 300, null)// 第一个参数为要移动到的点，第二个参数为动画时长（毫秒）
        }
    }


    /**
     * 司机到达目的地时 按钮提示框
     */
    private fun arriveDesDialog() {
        // Confirming proceeds only when tvMoney has text. In this class that text is set only by a
        // type 11 push for this order.
        CommDialogUtils.getInstance().showCommonDialog(
            this,
            getString(R.string.arrive_dest),
            onConfirm = {
                if (binding.tvMoney?.getTextStr()?.length!! > 0) {
                    arriveDestAsync()
                }
            }
        )
    }

    /**
     * 到达目的地
     */
    private fun arriveDestAsync() {
        // Store's last recorded position is sent with the arrival request.
        val keyIds = Store.getInstance().lastLatLng
        println("到达目的地------->" + keyIds)

        GlobalScope.launch(Dispatchers.Main) {//主线程
            try {
                val arriveDestResult = withContext(Dispatchers.IO) {//子线程
                    this@ArriveDestinationActivity.arriveDestResult(keyIds)
                }
                arriveDestResult?.run {
                    // On success the sequence is: stop location and upload the log file, silence
                    // voice, stop and destroy navigation, and reset "startNavi" to "0". The reset
                    // keeps setArriveLocation from resuming this destination on a later order.
                    if (isOk(this)) {
                        uploadLocation(FileUtil.FILE_PATH + "${orderId}" + ".txt")
                        changeVoice(false)
                        mAMapNavi!!.stopNavi()
                        AMapNavi.destroy()//销毁导航资源、初始化标志位（推荐需要重新初始化导航时调用）。
                        PreferenceUtil.saveData("startNavi", "0")


                        // The fare is the tvMoney text before "元"; for example "23.5元" gives 23.5.
                        // A 0.0 fare falls back to Store's startingPrice. Text without "元" makes
                        // substring throw, which the Throwable handler turns into an error toast.
                        if (binding.tvMoney?.getTextStr()?.length!! > 0) {
                            var money: Double? = null
                            binding.tvMoney?.getTextStr()?.let {
                                money = it.substring(0, binding.tvMoney.getTextStr()!!.indexOf("元")).toDouble()
                            }
                            if (money == 0.0) {
                                money = Store.getInstance().startingPrice.toDouble()
                            }
                            println("发起收款--------------------money--------------------------->" + money)
                            startActivity<SendOrderActivity>(
                                "money" to money.toString(), // 计算得到的金额
                                "order_id" to orderId,
                                "start_place" to mStartPlace,
                                "end_place" to mEndPlace,
                                "passenger_phone" to passengerPhone,
                                "passenger_id" to passengerId,
                                "waiting_amount" to waitingAmount
                            )
                            // Recording stops and the screen closes only after the fare screen has
                            // been started.
                            AudioRecorderUtil.getInstance().stopRecorder()
                            finish()
                        }

                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView?.onSaveInstanceState(outState)
    }

    /**
     * Releases the map, navigation and location client, drops the delayed voice runnable, and
     * unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView?.onDestroy()
        changeVoice(false)
        mAMapNavi!!.stopNavi()
        AMapNavi.destroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        Log.i(TAG, "onDestroy: ")
        mHandler.removeCallbacks(runnable)
        mHandler.removeCallbacksAndMessages(null)
        EventBusProvider.getInstance().unregister(this)
        PlayLocalAudioUtil.onDestroy()
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        // The map view's listeners and settings are applied once here. The fixed starting camera
        // is replaced when startMoveLocationAndMap pans to the first fix.
        aMap = binding.mapView?.map
        aMap?.uiSettings?.isMyLocationButtonEnabled = false// 设置默认定位按钮是否显示
        aMap?.uiSettings?.logoBottomMargin = -100//隐藏logo
        aMap?.uiSettings?.setZoomPosition(17)
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER) //连续定位、蓝点不会移动到地图中心点，地图依照设备方向旋转，并且蓝点会跟随设备移动。
        myLocationStyle.showMyLocation(false)
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.anchor(0.5f, 0.5f)//设置锚点
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, android.R.color.transparent))
        myLocationStyle.strokeWidth(0f) //设置定位蓝点精度圈的边框宽度的方法。
        aMap?.isMyLocationEnabled = true //地图定位模式
        aMap?.setMyLocationStyle(myLocationStyle)
        // Gives the user 5000 ms of control after a gesture before automatic camera moves take
        // over the map again.
        binding.mapView.viewOptions.setLockMapDelayed(5000) //设置系统手势锁定时长，防止因为 定位更新等频繁调用 moveCamera、animateCamera 等移图接口时导致的持续锁定问题。 单位:毫秒
        AMapNavi.getInstance(this).setBroadcastMode(2) //设置导航播报模式
        AMapNavi.getInstance(this).setUseInnerVoice(true, true) //设置使用内置语音播报

        //隐藏导航界面的退出和设置按钮
        mAMapNaviView?.run {
            // These ids belong to the navigation SDK's portrait layout. findViewById returns null
            // if a layout lacks them.
            val view_exit = this.findViewById<View>(com.amap.api.navi.R.id.exit_navigation_portrait)
            val view_setting = this.findViewById<View>(com.amap.api.navi.R.id.navigation_settings_portrait)
            view_exit.setVisibility(View.INVISIBLE)
            view_setting.setVisibility(View.INVISIBLE)
        }

        //设置缩放,设置地图放缩比例为17
        val ll = LatLng(
            30.917944718644776,
            118.75418319227413
        )
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 17f))
        // When the screen was not opened from home, voice is muted and the safety recording plays.
        // The runnable then turns voice on 6000 ms later, so the recording is not mixed with
        // guidance speech.
        aMap!!.setOnMapLoadedListener {
            if (!isFromHome!!) {
                changeVoice(false)
                playRecordSafeAudio()
                mHandler.postDelayed(runnable, 6000)
            }
        }
    }

    /**
     * On success this draws the first returned path and fits it with 50/50/100/100 dp padding. It
     * also fills the remaining-distance and estimated-time labels and places the car marker.
     * Progress is hidden after the branch.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // Any other value is shown to the driver as raw text.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null) {
                if (result.paths.size > 0) {
                    val drivePath = result.paths[0] ?: return
                    val drivingRouteOverlay = DrivingRouteOverlay(
                        this,
                        aMap,
                        drivePath,
                        result.startPos,
                        result.targetPos,
                        null
                    )
                    drivingRouteOverlay.setNodeIconVisibility(false)//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false)//是否用颜色展示交通拥堵情况，默认true
                    drivingRouteOverlay.removeFromMap()
                    drivingRouteOverlay.addToMap(2)
                    drivingRouteOverlay.zoomToSpanRect(
                        ScreenUtils.dip2px(this,50f),
                        ScreenUtils.dip2px(this,50f),
                        ScreenUtils.dip2px(this,100f),
                        ScreenUtils.dip2px(this,100f)
                    )
                    val dis = drivePath.distance.toInt()
                    val dur = drivePath.duration.toInt()
                    binding.layoutStartNavi.tvDistance?.text = "剩余" + AMapUtil.getFriendlyLength(dis)
                    binding.layoutStartNavi.tvTime?.text = "预估" + AMapUtil.getFriendlyTime(dur)
                    addSmoothCar()
                } else if (result.paths == null) {
                    showErrorToast(R.string.no_result)
                }
            } else {
                showErrorToast(R.string.no_result)
            }
        } else {
            showErrorToast(errorCode.toString())
        }
        hideProgress()
    }

    /**
     * 添加小车标记
     */
    private fun addSmoothCar() {
        // The marker and its MovingPointOverlay are created at most once. Later calls keep the
        // existing overlay.
        if (smoothMarker == null) {
            marker = aMap?.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car))// 设置小车的图标
                    .anchor(0.5f, 0.5f)
            )
            smoothMarker = MovingPointOverlay(aMap, marker)
            mLocationPoint?.let {
                smoothMarker?.setPosition(
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                )
            }
        }
    }


    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

    }

    /**
     * 自动输入提示
     * @param text String
     */
    fun autoInput(text: String) {
        // Requests suggestions with an empty city string. Results arrive asynchronously in
        // onGetInputtips.
        val InputQuery = InputtipsQuery(text, "")
        val inputTips = Inputtips(this, InputQuery)
        inputTips.setInputtipsListener(this)
        inputTips.requestInputtipsAsyn()

    }

    override fun onGetInputtips(tipList: MutableList<Tip>?, rCode: Int) {
    }

    /**
     * Posted from the map-loaded callback. It turns guidance voice on and asks navigation to read
     * out the current info.
     */
    var runnable: Runnable = Runnable {
        //延迟执行的代码
        changeVoice(true) //开启语音播报
        mAMapNavi!!.readNaviInfo()
    }

    /**
     * 沿轨迹平滑移动小车
     *
     * @param movePoints 轨迹点
     * @param dur       移动总时长
     */
    private fun startSmoothCar(
        movePoints: MutableList<LatLng>?,
        dur: Int
    ) {

        // movePoints must be non-empty, since element 0 is read directly. The overlay is created
        // if missing, the duration is set, and movement starts along the list from the index
        // returned by calShortestDistancePoint.
        if (movePoints == null) {
            return
        }
        if (smoothMarker == null) {
            marker = aMap?.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car))// 设置小车的图标
                    .anchor(0.5f, 0.5f)
            )
            smoothMarker = MovingPointOverlay(aMap, marker)
        }
        smoothMarker?.setTotalDuration(dur)
        val ss: LatLng = movePoints[0]
        val calShortestDistancePoint = SpatialRelationUtil.calShortestDistancePoint(movePoints, ss)
        movePoints[calShortestDistancePoint.first] = ss
        val subList = movePoints.subList(calShortestDistancePoint.first, movePoints.size)
        smoothMarker?.setPoints(subList)
        PolylineOptions().setPoints(subList)
        smoothMarker?.startSmoothMove()
    }


    /**
     * 根据司机的位置重新设置导航地址
     * @param currentPos LatLng
     */
    private fun getRouteDistance(currentPos: LatLng) {
        // Each call creates its own RouteSearch from currentPos to mPassengerEnd. Its listener
        // redraws the route and updates the distance and time labels, but unlike
        // onDriveRouteSearched it does not hide progress or add the car.
        val mRouteSearch = RouteSearch(this)
        val fromAndTo = RouteSearch.FromAndTo(
            LatLonPoint(currentPos.latitude, currentPos.longitude),
            mPassengerEnd
        ) // 设置出发点及目的地
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "")
        mRouteSearch.calculateDriveRouteAsyn(query)
        mRouteSearch.setRouteSearchListener(
            object : RouteSearch.OnRouteSearchListener{
                override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

                }

                override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result?.paths != null) {
                            if (result.paths.size > 0) {
                                val drivePath = result.paths[0] ?: return
                                val drivingOverlay = DrivingRouteOverlay(
                                    this@ArriveDestinationActivity,
                                    aMap,
                                    drivePath,
                                    result.startPos,
                                    result.targetPos,
                                    null)
                                drivingOverlay.setNodeIconVisibility(false)//设置节点marker是否显示
                                drivingOverlay.setIsColorfulline(false)//是否用颜色展示交通拥堵情况，默认true
                                drivingOverlay.removeFromMap()
                                drivingOverlay.addToMap(2)
                                drivingOverlay.zoomToSpanRect(ScreenUtils.dip2px(this@ArriveDestinationActivity,50f),ScreenUtils.dip2px(this@ArriveDestinationActivity,50f),ScreenUtils.dip2px(this@ArriveDestinationActivity,100f),ScreenUtils.dip2px(this@ArriveDestinationActivity,100f))
                                val dis = drivePath.distance
                                val dur = drivePath.duration
                                binding.layoutStartNavi.tvDistance?.text = "剩余" + AMapUtil.getFriendlyLength(dis.toInt())
                                binding.layoutStartNavi.tvTime?.text = "预估" + AMapUtil.getFriendlyTime(dur.toInt())
                            }
                        }
                    }
                }

                override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
                }

                override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
                }
            })
    }


    /**
     * super.onEvent handles the event first. Here only status 102 is parsed. Type 11 for this
     * order sets the fare and the travelled kilometres; a missing kmStr shows 0.0, and a missing
     * money shows "null元". Type 10086 for this order opens the arrival dialog. JSON without "type"
     * throws, and the catch only prints the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(responseEvent: ResponseEvent) {
        super.onEvent(responseEvent)
        // 推送消息
        if (responseEvent.status == 102) {
            val jsonData = responseEvent.jsonData
            try {
                val jsonObject = JSONObject(jsonData)
                val int = jsonObject.getInt("type")
                val user = Store.getInstance().user
                when (int) {
                    11 -> {
                        val dataBean = jsonData.jsonToObject(DriverActualDistanceBean::class.java)
                        if (orderId == dataBean?.data?.orderId) {
                            binding.tvMoney?.text = dataBean?.data?.money + "元"
                            binding.tvKlm?.text = "已行驶" + (DateUtil.saveTwoDecimals(dataBean?.data?.kmStr ?: 0.0)) + "公里"
                        }
                    }
                    10086 -> {
                        val yijieshuCancelBean = jsonData.jsonToObject(DriverActualDistance::class.java)
                        if (orderId == yijieshuCancelBean?.orderId) {
                            arriveDesDialog()

                        }
                    }

                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                e.printStackTrace()
            }
        }
    }

    /**
     * Recentres the camera on mLocationPoint when the event says isBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNaviBack(naviBackBean: NaviBackBean) {

        if (naviBackBean.isBack) {
            aMap?.animateCamera(
                CameraUpdateFactory.changeLatLng(
                    AMapUtil.convertToLatLng(mLocationPoint)
                )
            )

        }
    }

    /**
     * Shows the start place in the waiting-time text view. It returns a newly inflated view each
     * time, so the window content is not reused.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        infoView = LayoutInflater.from(this).inflate(R.layout.info_window, null)
        tv_driver_waiting_time = infoView?.find<TextView>(R.id.tv_driver_waiting_time)
        lay_info_window = infoView?.find(R.id.lay_info_window)
        tv_yueding = infoView?.find(R.id.tv_yueding)
        tv_driver_waiting_time?.visibility = View.VISIBLE
        tv_driver_waiting_time?.text = mStartPlace
        tv_driver_waiting_time?.setTextColor(resources.getColor(R.color._333333))
        return infoView
    }

    override fun getInfoContents(p0: Marker?): View? {
        return null
    }

    /**
     * Fixes with latitude exactly 0.0 are dropped. Every other fix updates mLocation and is
     * appended to the log file. Example: if the first fix arrives while orderCallType is still -1,
     * neither branch runs and firstLocation stays true; the next fix after getOrderStatus sets 0
     * then starts navigation.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        aMapLocation?.run {
            if (aMapLocation.latitude.toString().isNotEmpty() && aMapLocation.latitude != 0.0) {
                mLocation = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                // firstLocation stays true until the route is first requested below, so only
                // one fix sets the start point and starts the calculation.
                if (firstLocation == true) {
                    // The camera pans to the fix 2000 ms later rather than immediately.
                    Handler().postDelayed({ startMoveLocationAndMap() }, 2000)
                    mStartLatlng = NaviLatLng(aMapLocation.latitude, aMapLocation.longitude)
                    mStartList.clear()
                    mStartList.add(mStartLatlng!!)
                    if (orderCallType == 0) {
                        binding.etLocation.visibility = View.GONE
                        // A failed fix shows its error code and leaves firstLocation true, so the
                        // next fix retries.
                        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            mEndLatlng = NaviLatLng(mPassengerEnd?.latitude!!, mPassengerEnd?.longitude!!)
                            mEndList.add(mEndLatlng)
                            firstLocation = false
                            startNavi()
                        } else {
                            //显示错误信息
                            Toast.makeText(this@ArriveDestinationActivity, "定位失败，错误码：" + aMapLocation.errorCode, Toast.LENGTH_SHORT).show()
                        }
                    } else if (orderCallType == 1){
                        firstLocation = false
                        setArriveLocation()
                    }
                }
                // Records are appended whether or not navigation has started. uploadLocation later
                // sends the same file.
                var info: DaoHangInfo = DaoHangInfo(4, aMapLocation.latitude, aMapLocation.longitude)
                info.let {
                    FileUtil.appendToFile(FileUtil.FILE_PATH + "${orderId}" + ".txt", gson.toJson(info))
                }
            }
        }
    }
    /**
     * Also cleared by onStartNavi, so once guidance starts, later fixes never recalculate the
     * start point.
     */
    var firstLocation = true
    /**
     * Ensures onCalculateRouteSuccess turns voice on for home entries only the first time a route
     * succeeds.
     */
    private var firstNavi = true
    /**
     * Requires mLocation to be set. It reveals the SDK's info panels and calculates a route from
     * mStartList to mEndList; the result arrives in onCalculateRouteSuccess.
     */
    fun startNavi() {
        // 算路策略：躲避拥堵
        var strategy = AMapNavi.getInstance(this).strategyConvert(true, false, false, false, false)
        var mCarPosition = CameraPosition.Builder().target(LatLng(mLocation!!.latitude, mLocation!!.longitude)).zoom(17F).bearing(0F).build()
        mAMapNaviView!!.run {
            this.findViewById<View>(com.amap.api.navi.R.id.navi_sdk_lbs_navi_expand_port).setVisibility(View.VISIBLE)
            this.findViewById<View>(com.amap.api.navi.R.id.navigation_info_layout).setVisibility(View.VISIBLE)
        }
        mAMapNavi!!.calculateDriveRoute(mStartList, mEndList, null, strategy)
    }

    /**
     * Any RESULT_OK is handled, whatever the request code. The chosen point and name are saved
     * with orderId so setArriveLocation can resume them, and routing restarts at once. A missing
     * areaName becomes the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(TAG, "onActivityResult: $resultCode")
        if (resultCode == Activity.RESULT_OK) {
            val lat = data!!.getDoubleExtra("latitude", 0.0)
            val lon = data.getDoubleExtra("longitude", 0.0)
            val areaName = data.getStringExtra("areaName").toString()
            Log.i(TAG, "onActivityResult: $lat  $lon  $areaName")
            PreferenceUtil.saveData("latitude", lat.toString())
            PreferenceUtil.saveData("longitude", lon.toString())
            PreferenceUtil.saveData("orderId", orderId)
            PreferenceUtil.saveData("endPlace", areaName)
            binding.tvMudidi.text = areaName
            if (!isUploadLocation) {
                NetUtils.getNetReq().quickAddDes(orderId, lon.toString(), lat.toString(), areaName)
                    .enqueue(object : MyCallBackInterface<DataCommon>() {
                        override fun onMyResponse(call: Call<DataCommon>, response: Response<DataCommon>) {
                            isUploadLocation = true
                        }

                        override fun onMyFailure(call: Call<DataCommon>, t: Throwable) {

                        }
                    })
            }
            mEndLatlng = NaviLatLng(lat, lon)
            mEndList.clear()
            mEndList.add(mEndLatlng)
            startNavi()
            isSetLocation = true
        }

    }

    /**
     * 结束上传本地文件位置
     * @param filePath String
     */
    private fun uploadLocation(filePath: String) {
        // Location stops first so no record is appended while the file is read. The upload only
        // happens if the file exists.
        mLocationClient?.stopLocation()
        val file = File(filePath)
        if (file.exists()) {
            FileUtil.upFile(file, "location")
        }
    }

    /**
     * Persists the "1" flag that setArriveLocation checks when the screen is reopened for this
     * order.
     */
    override fun onStartNavi(type: Int) {
        PreferenceUtil.saveData("startNavi", "1")
        firstLocation = false

    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
        Log.i(TAG, "onLocationChange: $location")
    }

    override fun onGetNavigationText(type: Int, text: String?) {
    }

    override fun onGetNavigationText(p0: String?) {
    }

    override fun onEndEmulatorNavi() {
    }

    override fun onArriveDestination() {
    }

    override fun onCalculateRouteFailure(errorInfo: Int) {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onArrivedWayPoint(wayID: Int) {
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
    }

    override fun onNaviSetting() {
    }

    override fun onNaviMapMode(isLock: Int) {
    }

    override fun onNaviCancel() {
    }

    override fun onNaviTurnClick() {
    }

    override fun onNextRoadClick() {
    }

    override fun onScanViewButtonClick() {
    }

    /**
     * Starts guidance and uploads the planned path's total time, length and coordinates, ignoring
     * the response. A new destination in onActivityResult leads here again and re-uploads the
     * path. Home entries skipped the map-loaded voice runnable, so voice is turned on here, once.
     */
    override fun onCalculateRouteSuccess(routeIds: IntArray?) {
        //开启实时导航
        mAMapNavi!!.startNavi(1)
        val bean = BeanPath()
        bean.allTime = mAMapNavi!!.naviPath.allTime.toString()
        bean.allLength = mAMapNavi!!.naviPath.allLength.toString()
        bean.points = mAMapNavi!!.naviPath.coordList
        bean.orderId = orderId
        NetUtils.getNetReq().uploadPath(bean).enqueue(object : MyCallBackInterface<DataCommon>() {
            override fun onMyResponse(call: Call<DataCommon>, response: Response<DataCommon>) {
            }

            override fun onMyFailure(call: Call<DataCommon>, t: Throwable) {
            }
        })
        if (firstNavi == true) {
           if(isFromHome!!){
               changeVoice(true)
               firstNavi=false
           }
        }
    }

    fun pathAll(){

    }

    override fun showCross(aMapNaviCross: AMapNaviCross?) {
    }

    override fun hideCross() {
    }

    override fun showModeCross(aMapModelCross: AMapModelCross?) {
    }

    override fun hideModeCross() {
    }

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {
    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {
    }

    override fun hideLaneInfo() {
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
    }

    override fun onCalculateRouteFailure(aMapCalcRouteResult: AMapCalcRouteResult?) {
    }

    override fun notifyParallelRoad(i: Int) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun updateCameraInfo(aMapNaviCameraInfos: Array<out AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {
    }

    override fun onServiceAreaUpdate(amapServiceAreaInfos: Array<out AMapServiceAreaInfo>?) {
    }

    override fun onGpsSignalWeak(p: Boolean) {
    }

    override fun onInitNaviFailure() {
    }

    override fun onInitNaviSuccess() {
    }

    override fun onLockMap(p: Boolean) {
    }

    override fun onMapTypeChanged(p: Int) {
    }

    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviInfoUpdate(p: NaviInfo?) {
    }

    override fun onNaviRouteNotify(p: AMapNaviRouteNotifyData?) {
    }

    override fun onNaviViewLoaded() {
    }

    override fun onNaviViewShowMode(p: Int) {
    }

    override fun onPlayRing(p: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, p1: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, p1: Int) {
    }

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {
    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {
    }


}
