/*
 * Shows one trip order's details. The order passed in the intent fills the header, the payment
 * label and the map endpoints. A network fetch fills the fee breakdown, and an AMap driving-route
 * search draws the route between the endpoints. initData sets the order of work: the map is
 * configured first, then setOrderDetail stores the start and end points, and only after that does
 * initRouteSearch read them, so swapping those two calls would search with null points. The fee
 * request and the route search both call hideProgress when they finish, and a pending fee request
 * is cancelled through cancelRequest.
 */
package io.dcloud.H5B788FC4.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.DataCommon
import io.dcloud.H5B788FC4.bean.OrderDetailBean
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.databinding.ActivityOrderDetailBinding
import io.dcloud.H5B788FC4.home.ActivityXiangXi
import io.dcloud.H5B788FC4.home.AffirmBillActivity
import io.dcloud.H5B788FC4.net.MyCallBackInterface
import io.dcloud.H5B788FC4.net.NetUtils
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.ScreenUtils
import io.dcloud.H5B788FC4.util.Util
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setVisible
import io.dcloud.H5B788FC4.widget.DrivingRouteOverlay
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import retrofit2.Call
import retrofit2.Response

/**
 * 行程订单详情页面
 */
class MyTripsDetailActivity : BaseActivity(), RouteSearch.OnRouteSearchListener {

    /**
     * Assigned in setLayoutView; since it is lateinit, touching any view before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOrderDetailBinding
    /**
     * Taken from the MapView in setUpMap and handed to the route overlay, so it stays null if the
     * layout has no map.
     */
    private var aMap: AMap? = null

