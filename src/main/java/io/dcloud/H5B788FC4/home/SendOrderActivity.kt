/*
 * Shows the end of a trip so the driver can collect payment for the current order. initView reads
 * "order_id" and asks the server for the driver's current orders. The first order fills the fare
 * and trip fields, and a second order also fills the floating drag layout. Each server call is
 * held in its own Deferred field, so a repeat call or cancelRequest can cancel the one still
 * running. When the collect button is tapped, online payment (payType 1) opens EndTripActivity
 * after a successful request, and cash payment (payType 2) opens AffirmBillActivity straight from
 * the entered fees.
 */
package io.dcloud.H5B788FC4.home

import android.os.Bundle
import android.util.Log
import android.view.View
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.EventDo
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.databinding.ActivitySendOrderBinding
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.exitProgressOrderDialog
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.objectToJson
import io.dcloud.H5B788FC4.webservice.ArrivePassengerBean
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.RequestEvent
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

/**
 *出单页面
 */
class SendOrderActivity : NeedShowSecondOrderActivity() {
    internal var sponsorGatheringAsync: Deferred<PayloadResult?>? = null//发起收款接口回调
    internal var pushMessageAsync: Deferred<PayloadResult?>? = null//推送给乘客信息
    internal var finishOrderAsync: Deferred<PayloadResult?>? = null//结束当前服务
    internal var endListenAnsy: Deferred<PayloadResult?>? = null//停止听单
    /**
     * Holds the order-list request; only getOrderStatus replaces or cancels it.
     */
    internal var orderStatusAnsy: Deferred<SjsdPayload<List<OrderInfoBean>>?>? = null//获取当前订单情况
    //等待时长收费（元）
    private var waitingAmount: Double? = null
    internal var orderId: String? = null
    private var passengerPhone: String? = null//乘客手机号码
    internal var passengerId: String? = null//乘客id
    /**
     * Subtracted from the fare on the cash path, for example payAmount "50" with 8.0 here sends
     * money 42.0.
     */
    private var specialTimeAmount: Double = 0.0//特殊时间费用（元）
    internal var money: String? = null//打车费用金额
    private var mStartPlace: String? = null//起点
    private var mEndPlace: String? = null//终点
    /**
     * Defaults to online payment, matching rb_online being checked in initView; only the radio
     * group listener changes it.
     */
    private var payType: Int = 1//1-线上付款 2-现金付款
    /**
     * Becomes true once a second order has been loaded; the drag layout click handler passes it on
     * with !!, which holds because it is never set to null.
     */
    private var isFromRunTime: Boolean? = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.let {
            // Leaves orderId null if the extra is missing; the request tasks receive the activity
            // itself, not this value.
            orderId = it.getStringExtra("order_id")
        }
        getOrderStatus()
        binding.rgPay?.check(R.id.rb_online)
        // Posts this ResponseServiceBean on the EventBusProvider bus each time the page is set up.
        EventBusProvider.getInstance().post(ResponseServiceBean(false, "", "", false, false))
    }

    /**
     * lateinit, so every binding access in initView and the listeners depends on setLayoutView
     * having run first.
     */
    lateinit var binding: ActivitySendOrderBinding
    override fun setLayoutView(): View {
        binding = ActivitySendOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    fun getOrderStatus() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes any earlier order-list Deferred to cancelByActive so two responses cannot
                // both fill the page.
                orderStatusAnsy?.let { cancelByActive(it) }
                val orderBeanPayload = withContext(Dispatchers.IO) {
                    // async is started inside the IO context, so the task runs off the main
                    // thread, while the Deferred is kept in the field so it can be cancelled.
                    orderStatusAnsy = async { GetOrderStatusResultTask(this@SendOrderActivity).run() }
                    orderStatusAnsy?.await()
                }
                val list = orderBeanPayload?.data
                System.out.println("getOrderStatus----------------------------->${list?.size}")
                hideProgress()
                // Only a payload that passes isOk is acted on; any other result just hides the
                // progress with no message.
                if (orderBeanPayload.isOk()) {
                    when (list!!.size) {
                        0 -> {
                            // With no current orders, AppManager.finishOtherActivity is called
                            // with MainActivity.
                            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                        }
                        1 -> {
                            list.getOrNull(0)?.let { setFirstOrderStatusResult(it) }
                        }

                        // With two orders, the first fills the main fields and the second goes to
                        // the floating layout; any other size changes nothing.
                        2 -> {
                            list.getOrNull(0)?.let { setFirstOrderStatusResult(it) }
                            list.getOrNull(1)?.let {
                                isFromRunTime = true
                                showDragFloatLayout()
                                setSecondOrderStatusResult(it)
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

    /**
     * Copies the order into the fields that both payment paths later send on; the fare is shown
     * exactly as the server's string.
     */
    private fun setFirstOrderStatusResult(orderInfoBean: OrderInfoBean) {

        waitingAmount = orderInfoBean.waitingAmount
        mStartPlace = orderInfoBean.startPlace
        mEndPlace = orderInfoBean.endPlace
        passengerId = orderInfoBean.passengerId
        passengerPhone = orderInfoBean.passengerPhone
        specialTimeAmount = orderInfoBean.specialTimeAmount
        money = orderInfoBean.payAmount
        binding.tvMoney?.text = money

    }

    /**
     * The second order's data only feeds the floating drag layout from the parent activity.
     */
    private fun setSecondOrderStatusResult(orderInfoBean: OrderInfoBean) {
        setDragFloatLayoutData(orderInfoBean)
    }

    /**
     * Cancels the collection, push, finish and stop-listening requests through cancelByActive.
     */
    override fun cancelRequest() {
        /*取消所有网络请求接口*/
        sponsorGatheringAsync?.let { cancelByActive(it) }//发起收款
        pushMessageAsync?.let { cancelByActive(it) }//推送给乘客信息
        finishOrderAsync?.let { cancelByActive(it) }//结束订单
        endListenAnsy?.let { cancelByActive(it) }//结束听单

    }

    private fun backDialog() {
        this.exitProgressOrderDialog {
            exit()
        }
    }

    /**
     * Back press never closes the page directly; exit() runs only from the exitProgressOrderDialog
     * callback.
     */
    override fun onBackPressed() {
        backDialog()
    }

    override fun bindListener() {
        binding.radarLayout?.dragFloatLayout?.setOnClickListener {
            OnDragFloatLayoutClick(isFromRunTime!!)
        }
        binding.consSponsorGathering?.clickWithTrigger {
            if (payType == 1) {
                //出单发起收款
                Store.getInstance().clearDriverActualDistance()
                Store.getInstance().clearLastLatLng()
                sponsorGatheringRequest()
            } else if (payType == 2) {
                var highway_toll = binding.etHighwayToll?.getTextStr()
                // An empty field counts as 0.0, "12.5" becomes 12.5, and non-numeric text such as
                // "abc" ends the click with no navigation; the two fee fields below follow the
                // same rule.
                var highwayTollCost = if (highway_toll?.isNotEmpty() == true) (highway_toll.toDoubleOrNull() ?: return@clickWithTrigger) else 0.0
                var bridge_circuit = binding.etBridgeCircuit?.getTextStr()
                var bridgeCircuitCost = if (bridge_circuit?.isNotEmpty() == true) (bridge_circuit.toDoubleOrNull() ?: return@clickWithTrigger) else 0.0
                var parking_fee = binding.etParkingFee?.getTextStr()
                var parkingFeeCost = if (parking_fee?.isNotEmpty() == true) (parking_fee.toDoubleOrNull() ?: return@clickWithTrigger) else 0.0
                System.out.println("money--------------->${money}")
                // A null fare also ends the click without navigating.
                var moneys = (money?.toDouble() ?: return@clickWithTrigger) + highwayTollCost + bridgeCircuitCost + parkingFeeCost
                DateUtil.saveTwoDecimals(moneys)
                System.out.println("money-------------->${money!!.toDouble()}")
                System.out.println("highway_toll-------------->${highwayTollCost}")
                System.out.println("bridge_circuit-------------->${bridgeCircuitCost}")
                System.out.println("parking_fee-------------->${parkingFeeCost}")
                // The cash bill receives the fare minus specialTimeAmount, a fixed waiting_amount
                // of 0.0, and the three fees as parsed Doubles, with specialTimeAmount also sent
                // on its own.
                startActivity<AffirmBillActivity>(
                        "money" to (money!!.toDouble() - specialTimeAmount),//费用金额
                        "order_id" to orderId,//订单id
                        "start_place" to mStartPlace,//订单起点
                        "end_place" to mEndPlace,//订单结束点
                        "passenger_phone" to passengerPhone,//乘客手机号
                        "passenger_id" to passengerId,
                        "waiting_amount" to 0.0,
                        "highSpeedAmount" to highwayTollCost,//高速费
                        "roadBridgeAmount" to bridgeCircuitCost,//桥费
                        "parkingAmount" to parkingFeeCost,//停车费
                        "specialTimeAmount" to specialTimeAmount,//特殊时间费用
                )
            }
        }
        // Maps the two radio ids to payType; any other id leaves payType unchanged.
        binding.rgPay?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_online -> {
                    payType = 1
                }
                R.id.rb_cash -> {
                    payType = 2
                }
            }
        }
    }

    /**
     * 出单发起收款
     */
    private fun sponsorGathering() {
        if (payType == 1) {
            sponsorGatheringRequest()
        } else {
            finishOrder()
            stopListening()
        }
    }

    /**
     * 停止听单
     */
    private fun stopListening() {
        // Runs on the main thread so the progress and toast calls can touch the UI, while the
        // request itself runs on IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                endListenAnsy?.let { cancelByActive(it) }
                val received = withContext(Dispatchers.IO) {
                    endListenAnsy = async { StopListeningResultTask(this@SendOrderActivity).run() }
                    endListenAnsy?.await()
                }
                hideProgress()
                if (received.isOk()) {
                    println("-------听单结束-------")
                    // After listening stops successfully, EventDo(3) is posted on the default
                    // EventBus.
                    EventBus.getDefault().post(EventDo(3))
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${getErrorMessage(e)}")
            }
        }
    }

    /**
     * 结束当前服务
     */
    private fun finishOrder() {
        // The progress stays visible until the request returns or throws.
        showProgress("加载中~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                finishOrderAsync?.let { cancelByActive(it) }
                val received = withContext(Dispatchers.IO) {
                    finishOrderAsync = async { FinishOrderResultTask(this@SendOrderActivity).run() }
                    finishOrderAsync?.await()
                }
                hideProgress()
                if (received.isOk()) {
                    //司机当前服务结束，告知乘客
                    pushGatheringInfoToPassenger(8)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${getErrorMessage(e)}")
            }
        }
    }

    /**
     * 发起收款接口
     */
    private fun sponsorGatheringRequest() {
        // Each earlier collection request is cancelled below before a new one starts, so repeated
        // taps leave only one running.
        showProgress("正在发起收款~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                sponsorGatheringAsync?.let { cancelByActive(it) }
                val received = withContext(Dispatchers.IO) {
                    sponsorGatheringAsync = async { SponsorGatheringResultTask(this@SendOrderActivity).run() }
                    sponsorGatheringAsync?.await()
                }
                if (received.isOk()) {
                    var highway_toll = binding.etHighwayToll?.getTextStr()
                    var highwayTollCost = if (highway_toll?.isNotEmpty() == true) highway_toll.toDouble() else 0.0
                    var bridge_circuit = binding.etBridgeCircuit?.getTextStr()
                    var bridgeCircuitCost = if (bridge_circuit?.isNotEmpty() == true) bridge_circuit.toDouble() else 0.0
                    var parking_fee = binding.etParkingFee?.getTextStr()
                    var parkingFeeCost = if (parking_fee?.isNotEmpty() == true) parking_fee.toDouble() else 0.0

                    // For example, fare "30" with fees "5", "" and "10" adds up to 45.0 before
                    // DateUtil.saveTwoDecimals, and that result is sent as "money".
                    var moneys = money!!.toDouble() + highwayTollCost + bridgeCircuitCost + parkingFeeCost
                    // This local money shadows the field, so only the trip screen gets the total;
                    // the field keeps the original fare.
                    var money = DateUtil.saveTwoDecimals(moneys
                    )
                    Log.i("", "sponsorGatheringRequest: $money")

                    // The fee extras are sent as the raw field strings, not the parsed numbers
                    // used for the total.
                    startActivity<EndTripActivity>(
                            "money" to money,//费用金额
                            "order_id" to orderId,//订单id
                            "start_place" to mStartPlace,//订单起点
                            "end_place" to mEndPlace,//订单结束点
                            "passenger_phone" to passengerPhone,//乘客手机号
                            "highSpeedAmount" to highway_toll,//高速费
                            "roadBridgeAmount" to bridge_circuit,//桥费
                            "parkingAmount" to parking_fee,//停车费
                    )
                    finish()
                    // Leaving here skips the failure toast below, which is reached only when isOk
                    // fails.
                    return@launch
                }
                hideProgress()
                showErrorToast("发起收款失败~")
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${getErrorMessage(e)}")
            }
        }
    }

    /**
     * 单独调用推送接口（推送发起收款）
     */
    private fun pushGatheringInfoToPassenger(type: Int) {
        //8停止代驾 9发起收款
        val push = objectToJson(RequestEvent(type, ArrivePassengerBean(
                orderId,//订单id
                if (type == 9) "发起收款,线上支付~" else "现金支付~"//推送信息内容
        )))
        // Builds the JSON message before launching: type 9 carries the online payment text, and
        // every other type carries the cash text.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                pushMessageAsync?.let { cancelByActive(it) }
                val received = withContext(Dispatchers.IO) {
                    pushMessageAsync = async { PushGatheringInfoResultTask(this@SendOrderActivity, push).run() }
                    pushMessageAsync?.await()
                }

                if (received.isOk()) {
                    // Only type 9 opens the trip screen, but every successful push closes this
                    // page.
                    if (type == 9) {
                        var highwayTollCost = binding.etHighwayToll?.getTextStr()?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0 //高速费
                        var bridgeCircuitCost = binding.etBridgeCircuit?.getTextStr()?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0 //桥费
                        var parkingFeeCost = binding.etParkingFee?.getTextStr()?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0 //停车费
                        var highway_toll = binding.etHighwayToll?.getTextStr()
                        var bridge_circuit = binding.etBridgeCircuit?.getTextStr()
                        var parking_fee = binding.etParkingFee?.getTextStr()
                        startActivity<EndTripActivity>(
                                "money" to money,//费用金额
                                "order_id" to orderId,//订单id
                                "start_place" to mStartPlace,//订单起点
                                "end_place" to mEndPlace,//订单结束点
                                "passenger_phone" to passengerPhone,//乘客手机号
                                "highSpeedAmount" to highway_toll,//高速费
                                "roadBridgeAmount" to bridge_circuit,//桥费
                                "parkingAmount" to parking_fee,//停车费
                        )
                    }
                    finish()
                }
                hideProgress()
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${getErrorMessage(e)}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases PlayLocalAudioUtil after the parent's teardown, so audio work started for this
        // screen does not outlive it.
        PlayLocalAudioUtil.onDestroy()
    }
}
