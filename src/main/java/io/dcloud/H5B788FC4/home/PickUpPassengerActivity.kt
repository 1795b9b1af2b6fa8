/*
 * Runs the driver's screen for driving to a passenger's pickup point and then confirming the
 * passenger is aboard, using an AMap navigation view, a separate location client and server
 * order-status calls. Intent extras seed the order fields in initView, and initOrderData or
 * initOrderDataNet then set the main button to the arrival step or the pickup step, depending on
 * whether orderStatus is 3. On each resume, getRunTimeList re-reads the running orders from the
 * server and applies that state again. The first successful location fix plans a drive route from
 * the driver to the passenger start and starts navigation, and every accepted fix is appended to a
 * per-order file. Button presses run coroutine requests: arrival switches to the waiting state
 * through setArriverStatus, and pickup calls setPushResult(6), which stops navigation and opens
 * ArriveDestinationActivity, while EventBus pushes handle cancellation, grabbing, waiting time and
 * the passenger's live position.
 */
package io.dcloud.H5B788FC4.home

import android.Manifest
import android.animation.ValueAnimator
import android.animation.ValueAnimator.INFINITE
import android.animation.ValueAnimator.ofFloat
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.net.Uri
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
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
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
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearch.DriveRouteQuery
import com.amap.api.services.route.RouteSearch.FromAndTo
import com.amap.api.services.route.WalkRouteResult
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.ConfigEntity
import io.dcloud.H5B788FC4.bean.DaoHangInfo
import io.dcloud.H5B788FC4.bean.DriverToPassengerResponse
import io.dcloud.H5B788FC4.bean.EventDo
import io.dcloud.H5B788FC4.bean.NaviBackBean
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PassengerLocation
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.databinding.ActivityPickPassengerBinding
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.AMapUtil
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.AudioFocusManager
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil1
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.ScreenUtils
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.exitProgressOrderDialog
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.jsonToObject
import io.dcloud.H5B788FC4.util.loge
import io.dcloud.H5B788FC4.util.textStr
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.OrderCancelOrGrabBean
import io.dcloud.H5B788FC4.webservice.ResponseCancelOrder
import io.dcloud.H5B788FC4.webservice.ResponseEvent
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean
import io.dcloud.H5B788FC4.widget.DrivingRouteOverlay

import java.util.Timer
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.json.JSONObject