    /**
     * The order from the intent extra; it supplies the header text, the map endpoints and the id
     * used for the fee request, the detail screen and the pay change.
     */
    private var orderInfoBean: OrderInfoBean? = null
    private var orderDetailAsync: Deferred<SjsdPayload<OrderDetailBean>>? = null
    /**
     * Holds the in-flight fee request so a new call to getOrderInfo or cancelRequest can cancel
     * it.
     */
    var orderInfoAsync: Deferred<SjsdPayload<OrderInfoBean>>? = null
    //起点坐标
    private var mPassengerStart: LatLonPoint? = null
    //终点坐标
    private var mPassengerEnd: LatLonPoint? = null
    private var orderStatusAnsy: Deferred<SjsdPayload<List<OrderInfoBean>>>? = null
    /**
     * Inflates the view binding once and hands its root to BaseActivity as the content view.
     */
    override fun setLayoutView(): View {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Cancels any pending Deferred requests through cancelByActive, so a response that arrives
     * later is not applied to this page.
     */
    override fun cancelRequest() {
        orderDetailAsync?.cancelByActive()
        orderInfoAsync?.cancelByActive()
    }

    /**
     * Reads the order and starts the MapView. Because of the nullable cast, a missing extra leaves
     * orderInfoBean null rather than throwing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val intent = intent
        orderInfoBean = intent?.getSerializableExtra("OrderInfoBean") as OrderInfoBean?
        binding.mapView?.onCreate(savedInstanceState)

    }

    /**
     * The AMap MapView needs each activity lifecycle callback forwarded to it, so this method and
     * the three after it pass through resume, pause, save-state and destroy.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView?.onDestroy()
    }


    /**
     * The order of calls matters: setOrderDetail must run before initRouteSearch, because it is
     * what fills mPassengerStart and mPassengerEnd.
     */
    override fun initData() {
        setUpMap()
        setOrderDetail()
        initRouteSearch()
        getOrderInfo()
        binding.orderDetailBotom.ivXiangQing.clickWithTrigger {
            // The order id is read when the click happens, which opens the detail screen with it
            // under the "orderId" key.
            ActivityUnit.startActivityIntentString(ActivityXiangXi::class.java, "orderId", orderInfoBean!!.id)
        }
    }
    /**
     * Fetches the full order on the main dispatcher and renders the fee breakdown and the
     * visibility of each fee row.
     */
    private fun getOrderInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels an earlier request that is still running before a new one is stored in
                // orderInfoAsync.
                orderInfoAsync?.cancelByActive()
                // Only the request creation and the await run on IO; the view updates below run
                // back on Main.
                val orderInfo = withContext(Dispatchers.IO) {
                    orderInfoAsync = SjsdApi.getFastSjsdService()?.getOrderInfoAsync(orderInfoBean?.id)
                    orderInfoAsync?.await()
                }
                println("getOrderInfo-------------------->" + orderInfo)
                // Dismisses the progress shown by initRouteSearch; the route callback dismisses it
                // as well, whichever finishes last.
                hideProgress()
                if (orderInfo.isOk()) {
                    val data = orderInfo?.data
                    val startingKilometer = data?.overKilometer

                    //起步价
                    binding.orderDetailBotom.tvStart?.text = "起步价(含" + startingKilometer + "公里)"
                    binding.orderDetailBotom.tvStartPrice?.text = Util.getXiaoshu(data?.startingPrice)

                    val payAmount = data?.payAmount

                    // The mileage fee is payAmount minus startingPrice, floored at zero. For
                    // example, payAmount "25.5" with startingPrice 10 gives 15.5, while 8 gives
                    // 0.0. A null reached through !! throws, and the Throwable handler below turns
                    // that into an error toast.
                    val mileagePrice = if ((payAmount?.toFloat()?.toDouble())?.minus(data?.startingPrice!!)!! > 0) payAmount?.toFloat()?.toDouble()?.minus(data?.startingPrice!!) else 0.0
                    //计费里程
                    binding.orderDetailBotom.tvLichengPrice?.text = Util.getXiaoshu(mileagePrice)

                    val totalDistance: String? = data?.orderDistance
                    var horizontalDistance: String? = null
                    var distance: String? = "0"
                    // orderDistance is divided by 1000 before the starting kilometres are
                    // subtracted. For example, 8500 with 3 gives 5.5, which is formatted with
                    // Util.getXiaoshu; 2000 with 3 is negative, so the label shows 0.
                    if (totalDistance?.toDouble()!! / 1000 - startingKilometer!! < 0) {
                        distance = "0"
                    } else {
                        horizontalDistance = Util.getXiaoshu(totalDistance?.toDouble()!! / 1000 - startingKilometer!!)
                        distance = horizontalDistance
                    }
                    //里程费
                    binding.orderDetailBotom.tvDistance?.text = "里程费(" + distance + "公里)"
                    //高速费
                    binding.orderDetailBotom.tvGaoSuprice.text = Util.getXiaoshu(orderInfo!!.data!!.payment.highSpeedAmount?:null)
                    //过桥费
                    binding.orderDetailBotom.tvGuoQiaoprice.text = Util.getXiaoshu(orderInfo!!.data!!.payment.roadBridgeAmount?:null)
                    //停车费
                    binding.orderDetailBotom.tvTingCheprice.text = Util.getXiaoshu(orderInfo!!.data!!.payment.parkingAmount?:null)
                    //等待费
                    binding.orderDetailBotom.tvWaitingPrice?.text = Util.getXiaoshu(data?.waitingAmount)
                    //调度费
                    binding.orderDetailBotom.tvDiaoDu?.text = Util.getXiaoshu(data?.payment?.dispatchAmount)

                    data?.waitingTime?.let {
                        // Example of the rounding below: 120 seconds gives 2 minutes, and 125
                        // seconds gives 2 + 1 = 3.
                        val totalSeconds = it.toInt()
                        // 等待秒数按分钟向上取整
                        val time = if (totalSeconds % 60 == 0) {
                            totalSeconds / 60
                        } else {
                            totalSeconds / 60 + 1
                        }
                        binding.orderDetailBotom.tvWaitingTime?.text = "等待费(" + time + "分钟)"
                    }

                    //起步费
                    setVisible(binding.orderDetailBotom.llStartPayment ,orderInfo.data!!.startingPrice.toInt() !=0)
                    //计费里程
                    setVisible(binding.orderDetailBotom.llLichengPayment,mileagePrice==null || mileagePrice.toInt() !=0)
                    //等待费
                    setVisible(binding.orderDetailBotom.llWaitPayment,orderInfo.data!!.waitingAmount.toInt() !=0)
                    //高速费
                    setVisible(binding.orderDetailBotom.llGaosu,orderInfo.data!!.payment.highSpeedAmount.toInt() !=0)
                    //过桥费
                    setVisible(binding.orderDetailBotom.llGuoQiao,orderInfo.data!!.payment.roadBridgeAmount.toInt() !=0)
                    //停车费
                    setVisible(binding.orderDetailBotom.llTingChe,orderInfo.data!!.payment.parkingAmount.toInt() !=0)
                    //调度费
                    setVisible(binding.orderDetailBotom.llDiaoDu,orderInfo.data!!.payment.dispatchAmount.toInt() !=0)
                }
            } catch (e: CancellationException) {
                // A cancellation from cancelRequest or from a newer request lands here, so it
                // shows no toast and leaves the progress dialog as it is.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                // Any other failure, including a missing field behind a !!, hides the progress and
                // shows the error message.
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * Turns off the location button and the zoom controls on the map.
     */
    private fun setUpMap() { //初始化高德地图相关
        aMap = binding.mapView?.map //地图
        aMap?.uiSettings?.isMyLocationButtonEnabled = false //设置此按钮是否显示
        aMap?.uiSettings?.setLogoBottomMargin(-100) //隐藏右下角地图Logo信息
        aMap?.uiSettings?.isZoomControlsEnabled = false //设置是否允许显示缩放 +、-按钮
    }


    /**
     * Shows progress and starts an asynchronous drive-route query between the stored endpoints;
     * the result comes back through onDriveRouteSearched on this activity.
     */
    private fun initRouteSearch() { //开始初始化订单的路线信息
        showProgress("正在获取路线~")
        val routeSearch = RouteSearch(this)
        routeSearch.setRouteSearchListener(this)
        //起点、终点
        val fromAndTo = RouteSearch.FromAndTo(mPassengerStart, mPassengerEnd)
        // Builds the query with mode 0, no waypoints, no avoided areas and an empty avoided road.
        val driveRouteQuery = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
        routeSearch.calculateDriveRouteAsyn(driveRouteQuery) //异步路径规划驾车模式查询
    }


    /**
     * Fills the header and footer from the intent order and stores the route endpoints. Nothing
     * here runs when orderInfoBean is null.
     */
    @SuppressLint("SetTextI18n")
    private fun setOrderDetail() { //展示顶部个人信息和底部个人信息
        orderInfoBean?.run {
            //展示顶部个人信息
            binding.orderDetailTop.tvTag?.text = if (orderType == 0) getString(R.string.fast_car) else getString(R.string.special_car)
            // Shows only the last four digits of the phone number. For example, "13800001234"
            // gives "1234"; a number of four characters or fewer leaves the field unchanged.
            if (passengerPhone.isNotEmpty() && passengerPhone.length > 4) { //乘客手机号
                binding.orderDetailTop.tvTailNumber?.text = passengerPhone.substring(passengerPhone.length - 4)
            }

            binding.orderDetailTop.tvStarting?.text = startPlace //乘客上车地址
            binding.orderDetailTop.tvDestination?.text = endPlace //乘客目的地址
            arriveDestTime?.let {
                if (it.isNotEmpty()) binding.orderDetailTop.tvDate?.text = DateUtil.formatOrderDate(arriveDestTime) //页面展示的时间
            }

            //展示底部信息
            binding.orderDetailBotom.tvMoney?.text = "$totalAmount"+"元"
            // An orderStatus above 6 shows the paid label. At 6 or below, the label reads "线下支付",
            // gets a green background and becomes clickable, so 7 shows paid and 6 allows
            // switching.
            binding.orderDetailBotom.tvPayStatus?.text = if (orderStatus > 6) getString(R.string.already_pay) else "线下支付"
            if(orderStatus<=6) {
                binding.orderDetailBotom.tvPayStatus.setBackgroundResource(R.drawable.shape_00b356_coner6)
                binding.orderDetailBotom.tvPayStatus.clickWithTrigger {
                    DialogManager.getInstance().showHint(this@MyTripsDetailActivity,"请确认修改为司机代付或使用线下扫码支付？确认后无法撤销！",object : DialogManager.HintDo{
                        override fun dissmiss(tag: Int) {

                        }
                        override fun cancel(tag: Int) {
                        }

                        override fun hintDo(tag: Int) {
                            // Runs only after the user confirms the hint dialog. The order is
                            // switched through changeToLaunchPay, and a failure does nothing.
                            NetUtils.getNetReq().changeToLaunchPay(orderInfoBean!!.id).enqueue(object : MyCallBackInterface<DataCommon>() {
                                override fun onMyFailure(call: Call<DataCommon>?, t: Throwable?) {
                                }
                                override fun onMyResponse(call: Call<DataCommon>?, response: Response<DataCommon>?) {
                                    // Only a body status of 200 opens the bill confirmation. All
                                    // amounts there come from the intent order, not from the fee
                                    // data fetched in getOrderInfo.
                                    if (response!!.body()!!.status==200){
                                        Log.i("", "setOrderDetail: ${orderInfoBean!!.id}")
                                        startActivity<AffirmBillActivity>(
                                            "money" to orderInfoBean!!.payAmount!!.toDouble(),
                                            "order_id" to orderInfoBean!!.id,
                                            "start_place" to orderInfoBean!!.startPlace,

                                            "end_place" to orderInfoBean!!.endPlace,
                                            "passenger_phone" to orderInfoBean!!.passengerPhone,
                                            "passenger_id" to orderInfoBean!!.passengerId,
                                            "waiting_amount" to orderInfoBean!!.waitingAmount,
                                            "highSpeedAmount" to orderInfoBean!!.highSpeedAmount,
                                            "roadBridgeAmount" to orderInfoBean!!.roadBridgeAmount,
                                            "parkingAmount" to orderInfoBean!!.parkingAmount,
                                            "specialTimeAmount" to orderInfoBean!!.specialTimeAmount,
                                            "IsFromHome" to true
                                        )
                                    }

                                }
                            })

                        }

                    })

                }
            }

            // Converts the order's start and end coordinates to doubles, latitude first, for the
            // route query in initRouteSearch.
            mPassengerStart = LatLonPoint(
                startLatitude.toDouble(),
                startLongitude.toDouble()
            )
            mPassengerEnd =
                LatLonPoint(endLatitude.toDouble(), endLongitude.toDouble())
        }
    }

    /**
     * Draws the first returned path on the map, then fits the camera to it.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // Other codes show no toast and only dismiss the progress dialog.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.paths != null) {
                // An empty path list on success draws nothing and shows no toast.
                if (result.paths.size > 0) {
                    val drivePath = result.paths[0] ?: return
                    val drivingRouteOverlay = DrivingRouteOverlay(
                        this@MyTripsDetailActivity, aMap, drivePath,
                        result.startPos,
                        result.targetPos, null
                    )
                    drivingRouteOverlay.setNodeIconVisibility(false)
                    drivingRouteOverlay.setIsColorfulline(false)
                    // Clears the overlay's own markers and lines before adding them, hiding node
                    // icons and using a single line colour.
                    drivingRouteOverlay.removeFromMap()
                    drivingRouteOverlay.addToMap(-1)
                    // Fits the route into the map inside padding values of 60, 60, 180 and 180 dp,
                    // each converted to pixels for the current screen.
                    drivingRouteOverlay.zoomToSpanRect(
                        ScreenUtils.dip2px(this@MyTripsDetailActivity, 60f),
                        ScreenUtils.dip2px(this@MyTripsDetailActivity, 60f),
                        ScreenUtils.dip2px(this@MyTripsDetailActivity, 180f),
                        ScreenUtils.dip2px(this@MyTripsDetailActivity, 180f)
                    )

                } else if (result.paths == null) {
                    showErrorToast(R.string.no_result)
                }

            } else {
                // A successful search with a null result or null paths shows the no-result toast.
                showErrorToast(R.string.no_result)
            }

        }
        // Runs for every error code, so the progress from initRouteSearch is always dismissed.
        hideProgress()
    }

    /**
     * Only a drive query is ever issued here, so this callback and the two after it are left
     * empty.
     */
    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, i: Int) {
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, i: Int) {
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, i: Int) {
    }
}