//接/送乘客
class PickUpPassengerActivity : BaseActivity(), RouteSearch.OnRouteSearchListener,
    AMap.OnMyLocationChangeListener,
    GeocodeSearch.OnGeocodeSearchListener, AMap.InfoWindowAdapter, AMapLocationListener,
    AMapNaviListener,
    AMapNaviViewListener {
    var la: String? = null//乘客定位
    var lo: String? = null//乘客定位
    /**
     * Set by getRunTimeList only when the server returns exactly one running order.
     */
    var infoBean: OrderInfoBean? = null
    /**
     * Last type 51 push payload; once it is set, onLocationChanged prefers its coordinates over la
     * and lo.
     */
    var passengerLocation: PassengerLocation? = null
    /**
     * Registering here lets onEvent and onNaviBack receive posts; onDestroy unregisters, so these
     * two calls must stay paired.
     */
    override fun beforeSetContentView() {
        EventBusProvider.getInstance().register(this)
    }

    private var infoView: View? = null
    /**
     * Stays true until onCalculateRouteSuccess clears it, so onLocationChanged requests a drive
     * route on every successful fix until one route has been planned.
     */
    var firstLocation = true
    /**
     * Passes each non-null pending request handle to cancelByActive; safe calls skip handles that
     * were never assigned.
     */
    override fun cancelRequest() {
        endListenAnsy?.cancelByActive()
        driverStartAsync?.cancelByActive()
        arriveAppointmentAnsy?.cancelByActive()
        pickUpPassengerAnsy?.cancelByActive()
        confirmSmsAsync?.cancelByActive()
    }

    /**
     * Order matters here: mapView.onCreate must receive the saved state before setUpMap reads
     * binding.mapView.map, and initOrderData runs last because it depends on orderStatus, which is
     * read from the intent just before it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //清除存的司机上一次定位点
        Store.getInstance().clearDriverActualDistance()
        Store.getInstance().clearLastLatLng()
        // Keeps the screen on for the whole time this activity's window is shown, which suits a
        // navigation screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.mapView.onCreate(savedInstanceState)
        mAMapNaviView = binding.mapView
        mAMapNaviView!!.setAMapNaviViewListener(this)
        // The AMapNavi singleton is kept in mAMapNavi and reached again through getInstance in
        // setUpMap and onLocationChanged; setPushResult and the cancel dialogs destroy it when
        // leaving.
        mAMapNavi = AMapNavi.getInstance(this)
        mAMapNavi!!.addAMapNaviListener(this)
        initLocation()
        // Closes MainActivity through AppManager while this screen is active; the cancel flows
        // open MainActivity again when they need it.
        AppManager.getInstance().finishActivity(MainActivity::class.java)
        setUpMap()
        mPassengerStart = intent?.getParcelableExtra("passenger_start")
        mPassengerEnd = intent?.getParcelableExtra("passenger_end")
        mStartPlace = intent?.getStringExtra("start_place")
        mEndPlace = intent?.getStringExtra("end_place")
        passengerPhone = intent?.getStringExtra("passenger_phone")
        orderId = intent?.getStringExtra("order_id")
        passengerId = intent?.getStringExtra("passenger_id")
        // Defaults to 1 when the extra is missing, which counts as not yet arrived; only the value
        // 3 selects the pickup layout.
        orderStatus = intent.getIntExtra("order_status", 1)
        isFirstOrder = intent.getIntExtra("is_first_order", 0)
        // callType 1 makes the tail number and the dialer use otherPhone in place of
        // passengerPhone.
        callType = intent.getIntExtra("callType", 0)
        otherPhone = intent?.getStringExtra("otherPhone")
        orderCallType = intent.getIntExtra("orderCallType", 0)
        initOrderData()
    }

    /**
     * Assigned in setLayoutView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPickPassengerBinding

    override fun setLayoutView(): View {
        binding = ActivityPickPassengerBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The driver icon marker, created by addSmoothCar or startSmoothCar and wrapped by
     * smoothMarker, which moves it.
     */
    private var marker: Marker? = null
    /**
     * setWaitingTime treats this as seconds: it shows 1 minute below 60 and otherwise seconds / 60
     * + 1; it is filled by type 13 pushes.
     */
    private var totalWiatingTime: Int? = null
    /**
     * Also from type 13 pushes, and passed to ArriveDestinationActivity as "waiting_amount"; it
     * stays null if no such push arrived.
     */
    private var waitingAmount: Double? = null

    //高德地图
    private var mAMapNavi: AMapNavi? = null//导航
    private var polyline: Polyline? = null
    private var lay_info_window: View? = null

    private var aMap: AMap? = null
    private var mAMapNaviView: AMapNaviView? = null
    private var smoothMarker: MovingPointOverlay? = null
    private var mStartLatlng: NaviLatLng? = null
    /**
     * Starts at a fixed coordinate and is replaced by the passenger start on the first successful
     * fix.
     */
    private var mEndLatlng = NaviLatLng(30.940799, 118.759)
    /**
     * mStartList and mEndList are the point lists passed to calculateDriveRoute; onLocationChanged
     * appends one point to each before each route request.
     */
    private val mStartList = ArrayList<NaviLatLng>()
    private val mEndList = ArrayList<NaviLatLng>()
    private val driverPositions = mutableListOf<LatLng>()
    private var mLocationPoint: LatLonPoint? = null
    /**
     * Latest accepted fix; onLocationChanged stores only non-null fixes with a non-zero latitude,
     * and pickUpPassenger refuses to proceed while this is null.
     */
    internal var mLocation: AMapLocation? = null
    private var orderStatus = 1
    /**
     * True once orderStatus is 3 or arrival succeeds; it picks the main button's action and
     * switches the distance labels to fixed pickup texts.
     */
    private var isPickUpPassenger = false
    private var mStartPlace: String? = null
    private var mEndPlace: String? = null
    private var tv_yueding: TextView? = null
    private var tv_driver_waiting_time: TextView? = null
    private var remainDistance = 0
    private var mPassengerStart: LatLonPoint? = null
    private var mPassengerEnd: LatLonPoint? = null
    private var passengerPhone: String? = null
    internal var orderId: String? = null
    private var passengerId: String? = null
    private var otherPhone: String? = null
    /**
     * initView overwrites this with the extra, or 0 when the extra is missing, so -1 only holds
     * before initView runs.
     */
    private var orderCallType = -1
    private var isFirstOrder = 0
    private var callType = 0
    /**
     * Passenger marker drawn by drawPassengerLoacation; once it exists, each location fix also
     * calls leadSearchPeople.
     */
    private var xiaoren: Marker? = null
    /**
     * Held so that a later redraw and onDestroy can cancel the infinite bounce animation.
     */
    private var xiaorenAnimator: ValueAnimator? = null
    /**
     * Serializes each DaoHangInfo location record before it is appended to the per-order file.
     */
    private var gson = Gson()

    /**
     * Applies orderStatus to the main button: status 3 sets the pick_passenger label on a green
     * background, and any other status sets appoint_to_place on orange. It then redraws the
     * passenger marker from preferences if a type 51 push saved one earlier.
     */
    fun initOrderData() {
        isPickUpPassenger = orderStatus == 3
        if (isPickUpPassenger) {
            Log.i("TAG", "initOrderData: $isPickUpPassenger")
            binding.layoutStartNavi.tvDistance.text = "乘客已上车,点击开始计费"
            binding.layoutStartNavi.tvTime.text = "联系乘客"
            binding.tvArriveStatus.text = getString(R.string.pick_passenger)
            binding.consPickPassenger.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color._00b356
                )
            )
        } else {
            Log.i("TAG", "initOrderData: $isPickUpPassenger")
            binding.tvArriveStatus.text = getString(R.string.appoint_to_place)
            binding.consPickPassenger.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color._fa741e
                )
            )
        }

        // "000" is the default returned for a missing key, so the marker is drawn only when all
        // three keys hold saved values.
        var id = PreferenceUtil.getData("orderId", "000")
        la = PreferenceUtil.getData("la", "000")
        lo = PreferenceUtil.getData("lo", "000")

        if (id != "000" && la != "000" && lo != "000") {
            drawPassengerLoacation(la!!.toDouble(), lo!!.toDouble())
        }
    }

    /**
     * Applies a server order: copies its status, sets the button label and color with literal
     * texts, redraws any saved passenger marker, and copies the phones, places and first-order
     * flag before initData refreshes the order card.
     */
    fun initOrderDataNet(infoBean: OrderInfoBean) {
        orderStatus = infoBean.orderStatus
        isPickUpPassenger = infoBean.orderStatus == 3
        if (isPickUpPassenger) {
            binding.layoutStartNavi.tvDistance.text = "乘客已上车,点击开始计费"
            binding.layoutStartNavi.tvTime.text = "联系乘客"
            binding.tvArriveStatus.text = "乘客已上车,点击开始计费"
            binding.consPickPassenger.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color._00b356
                )
            )
        } else {
            binding.tvArriveStatus.text = "到达约定地点"
            binding.consPickPassenger.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color._fa741e
                )
            )
            Log.i("", "initOrderDataNet: 到达约定地点")
        }
        Log.i("", "initOrderDataNet: tvArriveStatus.textStr" + binding.tvArriveStatus.textStr)

        var id = PreferenceUtil.getData("orderId", "000")
        la = PreferenceUtil.getData("la", "000")
        lo = PreferenceUtil.getData("lo", "000")

        if (id != "000" && la != "000" && lo != "000") {
            drawPassengerLoacation(la!!.toDouble(), lo!!.toDouble())
        }
        // These server values replace the ones from the intent, so after the first refresh the
        // order card shows server data.
        otherPhone = infoBean.otherPhone
        passengerPhone = infoBean.passengerPhone
        mStartPlace = infoBean.startPlace
        mEndPlace = infoBean.endPlace
        isFirstOrder = infoBean.isFirstOrder
        initData()

    }

    /**
     * Fills the order card. The tail number is the last four characters of otherPhone when
     * callType is 1, and of passengerPhone otherwise; for example, an 11-character number gives
     * substring(7). A number of four characters or fewer leaves the field unchanged.
     */
    override fun initData() {
        if (callType == 1) {
            if (!otherPhone.isNullOrEmpty() && otherPhone!!.length > 4)
                binding.layoutPickOrder.tvTailNumber.text = otherPhone?.substring(otherPhone!!.length - 4)
        } else if (!passengerPhone.isNullOrEmpty() && passengerPhone!!.length > 4)
            binding.layoutPickOrder.tvTailNumber.text = passengerPhone?.substring(passengerPhone!!.length - 4)
        binding.layoutPickOrder.tvStarting.text = mStartPlace
        binding.layoutPickOrder.tvDestination.text = mEndPlace
        binding.layoutStartNavi.tvPoint.text = mStartPlace
        // Red when isFirstOrder is 1, dark gray otherwise.
        binding.layoutPickOrder.tvTailNumber.setTextColor(
            if (isFirstOrder == 1)
                ContextCompat.getColor(this, R.color._ff3d3d)
            else
                ContextCompat.getColor(this, R.color._333333)
        )
        // Runs whenever initData runs, including after each server refresh through
        // initOrderDataNet.
        getRecordPermission()

    }

    //退出当前页面弹窗
    override fun setBack() {
        // The toolbar back button and the system back key both go through backDialog, so leaving
        // needs the exitProgressOrderDialog confirmation before exit() runs.
        setBack { backDialog() }
    }

    private fun backDialog() {
        exitProgressOrderDialog { exit() }
    }

    /**
     * Overriding without calling super means the back key never finishes the activity by itself.
     */
    override fun onBackPressed() {
        backDialog()
    }

    //线路规划
    private fun initRouteSearch(latLng: LatLonPoint) {
        // Asynchronous drive route search from the given point to the passenger start; the result
        // arrives in this activity's own onDriveRouteSearched, which draws the route overlay.
        val routeSearch = RouteSearch(this)
        routeSearch.setRouteSearchListener(this)
        val fromAndTo = RouteSearch.FromAndTo(latLng, mPassengerStart)
        val query = RouteSearch.DriveRouteQuery(
            fromAndTo, 2,
            null, null, ""
        )
        routeSearch.calculateDriveRouteAsyn(query)
    }

    // 声明AMapLocationClient类对象
    private var mLocationClient: AMapLocationClient? = null

    // 声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * True means the driver must pass the phone-tail check dialog before pickup and the tail
     * number is hidden; getConfigInfo sets it from the server's isCheckLastNum, and it stays true
     * until that reply arrives.
     */
    private var checkNum = true
    /**
     * Builds a location client with high accuracy, a 2-second interval, no address lookup, a
     * 30-second HTTP timeout, cached fixes allowed and Wi-Fi scanning off, and delivers each fix
     * to onLocationChanged. The application context is used so the client does not hold this
     * activity's context.
     */
    private fun initLocation() {
        //初始化定位
        mLocationClient = AMapLocationClient(getApplicationContext())
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mLocationOption!!.setInterval(2000)// 可选，设置定位间隔。默认为2秒对此进行修改
        mLocationOption!!.setNeedAddress(false) // 可选，设置是否返回逆地理地址信息。默认是true
        mLocationOption!!.setHttpTimeOut(30000)
        mLocationOption!!.setLocationCacheEnable(true) // 可选，设置是否使用缓存定位，默认为true
        mLocationOption!!.setWifiScan(false) // 可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(this)
        // 开始定位
        mLocationClient!!.startLocation()
    }

    /**
     * The tail number's visibility is decided once here from checkNum; a later change by
     * getConfigInfo only affects what the main button does.
     */
    override fun bindListener() {
        if (checkNum) {
            binding.layoutPickOrder.tvTailNumber.visibility = View.GONE
        } else {
            binding.layoutPickOrder.tvTailNumber.visibility = View.VISIBLE
        }
        // The selected state of the icon mirrors whether navigation speech is on, and changeVoice
        // updates both together.
        binding.ivVoice.clickWithTrigger {
            if (binding.ivVoice.isSelected) {
                changeVoice(false)
            } else {
                changeVoice(true)
            }
        }

        // tvMore and ivTrips open the same detail screen with the same extras; the tail number is
        // taken from the displayed text, which is empty after config has cleared it.
        binding.layoutPickOrder.tvMore.clickWithTrigger {
            startActivity<MyOrderDetailActivity>(
                "tail_number" to binding.layoutPickOrder.tvTailNumber.textStr,
                "start_position" to binding.layoutPickOrder.tvStarting.textStr,
                "end_position" to binding.layoutPickOrder.tvDestination.textStr,
                "orderCallType" to orderCallType,
                "passenger_phone" to passengerPhone,
                "order_id" to orderId,
                "passenger_id" to passengerId
            )
        }

        // Before arrival, the button asks for confirmation and then reports arrival. After
        // arrival, it opens the phone-tail check when checkNum is set, or calls pickUpPassenger
        // directly; PhoneCheckListener gets this activity, whose internal pickUpPassenger it can
        // reach.
        binding.consPickPassenger.clickWithTrigger {
            if (isPickUpPassenger) {
                if (checkNum) {
                    DialogManager.getInstance().showCheckPhone(
                        this@PickUpPassengerActivity, orderId,
                        PhoneCheckListener(this@PickUpPassengerActivity)
                    )
                } else {
                    pickUpPassenger()
                }
            } else {
                arrivePassengerPos()
            }
        }

        // ACTION_DIAL only fills the dialer, so this path works without the CALL_PHONE permission.
        binding.layoutPickOrder.ivPhone.clickWithTrigger {
            callPhone2()
        }

        binding.layoutPickOrder.ivTrips.clickWithTrigger {
            startActivity<MyOrderDetailActivity>(
                "tail_number" to binding.layoutPickOrder.tvTailNumber.textStr,
                "start_position" to binding.layoutPickOrder.tvStarting.textStr,
                "end_position" to binding.layoutPickOrder.tvDestination.textStr,
                "orderCallType" to orderCallType,
                "passenger_phone" to passengerPhone,
                "order_id" to orderId,
                "passenger_id" to passengerId
            )
        }

        binding.ivMineLocation.clickWithTrigger {
            startMoveLocationAndMap()
        }
    }

    /**
     * Requests the permissions in Constant.recordPermission; every callback is empty, so the
     * outcome is not acted on here.
     */
    private fun getRecordPermission() {
        PermissionX.init(this)
            .permissions(Constant.recordPermission.toList())
            .onExplainRequestReason { scope, deniedList ->
            }
            .onForwardToSettings { scope, deniedList ->
            }
            .request { allGranted, grantedList, deniedList ->
            }
    }

    /**
     * Does nothing until both a fix and the map exist; changeLatLng moves only the map center, so
     * the zoom level is kept during the 300 ms animation.
     */
    private fun startMoveLocationAndMap() {//定位回到中心点
        if (mLocation != null) {
            if (aMap != null) {
                aMap!!.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            mLocation!!.latitude,
                            mLocation!!.longitude
                        )
                    ),
                    300,
                    null
                )
            }
        }
    }

    /**
     * Handle for the pickup request, cancelled before each new attempt and in cancelRequest.
     */
    internal var pickUpPassengerAnsy: Deferred<PayloadResult?>? = null
    private var pushMessageAnsy: Deferred<PayloadResult?>? = null
    /**
     * Confirms that the passenger is aboard. With a usable fix and a non-empty orderId, it calls
     * pickUpPassengerResult on IO. Success goes on through setPushResult(6); failure shows a toast
     * and resyncs through getRunTimeList. Without a fix, it shows a hint dialog instead.
     */
    internal fun pickUpPassenger() {
        showProgress("加载中~")

        FileUtil.writeLog("pickUpPassenger  orderId== $orderId")

        GlobalScope.launch(Dispatchers.Main) {
            try {
                pickUpPassengerAnsy?.cancelByActive()
                if (mLocation != null) {
                    if (mLocation!!.latitude != 0.0 && mLocation!!.latitude.toString().isNotEmpty()) {
                        // orderId!! throws when orderId is null, which lands in the Throwable
                        // branch below; an empty id instead gets launcherMain's restart hint.
                        if (!launcherMain(orderId!!)) {
                            hideProgress()
                            return@launch
                        }

                        // The network call runs on Dispatchers.IO, and the coroutine resumes on
                        // Main before it touches any view.
                        val result = withContext(Dispatchers.IO) { pickUpPassengerResult() }
                        hideProgress()
                        // Success continues to the destination screen through
                        // setPushResult(6). A failure shows a toast and triggers a
                        // resync instead.
                        if (result.isOk()) {
                            hideProgress()
                            setPushResult(6)
                        } else {
                            showErrorToast("已重新刷新状态请重新点击")
                            getRunTimeList()
                            hideProgress()
                        }
                        return@launch
                    }
                    hideProgress()
                    showErrorToast("未获取到定位数据，请稍后再试")
                    FileUtil.writeLog("pickUpPassenger 未获取到定位数据，请稍后再试 orderId== $orderId")

                    DialogManager.getInstance()
                        .showHint(
                            this@PickUpPassengerActivity,
                            "未获取到定位数据，点击确定将自动重新打开并获取数据",
                            FinishAndGoMainHint(this@PickUpPassengerActivity)
                        )
                    return@launch
                }
                hideProgress()
                showErrorToast("未获取到定位数据，请稍后再试")
                FileUtil.writeLog("pickUpPassenger 未获取到定位数据，请稍后再试 location 为 null orderId== $orderId")

                // mLocation is null in this case: the message is the same, but the dialog
                // callbacks do nothing, so the driver stays on this screen.
                DialogManager.getInstance()
                    .showHint(
                        this@PickUpPassengerActivity,
                        "未获取到定位数据，点击确定将自动重新打开并获取数据",
                        object : DialogManager.HintDo {
                            override fun hintDo(tag: Int) {}
                            override fun cancel(tag: Int) {}
                            override fun dissmiss(tag: Int) {}
                        }
                    )
            } catch (e: CancellationException) {
                // kotlinx's CancellationException is a typealias of
                // java.util.concurrent.CancellationException, so a cancelled coroutine lands here
                // quietly instead of in the Throwable branch below.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                // On any other error the driver sees two toasts, the retry hint and the error
                // message, and order status is fetched again.
                showErrorToast("已重新刷新状态请重新点击")
                getRunTimeList()
                showErrorToast(e.getErrorMessage().toString())
                hideProgress()
            }
        }
    }

    /**
     * Shows a confirmation dialog and only starts the arrival request if the driver confirms.
     */
    private fun arrivePassengerPos() {
        CommDialogUtils.getInstance().showCommonDialog(this@PickUpPassengerActivity,
            getString(R.string.arrive_appoint), null,
            false,
            {
                arriveAppointmentAsync()
            })
    }

    internal var arriveAppointmentAnsy: Deferred<PayloadResult?>? = null
    /**
     * Reports arrival at the pickup point. A success switches to the waiting state through
     * setArriverStatus and notifies subscribers; a non-ok reply shows a toast and resyncs. A null
     * result only hides the progress indicator.
     */
    private fun arriveAppointmentAsync() {
        FileUtil.writeLog("arriveAppointmentAsync   点击到达约定地点1")
        showProgress("加载中~")
        FileUtil.writeLog("arriveAppointmentAsync   点击到达约定地点2")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                arriveAppointmentAnsy?.cancelByActive()
                if (!launcherMain(orderId!!)) {
                    return@launch
                }

                val result = withContext(Dispatchers.IO) { arriveAppointmentResult() }
                hideProgress()
                if (result != null) {
                    if (result.isOk()) {
                        setArriverStatus()
                        // The same ResponseServiceBean arguments are posted by getRunTimeList when
                        // the server already reports status 3, so both ways into the waiting state
                        // notify subscribers alike.
                        EventBusProvider.getInstance()
                            .post(
                                ResponseServiceBean(
                                    true,
                                    passengerId,
                                    orderId,
                                    false,
                                    false,
                                    true
                                )
                            )
                    } else {
                        showErrorToast("已重新刷新状态请重新点击")
                        getRunTimeList()
                    }
                }


            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast("已重新刷新状态请重新点击")
                showErrorToast(e.getErrorMessage().toString())
                getRunTimeList()
                hideProgress()
            }

        }
    }

    /**
     * Returns false, and shows a hint that opens MainActivity on confirm, when the id is empty;
     * the parameter is a non-null String, so this test only catches the empty string.
     */
    private fun launcherMain(orderId: String): Boolean {

        if (orderId.isNullOrEmpty()) {
            DialogManager.getInstance()
                .showHint("订单详情丢失，点击确定重启主页加载数据",
                    object : DialogManager.HintDo {
                        override fun hintDo(tag: Int) {
                            startActivity<MainActivity>()
                        }

                        override fun cancel(tag: Int) {}
                        override fun dissmiss(tag: Int) {}
                    })
            return false
        }
        return true
    }

    /**
     * Switches to the waiting state: the button becomes green with the pickup label and
     * isPickUpPassenger is set, so the next press goes to the pickup check; then setPushResult(5)
     * refreshes the waiting time text.
     */
    private fun setArriverStatus() {
        binding.tvArriveStatus.text = getString(R.string.pick_passenger)
        binding.consPickPassenger.setBackgroundColor(
            ContextCompat.getColor(
                this@PickUpPassengerActivity,
                R.color._00b356
            )
        )
        isPickUpPassenger = true
        hideProgress()
        setPushResult(5)
    }

    /**
     * Type 5 only refreshes the waiting time. Any other value, such as 6 from pickUpPassenger,
     * leaves this screen: it notifies subscribers, stops speech and navigation, destroys the
     * AMapNavi singleton, opens ArriveDestinationActivity with the order extras, finishes this
     * activity and stops location updates.
     */
    private fun setPushResult(type: Int) {
        if (type == 5) {
            setWaitingTime()
        } else {
            EventBusProvider.getInstance()
                .post(ResponseServiceBean(true, passengerId, orderId, false, true, false))
            // changeVoice runs before AMapNavi.destroy, so speech is stopped while the navigation
            // instance is still alive.
            changeVoice(false)
            mAMapNavi!!.stopNavi()
            AMapNavi.destroy()
            startActivity<ArriveDestinationActivity>(
                "order_id" to orderId,
                "passenger_start" to mPassengerStart,
                "passenger_end" to mPassengerEnd,
                "start_place" to mStartPlace,
                "end_place" to mEndPlace,
                "passenger_id" to passengerId,
                "passenger_phone" to passengerPhone,
                "waiting_amount" to waitingAmount,
                "orderCallType" to orderCallType
            )
            finish()
            mLocationClient?.stopLocation()
        }

    }

    internal var configInfoAsync: Deferred<SjsdPayload<ConfigEntity>>? = null

    /**
     * Loads the server config for a district and sets checkNum from isCheckLastNum: 1 turns the
     * check on and clears the tail text, 0 turns it off, and any other value or a failed call
     * leaves it unchanged. Store's user must be non-null, because the log call dereferences it
     * before the coroutine starts.
     */
    private fun getConfigInfo(cityDistrict: String) {
        loge(
            "TAG",
            "   cityDistrict ==" + cityDistrict + "  " + Store.getInstance().user!!.areaCode + "    " + Store.getInstance().user!!.areaCodes
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                configInfoAsync?.cancelByActive()
                val result =
                    withContext(Dispatchers.IO) {
                        fetchConfigInfo(
                            cityDistrict
                        )
                    }
                if (result.isOk()) {
                    if (result?.data != null && result.data?.isCheckLastNum == 1) {
                        checkNum = true
                        binding.layoutPickOrder.tvTailNumber.text = ""
                    } else if (result?.data != null && result.data?.isCheckLastNum == 0) {
                        checkNum = false
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    internal var confirmSmsAsync: Deferred<PayloadResult?>? = null

    /**
     * Fire-and-forget call, made when the passenger cancels; its result is ignored and errors are
     * only printed.
     */
    private fun confirmSms() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                confirmSmsAsync?.cancelByActive()
                withContext(Dispatchers.IO) { awaitConfirmSms() }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Opens the dialer pre-filled with otherPhone when callType is 1, and with passengerPhone
     * otherwise.
     */
    private fun callPhone2() {
        if (callType == 1) {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$otherPhone")
            }
            startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$passengerPhone")
            }
            startActivity(intent)
        }
    }


    /**
     * Asks for CALL_PHONE before dialing; a denial only shows a toast.
     */
    private fun callPhone() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CALL_PHONE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    callPhone2()
                } else {
                    showErrorToast("没有权限~")
                }
            }
    }

    /**
     * Besides resuming the map and navigation, this reloads config and running orders every time
     * the screen returns, so status changes made elsewhere take effect here.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        mAMapNavi?.resumeNavi()
        getConfigInfo(Store.getInstance().user!!.areaNames.toString())
        getRunTimeList()
    }

    /**
     * Pauses navigation along with the map view; onResume resumes both.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        mAMapNavi?.pauseNavi()
    }

    /**
     * The navigation map view keeps its own state, so the bundle is passed on to it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Clears the move listener before destroying the moving overlay, then releases speech, the map
     * view and the location client, unregisters from the bus, drops pending handler messages,
     * stops the bounce animator and releases the audio player.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (smoothMarker != null) {
            smoothMarker?.setMoveListener(null)
            smoothMarker?.destroy()
        }
        changeVoice(false)
        binding.mapView.onDestroy()
        mLocationClient?.onDestroy()
        EventBusProvider.getInstance().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        xiaorenAnimator?.cancel()
        PlayLocalAudioUtil.onDestroy()
    }

    internal var endListenAnsy: Deferred<PayloadResult?>? = null
    private var driverStartAsync: Deferred<PayloadResult?>? = null
    /**
     * The icon's selected state and the navigation speech are switched together; mAMapNavi must
     * already be set, which initView does.
     */
    fun changeVoice(kaiguan: Boolean) {
        binding.ivVoice.isSelected = kaiguan
        if (kaiguan) {
            mAMapNavi!!.startSpeak()
        } else {
            mAMapNavi!!.stopSpeak()
        }
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        // Sets up map UI and location style. The built-in location dot is hidden, while location
        // callbacks go on per the existing comment. The exit and settings buttons of the
        // navigation view are hidden, and the camera starts at a fixed point at zoom 17 until
        // navigation takes over the view.
        aMap = binding.mapView.map
        aMap?.uiSettings?.isMyLocationButtonEnabled = false// 设置默认定位按钮是否显示
        aMap?.uiSettings?.setLogoBottomMargin(-100)
        aMap?.uiSettings?.isZoomControlsEnabled = false //设置不显示缩放按钮
        val locationStyle = MyLocationStyle()
        locationStyle.myLocationType(5)
        locationStyle.showMyLocation(false) // 设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        locationStyle.interval(2000)
        locationStyle.anchor(0.5f, 0.5f)
        locationStyle.radiusFillColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        locationStyle.strokeWidth(0f)
        aMap?.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap?.myLocationStyle = locationStyle
        binding.mapView.viewOptions.setLockMapDelayed(5000)
        // Broadcast mode and inner voice are set on the same singleton that initView stored in
        // mAMapNavi.
        AMapNavi.getInstance(this).setBroadcastMode(2)
        AMapNavi.getInstance(this).setUseInnerVoice(true, true)

        if (mAMapNaviView != null) {
            val exit =
                mAMapNaviView!!.findViewById<View>(com.amap.api.navi.R.id.exit_navigation_portrait)
            val setting = mAMapNaviView!!.findViewById<View>(
                com.amap.api.navi.R.id.navigation_settings_portrait
            )
            exit.visibility = View.INVISIBLE
            setting.visibility = View.INVISIBLE
        }
        // Fixed starting camera target shown before any fix or route exists.
        val latLng = LatLng(30.917944718644776, 118.75418319227413)
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    /**
     * Only logs the map's own location callback; routing, navigation and logging use the
     * onLocationChanged fixes instead.
     */
    override fun onMyLocationChange(location: Location?) {
        // 定位回调监听
        Log.i("", "onMyLocationChange: " + location!!.latitude + "   " + location.longitude)
    }

    /**
     * One-off route search from the given position to the passenger start. It only updates the
     * distance and time labels, with no overlay, and results with any code other than success are
     * ignored.
     */
    private fun getRouteDistance(currentPos: LatLng) {
        val mRotueSearch = RouteSearch(this)
        val fromAndTo = FromAndTo(
            LatLonPoint(currentPos.latitude, currentPos.longitude),
            mPassengerStart
        )
        val mDriveRouteQuery = DriveRouteQuery(
            fromAndTo, 2,
            null, null, ""
        )
        mRotueSearch.calculateDriveRouteAsyn(mDriveRouteQuery)
        mRotueSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(busRouteResult: BusRouteResult?, rCode: Int) {

            }

            override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
                // Other codes are ignored here without a message.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.paths == null || result.paths.size <= 0) {
                        return
                    }
                    val drivePath = result.paths[0] ?: return
                    val dis = drivePath.distance
                    val dur = drivePath.duration
                    // After arrival, the labels switch to fixed pickup texts instead of the
                    // remaining distance and the estimated time.
                    if (isPickUpPassenger) {
                        binding.layoutStartNavi.tvDistance.text = "到达约定地点"
                        binding.layoutStartNavi.tvTime.text = "联系乘客"
                    } else {
                        binding.layoutStartNavi.tvDistance.text = "剩余" + AMapUtil.getFriendlyLength(dis.toInt())
                        binding.layoutStartNavi.tvTime.text =
                            "预估" + AMapUtil.getFriendlyTime(dur.toInt())
                    }
                }
            }

            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, rCode: Int) {}
            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {}
        })
    }

    /**
     * Handles the searches started by initRouteSearch. It draws the first path with
     * DrivingRouteOverlay, fits the camera with padding converted from 100, 100, 300 and 300 dp,
     * records the distance, updates the labels and then adds the car marker. A failure code is
     * shown as a numeric toast, and the progress indicator is hidden in every case.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null) {
                if (result.paths.size > 0) {
                    val drivePath = result.paths[0] ?: return
                    val mAMapNaviPath = drivePath
                    val drivingRouteOverlay = DrivingRouteOverlay(
                        this@PickUpPassengerActivity, aMap, drivePath,
                        result.startPos,
                        result.targetPos, null
                    )
                    drivingRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false) //是否用颜色展示交通拥堵情况，默认true
                    drivingRouteOverlay.removeFromMap()
                    drivingRouteOverlay.addToMap(3)
                    drivingRouteOverlay.zoomToSpanRect(
                        ScreenUtils.dip2px(this@PickUpPassengerActivity, 100f),
                        ScreenUtils.dip2px(this@PickUpPassengerActivity, 100f),
                        ScreenUtils.dip2px(this@PickUpPassengerActivity, 300f),
                        ScreenUtils.dip2px(this@PickUpPassengerActivity, 300f)
                    )
                    val dis = mAMapNaviPath.distance
                    val dur = mAMapNaviPath.duration
                    // toInt drops the fractional part of the path distance.
                    remainDistance = dis.toInt()
                    Log.e("TAG", "  dis ==" + dis)
                    if (isPickUpPassenger) {
                        binding.layoutStartNavi.tvDistance.text = "到达约定地点"
                        binding.layoutStartNavi.tvTime.text = "联系乘客"
                    } else {
                        binding.layoutStartNavi.tvDistance.text = "剩余" + AMapUtil.getFriendlyLength(dis.toInt())
                        binding.layoutStartNavi.tvTime.text =
                            "预估" + AMapUtil.getFriendlyTime(dur.toInt())
                    }
                    addSmoothCar()
                } else if (result.paths == null) {
                    showErrorToast(R.string.no_result)
                }
            } else {
                showErrorToast(R.string.no_result)
            }
        } else {
            showErrorToast(rCode.toString())
        }
        hideProgress()
    }


    /**
     * Creates the driver marker and its MovingPointOverlay once, guarded by smoothMarker being
     * null, and places it at mLocationPoint if that is known. It then makes this activity the info
     * window adapter and shows the window; in status 3 it also refreshes the waiting time text
     * inside that window.
     */
    private fun addSmoothCar() {
        if (smoothMarker == null) {
            marker = aMap?.addMarker(
                MarkerOptions().icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.icon_driver)
                ).anchor(0.5f, 0.5f)
            )
            smoothMarker = MovingPointOverlay(aMap, marker)
            if (mLocationPoint != null) {
                val latLng = LatLng(mLocationPoint!!.latitude ,mLocationPoint!!.longitude)
                smoothMarker?.setPosition(latLng)
            }
        }

        aMap?.setInfoWindowAdapter(this)
        marker?.showInfoWindow()
        if (orderStatus == 3) {
            // setWaitingTime writes only once getInfoWindow has bound tv_driver_waiting_time.
            setWaitingTime()
        }

    }

    /**
     * Moves the driver marker along movePoints over dur. The list must be non-empty, since
     * movePoints[0] throws on an empty list, and it is changed in place before the sub-list from
     * the nearest index onward is played.
     */
    private fun startSmoothCar(movePoints: MutableList<LatLng>?, dur: Int) {
        if (movePoints == null) {
            return
        }

        if (smoothMarker == null) {
            marker = aMap?.addMarker(
                MarkerOptions().icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.icon_driver)
                ).anchor(0.5f, 0.5f)
            )
            //新建 Marker点
            smoothMarker = MovingPointOverlay(aMap, marker)
        }

        smoothMarker?.setTotalDuration(dur) //设置平滑时间

        //以轨迹列表中离车辆当前点最近的一个点作为轨迹列表中第一个点
        val firstPoint = movePoints[0]
        // calShortestDistancePoint returns a pair whose first element is the index in movePoints
        // nearest to firstPoint; movement starts from that index.
        val calShortestDistancePoint =
            SpatialRelationUtil.calShortestDistancePoint(movePoints, firstPoint)
        movePoints[calShortestDistancePoint.first] = firstPoint
        val subList: List<LatLng> =
            movePoints.subList(calShortestDistancePoint.first, movePoints.size)
        smoothMarker?.setPoints(subList)
        val build = PolylineOptions()
        build.points = subList

        smoothMarker?.startSmoothMove()
    }

    /**
     * Main-thread handler for pushed events; only status 102 is handled. The integer "type" from
     * the JSON text selects the branch. -5 and -3 play the cancel audio and show the dialog; -4
     * does the same for a grab by another driver. -1 handles a passenger cancel of this order, 13
     * updates waiting data and 51 moves the passenger marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(responseEvent: ResponseEvent) {

        if (responseEvent.status != null) {
            when (responseEvent.status) {
                102 -> {
                    val jsonData = responseEvent.jsonData
                    try {
                        // getInt throws JSONException when "type" is missing, and the Throwable
                        // branch below only prints it.
                        val type = JSONObject(jsonData).getInt("type")
                        val user = Store.getInstance().user
                        when (type) {
                            -5, -4, -3 -> {
                                val order =
                                    jsonData.jsonToObject(OrderCancelOrGrabBean::class.java)
                                // Unlike the -1 branch, these types act on any payload with data
                                // and do not compare its orderId with this screen's.
                                if (order != null && order.data != null) {
                                    when (type) {
                                        -5, -3 -> {//订单取消
                                            showOrderCancelOrGrabAudio("removeOrder.mp3")
                                            showOrderCancelOrGrabDialog("订单已取消")
                                        }

                                        -4 -> { //被抢
                                            // A grab by the current user's own id is ignored, so
                                            // only another driver taking the order raises the
                                            // dialog.
                                            if (order.data.driverId != user?.id) {
                                                showOrderCancelOrGrabAudio("grabOrder.mp3")
                                                showOrderCancelOrGrabDialog("订单已被抢")
                                            }
                                        }
                                    }
                                }
                            }

                            -1 -> {
                                val order =
                                    jsonData.jsonToObject(ResponseCancelOrder::class.java)
                                val pickOrderNumber = orderId
                                // Only a cancel naming this screen's orderId gets a reaction.
                                if (pickOrderNumber == order?.data?.orderId) {
                                    playCancelOrderAudio()
                                    showPassengerCancelOrderDialog()
                                    confirmSms()
                                    // Posts a bean with false and empty ids, unlike the beans with
                                    // true and the real ids posted on arrival and pickup.
                                    EventBusProvider.getInstance().post(
                                        ResponseServiceBean(
                                            false,
                                            "",
                                            "",
                                            false,
                                            false,
                                            false
                                        )
                                    )
                                }
                            }

                            13 -> {
                                val order =
                                    jsonData.jsonToObject(DriverToPassengerResponse::class.java)
                                if (order != null && order.data != null) {
                                    // waitingAmount!! throws when the push has no amount; by then
                                    // totalWiatingTime has already been updated, and the error is
                                    // only printed.
                                    totalWiatingTime = order.data.betweenTime
                                    waitingAmount = order.data.waitingAmount!!.toDouble()
                                    setWaitingTime()
                                }
                            }

                            51 -> {
                                Log.i("画小人", "onEvent: " + jsonData)
                                passengerLocation = jsonData.jsonToObject(PassengerLocation::class.java)
                                if (passengerLocation != null) {
                                    if (passengerLocation!!.data != null) {
                                        //添加乘客位置标记
                                        drawPassengerLoacation(
                                            passengerLocation!!.data.latitude,
                                            passengerLocation!!.data.longitude
                                        )
                                    }
                                }

                                // initOrderData and initOrderDataNet read these keys back, so a
                                // recreated screen can redraw the passenger marker.
                                PreferenceUtil.saveData("orderId", passengerLocation?.data?.orderId)
                                PreferenceUtil.saveData("la", passengerLocation?.data?.latitude.toString())
                                PreferenceUtil.saveData(
                                    "lo",
                                    passengerLocation?.data?.longitude.toString()
                                )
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

    /**
     * Creates the draggable passenger marker once, at zIndex 0.5, and only moves it on later
     * calls. With an animated value of 0.5, for example, the vertical anchor is 0.5 + 0.2 * 0.5 =
     * 0.6.
     */
    fun drawPassengerLoacation(latitude: Double, longitude: Double) {
        val mEndPoint = LatLng(latitude, longitude)
        if (xiaoren == null) {
            val markerOptions = MarkerOptions().position(mEndPoint).title("乘客")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaoren)).draggable(true)
            markerOptions.zIndex(0.5f)
            xiaoren = aMap?.addMarker(markerOptions)
        } else {
            xiaoren!!.setPosition(mEndPoint)
        }

        // Each call replaces the previous infinite animator. It bounces the anchor's vertical value
        // between 0.5 and 0.7, one second each way, reversing.
        xiaorenAnimator?.cancel()
        val animator = ofFloat(0f, 1f)
        xiaorenAnimator = animator
        animator.duration = 1000
        animator.repeatCount = INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener { animation: ValueAnimator ->
            val animatedValue = animation.animatedValue as Float
            xiaoren?.setAnchor(0.5f, 0.5f + 0.2f * animatedValue)
        }
        animator.start()
    }


    /**
     * Stops navigation and speech, destroys the navigation singleton, then offers two choices: the
     * first runs rest(), and the second does nothing, leaving the driver on this screen.
     */
    fun showOrderCancelOrGrabDialog(name: String) {
        mAMapNavi!!.stopNavi()
        changeVoice(false)
        AMapNavi.destroy()
        CommDialogUtils.getInstance().showCustomTipDialog(this@PickUpPassengerActivity, name, "休息", "继续听单",
            sure = { rest() },
            refuse = { })

    }

    /**
     * Stops both audio players first, so the new clip does not overlap another; the named clip
     * then plays once through PlayLocalAudioUtil1.
     */
    fun showOrderCancelOrGrabAudio(audioName: String) {
        PlayLocalAudioUtil.onDestroy()
        PlayLocalAudioUtil1.onDestroy()
        PlayLocalAudioUtil1.instance(this)
        PlayLocalAudioUtil1.playAudio(this, audioName, false) { }
    }

    //当前等待时间
    private fun setWaitingTime() {
        // Writes only when both waiting values are known and the info window's text view exists.
        // Integer division sets the minutes: 59 gives 1 minute, 60 gives 60 / 60 + 1 = 2, and 150
        // gives 2 + 1 = 3.
        if (totalWiatingTime != null && waitingAmount != null) {
            if (tv_driver_waiting_time != null) {
                tv_driver_waiting_time?.visibility = View.VISIBLE
                tv_yueding?.visibility = View.VISIBLE
                tv_driver_waiting_time?.setTextColor(resources.getColor(R.color._fa741e))
                if (totalWiatingTime!! < 60)
                    tv_driver_waiting_time?.text = "已等候乘客1分钟"
                else
                    tv_driver_waiting_time?.text =
                        "已等候乘客${totalWiatingTime!! / 60 + 1}分钟"
                if (isPickUpPassenger) {
                    binding.layoutStartNavi.tvDistance.text = "到达约定地点"
                    binding.layoutStartNavi.tvTime.text = "联系乘客"
                }
            }

        }
    }

    /**
     * When the posted bean has isBack set, it re-centers the map on mLocationPoint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//通知停止导航
    fun onNaviBack(naviBackBean: NaviBackBean) {
        if (naviBackBean.isBack) {
            aMap?.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    AMapUtil.convertToLatLng(
                        mLocationPoint
                    )
                )
            )
        }
    }

    private var cancelOrderDialog: Dialog? = null
    /**
     * Stops speech and navigation, then keeps the dialog so endListenerResult can dismiss it. One
     * action returns to MainActivity and finishes; the other calls rest(). getRunTimeList also
     * opens this dialog when the server reports no running order.
     */
    private fun showPassengerCancelOrderDialog() {
        changeVoice(false)
        mAMapNavi!!.stopNavi()
        AMapNavi.destroy()
        cancelOrderDialog = CommDialogUtils.getInstance()
            .showPassengerCancelOrderDialog(
                this@PickUpPassengerActivity,
                {
                    ActivityUnit.startActivity(MainActivity::class.java)
                    finish()
                },
                {
                    rest()
                }
            )
    }


    /**
     * The cancel clip plays only after audio focus is gained; requestFocus at the end sets that
     * off through the listener registered just before it.
     */
    private fun playCancelOrderAudio() {
        PlayLocalAudioUtil.onDestroy()
        PlayLocalAudioUtil.instance(this)
        AudioFocusManager.instanceAudioManager(this)
        AudioFocusManager.setOnAudioFocusChangeListener(object :
            AudioFocusManager.OnAudioFocusChangeListener {
            override fun onAudioFocusGain() {
                PlayLocalAudioUtil.playAudio(
                    this@PickUpPassengerActivity,
                    "removeOrder.mp3",
                    false
                ) { }
            }

        })
        AudioFocusManager.requestFocus(this)
    }


    /**
     * Asks the server to stop taking orders. A null result shows a toast. Otherwise
     * endListenerResult handles the reply, and EventDo(3) is posted on the default EventBus
     * whether or not the reply was ok.
     */
    private fun rest() {
        showProgress("正在休息~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                endListenAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { endListenResult() }
                hideProgress()
                if (result == null) {
                    showErrorToast("休息失败~")
                    return@launch
                }
                endListenerResult(result)
                EventBus.getDefault().post(EventDo(3))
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
     * On success, it dismisses the cancel dialog, posts ResponseEvent 103 on EventBusProvider and
     * finishes; on failure, it shows the server message or a fallback text.
     */
    private fun endListenerResult(result: PayloadResult) {
        if (result.isOk()) {
            cancelOrderDialog?.dismiss()
            EventBusProvider.getInstance().post(
                ResponseEvent(103, "乘客取消订单")
            )
            finish()
        } else {
            showErrorToast(result.msg ?: "休息失败~")

        }
    }


    /**
     * Inflates a new view on every call and binds the three fields to it again, so setWaitingTime
     * always writes into the latest window. The window starts with the start place in dark gray,
     * and setWaitingTime later turns it orange with the waiting text.
     */
    override fun getInfoWindow(p0: Marker?): View? {
        this.infoView = LayoutInflater.from(this).inflate(R.layout.info_window, null)
        tv_driver_waiting_time =
            infoView?.findViewById<TextView>(R.id.tv_driver_waiting_time)
        lay_info_window = infoView?.findViewById(R.id.lay_info_window)
        tv_yueding = infoView?.findViewById<TextView>(R.id.tv_yueding)
        tv_driver_waiting_time?.visibility = View.VISIBLE
        tv_driver_waiting_time?.text = mStartPlace
        tv_driver_waiting_time?.setTextColor(resources.getColor(R.color._333333))
        return infoView
    }

    override fun getInfoContents(p0: Marker?): View? {
        return null
    }


    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }

    /**
     * Cancelled by getRunTimeList when the server reports no running order.
     */
    private val timer = Timer()

    /**
     * On success, it picks the first POI title when there is one and the formatted address
     * otherwise; a missing address or a failure code shows a toast.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null) {
                if (regeocodeResult.regeocodeAddress != null
                    && regeocodeResult.regeocodeAddress.formatAddress != null
                ) {
                    val addressName: String
                    val address = regeocodeResult.regeocodeAddress
                    addressName =
                        if (address.pois.isNotEmpty() && address.pois[0].title != null) {
                            address.pois[0].title
                        } else {
                            address.formatAddress
                        }
                } else {
                    showErrorToast("位置信息获取失败~")
                }
            }
        } else {
            showErrorToast("位置信息获取失败~")
        }
    }

    /**
     * Fetches the driver's running orders. No orders opens the passenger-cancel dialog. One order
     * is applied, stored in infoBean and passed to initOrderData again. With two orders, the
     * second is applied. For either, status 3 calls setArriverStatus and posts the arrival bean.
     * Larger counts change nothing, and null data throws, which is caught and printed.
     */
    fun getRunTimeList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                orderStatusAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchRunTimeList() }
                println("getOrderStatus----------------------------->" + result?.data?.size)
                hideProgress()
                if (result.isOk()) {
                    when (result?.data?.size!!) {
                        0 -> {
                            showPassengerCancelOrderDialog()
                            timer.cancel()
                        }
                        1 -> {
                            var infoBean = result!!.data!![0]
                            initOrderDataNet(infoBean)
                            this@PickUpPassengerActivity.infoBean = infoBean
                            if (infoBean.orderStatus == 3) {
                                hideProgress()
                                if (result.isOk()) {
                                    setArriverStatus()
                                    EventBusProvider.getInstance()
                                        .post(
                                            ResponseServiceBean(
                                                true,
                                                passengerId,
                                                orderId,
                                                false,
                                                false,
                                                true
                                            )
                                        )
                                }
                            }
                            // Runs after initOrderDataNet has updated orderStatus, so for status 3
                            // the last text written to the label is R.string.pick_passenger rather
                            // than the literal text.
                            initOrderData()
                        }
                        2 -> {
                            // With two running orders, index 1 is used; this branch neither stores
                            // infoBean nor calls initOrderData.
                            var infoBean = result!!.data!![1]
                            initOrderDataNet(infoBean)
                            if (infoBean.orderStatus == 3) {
                                hideProgress()
                                if (result.isOk()) {
                                    setArriverStatus()
                                    EventBusProvider.getInstance()
                                        .post(
                                            ResponseServiceBean(
                                                true,
                                                passengerId,
                                                orderId,
                                                false,
                                                false,
                                                true
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    internal var orderStatusAnsy: Deferred<SjsdPayload<List<OrderInfoBean>>?>? = null

    /**
     * Created on the main thread, so its callbacks run there; onDestroy removes all of them.
     */
    private val mHandler = Handler()
    /**
     * Ignores null fixes and fixes with zero latitude, and stores the rest in mLocation. Until a
     * route is planned, a successful fix builds the start and end lists and asks AMapNavi for a
     * drive route, while an error code shows a toast. Each accepted fix is appended as DaoHangInfo
     * JSON to a file named after orderId.
     */
    override fun onLocationChanged(p0: AMapLocation?) {
        if (p0 == null || p0.latitude == 0.0 || p0.latitude.toString().isEmpty()) return
        else mLocation = p0
        if (firstLocation) {
            if (p0.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mStartLatlng = NaviLatLng(p0.latitude, p0.longitude)
                mStartList.add(mStartLatlng!!)
                // mPassengerStart!! needs the intent to have supplied "passenger_start".
                mEndLatlng = NaviLatLng(mPassengerStart!!.latitude, mPassengerStart!!.longitude)
                mEndList.add(mEndLatlng)
                val strategy = AMapNavi.getInstance(this).strategyConvert(
                    true,
                    false,
                    false,
                    false,
                    false
                )
                mAMapNavi!!.calculateDriveRoute(
                    mStartList,
                    mEndList,
                    null,
                    strategy
                )
            } else {
                Toast.makeText(this, "定位失败，错误码：" + p0.errorCode, Toast.LENGTH_SHORT).show()
            }
        }

        if (xiaoren != null) {
            var la = la
            var lo = lo
            // These locals shadow the fields, so the fields keep their saved values while the
            // pushed coordinates take precedence.
            if (passengerLocation != null) {
                la = passengerLocation!!.data.latitude.toString()
                lo = passengerLocation!!.data.longitude.toString()
            }
            leadSearchPeople(mLocation!!.latitude, mLocation!!.longitude, la!!.toDouble(), lo!!.toDouble())
        }

        // One file per order, for example orderId "A1" gives FILE_PATH + "A1.txt"; each fix adds
        // one JSON line with orderStatus, latitude and longitude.
        val filePath = FileUtil.FILE_PATH + orderId + ".txt"

        FileUtil.appendToFile(
            filePath,
            gson.toJson(DaoHangInfo(orderStatus, p0.latitude, p0.longitude))
        )
    }


    fun leadSearchPeople(startLa: Double, startLo: Double, endLa: Double, endLo: Double) {
    }

    override fun onInitNaviFailure() {
        Toast.makeText(this, "导航初始化失败", Toast.LENGTH_SHORT).show()
    }

    override fun onInitNaviSuccess() {
    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {
        Log.i("", "onLocationChange: " + aMapNaviLocation)
    }

    override fun onArrivedWayPoint(i: Int) {
    }

    override fun onGpsOpenStatus(p0: Boolean) {

    }

    override fun onNaviInfoUpdate(p0: NaviInfo?) {

    }

    override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {

    }

    override fun updateIntervalCameraInfo(
        p0: AMapNaviCameraInfo?,
        p1: AMapNaviCameraInfo?,
        p2: Int
    ) {

    }

    override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {

    }

    /**
     * firstLocation stays true after a failure, so the next successful fix asks for a route again.
     */
    override fun onCalculateRouteFailure(p0: Int) {
        // 路径规划失败
        Toast.makeText(this, "路线规划失败，错误码：$p0", Toast.LENGTH_SHORT).show()
    }

    override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
    }

    /**
     * Clearing firstLocation stops further route requests from onLocationChanged; navigation then
     * starts, and speech is switched on only after the first successful plan.
     */
    override fun onCalculateRouteSuccess(p0: IntArray?) {
        firstLocation = false
        // 路径规划成功，开始导航
        mAMapNavi!!.startNavi(1)
        if (firstNavi) {
            changeVoice(true)
            firstNavi = false
        }
    }

    override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {

    }

    override fun hideCross() {

    }

    override fun showCross(p0: AMapNaviCross?) {

    }

    override fun showModeCross(p0: AMapModelCross?) {

    }

    override fun hideModeCross() {

    }

    override fun showLaneInfo(p0: Array<out AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {

    }

    override fun showLaneInfo(p0: AMapLaneInfo?) {

    }

    override fun hideLaneInfo() {

    }

    override fun notifyParallelRoad(p0: Int) {

    }

    override fun OnUpdateTrafficFacility(p0: AMapNaviTrafficFacilityInfo?) {

    }

    override fun OnUpdateTrafficFacility(p0: Array<out AMapNaviTrafficFacilityInfo>?) {

    }

    override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {

    }

    override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {

    }

    /**
     * Once cleared, later route successes leave the driver's voice setting as it is.
     */
    private var firstNavi = true

    override fun onNaviMapMode(p0: Int) {

    }

    override fun onNaviCancel() {

    }

    override fun onNaviTurnClick() {

    }

    override fun onNextRoadClick() {

    }

    override fun onScanViewButtonClick() {

    }

    override fun onStartNavi(p0: Int) {
    }

    override fun onTrafficStatusUpdate() {

    }

    override fun onLockMap(p0: Boolean) {

    }

    override fun onNaviViewLoaded() {


    }

    override fun onMapTypeChanged(p0: Int) {

    }

    override fun onNaviViewShowMode(p0: Int) {

    }

    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviSetting() {

    }

    override fun onGetNavigationText(p0: String?) {

    }

    override fun onGetNavigationText(p0: Int, p1: String?) {

    }

    override fun onEndEmulatorNavi() {

    }

    override fun onArriveDestination() {
    }

    override fun onReCalculateRouteForYaw() {

    }

    override fun onReCalculateRouteForTrafficJam() {

    }

    override fun onPlayRing(p0: Int) {

    }

    override fun onGpsSignalWeak(p0: Boolean) {

    }

    override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {

    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

    }

    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {

    }
}
