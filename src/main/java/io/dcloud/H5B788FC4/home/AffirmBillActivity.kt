/*
 * Shows an order's closing bill from intent extras, then takes payment in two steps: the first
 * tvSure tap starts collection on the server, and later taps go straight to payByType. Passenger
 * QR codes and driver app payments both end in polling: looperData asks for the pay status every 3
 * seconds through looperHandler and, while unpaid, rereads running orders to show a second order.
 * A type 10 push or an Alipay 9000 result polls at once. paySuccess runs only once, guarded by
 * isPaid, and leaves to the home screen or to EndTripActivity.
 */
package io.dcloud.H5B788FC4.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.QrCodeUrlBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.WxPayInfo
import io.dcloud.H5B788FC4.databinding.ActivityAffirmBillBinding
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.QrCodeUtil
import io.dcloud.H5B788FC4.util.ScreenUtils
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.exitProgressOrderDialog
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setVisible
import io.dcloud.H5B788FC4.webservice.ResponseEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * 确认账单：账单明细，发起收款后展示微信/支付宝收款码或司机代付（APP支付），轮询支付状态
 */
class AffirmBillActivity : NeedShowSecondOrderActivity() {

    companion object {
        const val PAY_WECHAT = 1//微信收款码
        const val PAY_ALIPAY = 2//支付宝收款码
        const val PAY_OFFLINE = 3//线下支付：司机代付
    }

    private lateinit var binding: ActivityAffirmBillBinding

    /**
     * Internal, not private, so the rest of the module can reach these amounts and the order id.
     */
    internal var orderId: String = ""
    /**
     * The fare before extras: showBill splits it into starting price and distance charge, and
     * totalAmount adds the extras to it.
     */
    internal var money: Double? = null//费用金额
    internal var waitingAmount: Double? = null//等待费
    internal var highSpeedAmount: Double? = null//高速费
    internal var roadBridgeAmount: Double? = null//桥费
    internal var parkingAmount: Double? = null//停车费
    /**
     * A plain Double, where zero hides the special-period row.
     */
    private var specialTimeAmount: Double = 0.0//特殊时间费用
    private var startPlace: String? = null
    private var endPlace: String? = null
    private var passengerPhone: String? = null
    /**
     * Picks the exit path in paySuccess and onBackPressed; true goes back to the home screen.
     */
    private var isFromHome = false

    /**
     * Each request kind keeps one Deferred; it is cancelled before a new request of that kind
     * starts and again in cancelRequest.
     */
    internal var sponsorGatheringAsync: Deferred<PayloadResult>? = null
    internal var wxFacePayInfoAsync: Deferred<SjsdPayload<QrCodeUrlBean>>? = null
    internal var zfbFacePayInfoAsync: Deferred<SjsdPayload<QrCodeUrlBean>>? = null
    internal var wxPayInfoAsync: Deferred<SjsdPayload<WxPayInfo>>? = null
    internal var zfbPayInfoAsync: Deferred<SjsdPayload<String>>? = null
    internal var orderPayStatusAsync: Deferred<SjsdPayload<String>>? = null
    internal var orderStatusAnsy: Deferred<SjsdPayload<List<OrderInfoBean>>>? = null

    private var payType = PAY_WECHAT
    /**
     * Switches tvSure from starting collection to paying. Nothing in this class resets it, so
     * after one successful start every tap goes to payByType and pushes are handled.
     */
    private var isSponsorGathering = false//已发起收款
    /**
     * Set once by paySuccess; it stops further polling and any second success.
     */
    private var isPaid = false
    /**
     * Kept for the enlarge tap; until a code is shown it is null and the tap does nothing.
     */
    private var qrCodeUrl: String? = null
    /**
     * Becomes true once a second order is found, and is passed to the floating button's click.
     */
    private var isFromRunTime = false
    /**
     * Id of the second order already on screen, so each poll does not set up the same order again.
     */
    private var secondOrderId: String? = null
    /**
     * The handler is on the main looper, so looperRunnable starts looperData on the UI thread;
     * removing callbacks before each post keeps at most one poll pending.
     */
    private val looperHandler = Handler(Looper.getMainLooper())
    private val looperRunnable = Runnable { looperData() }

    override fun setLayoutView(): View {
        binding = ActivityAffirmBillBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.let {
            orderId = it.getStringExtra("order_id") ?: ""
            // getDoubleExtra gives 0.0 for a missing amount, so after this every amount is
            // non-null.
            money = it.getDoubleExtra("money", 0.0)
            startPlace = it.getStringExtra("start_place")
            endPlace = it.getStringExtra("end_place")
            passengerPhone = it.getStringExtra("passenger_phone")
            waitingAmount = it.getDoubleExtra("waiting_amount", 0.0)
            highSpeedAmount = it.getDoubleExtra("highSpeedAmount", 0.0)
            roadBridgeAmount = it.getDoubleExtra("roadBridgeAmount", 0.0)
            parkingAmount = it.getDoubleExtra("parkingAmount", 0.0)
            specialTimeAmount = it.getDoubleExtra("specialTimeAmount", 0.0)
            isFromHome = it.getBooleanExtra("IsFromHome", false)
        }
        // The code panel stays hidden until showQrCode.
        binding.consSponsorGathering.setVisible(false)
        selectPayType(PAY_WECHAT)
        // The bill is first drawn from the extras alone; getOrderStatus redraws it with the
        // running order's distance and waiting time.
        showBill(null)
    }

    override fun initData() {
        getOrderStatus()
    }

    override fun setBack() {
        setBack { onBackPressed() }
    }

    override fun bindListener() {
        binding.radarLayout.dragFloatLayout.setOnClickListener {
            OnDragFloatLayoutClick(isFromRunTime)
        }
        binding.layPayWechat.clickWithTrigger { selectPayType(PAY_WECHAT) }
        binding.layPayAlipay.clickWithTrigger { selectPayType(PAY_ALIPAY) }
        binding.layPayOffline.clickWithTrigger { selectPayType(PAY_OFFLINE) }
        binding.tvSure.clickWithTrigger {
            if (isSponsorGathering) payByType() else sponsorGathering()
        }
        // 放大收款码
        binding.ivQrcode.clickWithTrigger {
            qrCodeUrl?.let { CommDialogUtils.getInstance().showPayCodeDialog(this, it) }
        }
    }

    /**
     * Only records the choice and ticks one of three icons; nothing is sent until tvSure.
     */
    private fun selectPayType(type: Int) {
        payType = type
        binding.ivPayWechat.setImageResource(if (type == PAY_WECHAT) R.drawable.icon_checked else R.drawable.icon_unchecked)
        binding.ivPayAlipay.setImageResource(if (type == PAY_ALIPAY) R.drawable.icon_checked else R.drawable.icon_unchecked)
        binding.ivPayOffline.setImageResource(if (type == PAY_OFFLINE) R.drawable.icon_checked else R.drawable.icon_unchecked)
    }

    /**
     * 账单明细；order 为运行中的本单（有则显示起步价所含公里、里程和等待时长）
     */
    private fun showBill(order: OrderInfoBean?) {
        // The order's starting price is used when there is an order; otherwise the stored starting
        // price is used.
        val startingPrice = order?.startingPrice ?: Store.getInstance().getStartingPrice().toDouble()
        val fare = money ?: 0.0
        binding.tvStart.text = if (order != null) "起步价(含${order.overKilometer}公里)" else "起步价"
        binding.tvStartPrice.text = "${DateUtil.saveTwoDecimals(startingPrice)}元"
        // orderDistance text is divided by 1000 for kilometres, so "12345" gives 12.345 before
        // saveTwoDecimals; text that is not a number leaves the plain label.
        val km = order?.orderDistance?.toDoubleOrNull()?.let { DateUtil.saveTwoDecimals(it / 1000) }
        binding.tvLicheng.text = if (km != null) "里程费(${km}公里)" else "里程费"
        // Distance charge = fare - starting price, never below 0: fare 25 with start 10 gives 15,
        // and fare 8 gives 0.
        binding.tvLichengPrice.text = "${DateUtil.saveTwoDecimals(Math.max(fare - startingPrice, 0.0))}元"
        // Seconds cut to whole minutes by integer division: "185" gives 3.
        val minutes = order?.waitingTime?.toLongOrNull()?.let { it / 60 }
        binding.tvWaitTime.text = if (minutes != null) "等待费(${minutes}分钟)" else "等待费"
        binding.tvWaitPrice.text = "${DateUtil.saveTwoDecimals(waitingAmount ?: 0.0)}元"
        binding.llTeShuShiDuan.setVisible(specialTimeAmount > 0)
        binding.tvTeShuShiDuan.text = "特殊时段费 ${DateUtil.saveTwoDecimals(specialTimeAmount)}元"
        binding.tvHighwayToll.text = "高速费 ${DateUtil.saveTwoDecimals(highSpeedAmount ?: 0.0)}元"
        binding.tvBridgeCircuit.text = "路桥费 ${DateUtil.saveTwoDecimals(roadBridgeAmount ?: 0.0)}元"
        binding.tvParkingFee.text = "停车费 ${DateUtil.saveTwoDecimals(parkingAmount ?: 0.0)}元"
        // The total comes from the fields, not from the rows drawn above.
        binding.tvRealPrice.text = "${DateUtil.saveTwoDecimals(totalAmount())}元"
    }

    /**
     * Fare plus every extra, with null read as 0: 25 + 3 + 2 + 10 + 0 + 5 = 45.
     */
    private fun totalAmount(): Double = (money ?: 0.0) + specialTimeAmount + (waitingAmount ?: 0.0) +
            (highSpeedAmount ?: 0.0) + (roadBridgeAmount ?: 0.0) + (parkingAmount ?: 0.0)

    /**
     * 运行中的订单：本单补全账单明细，其他订单为二单（显示悬浮按钮）
     */
    private fun getOrderStatus() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                orderStatusAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { OrderStatusResult(this@AffirmBillActivity).invoke() }
                if (result.isOk()) {
                    // A null list ends the coroutine without drawing anything.
                    val list = result?.data ?: return@launch
                    // The matching order's waitingAmount replaces the one from the extras before
                    // the bill is redrawn.
                    list.firstOrNull { it.id == orderId }?.let {
                        waitingAmount = it.waitingAmount
                        showBill(it)
                    }
                    // The whole list is passed, this order included; setRunTimeOrders skips it by
                    // id.
                    setRunTimeOrders(list)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun setRunTimeOrders(list: List<OrderInfoBean>) {
        // The first order whose id differs from this one; if there is none nothing changes, and a
        // floating button already shown stays.
        val second = list.firstOrNull { it.id != orderId } ?: return
        // Same second order as last time, already on screen, so polling does not rebuild it.
        if (second.id == secondOrderId) return
        secondOrderId = second.id
        isFromRunTime = true
        setDragFloatLayoutData(second)
        showDragFloatLayout()
    }

    /**
     * 发起收款（order/launchPay），成功后按收款方式收款
     */
    private fun sponsorGathering() {
        showProgress("正在发起收款~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                sponsorGatheringAsync?.cancelByActive()
                // Runs on IO; an OK reply marks collection as started and goes straight on to
                // payment with the chosen type.
                val result = withContext(Dispatchers.IO) { sponsorGatheringResult() }
                hideProgress()
                if (result.isOk()) {
                    isSponsorGathering = true
                    payByType()
                } else {
                    showErrorToast(result?.msg ?: "发起收款失败~")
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
     * PAY_OFFLINE, or any other value, opens a choice between WeChat and Alipay app payment made
     * by the driver.
     */
    private fun payByType() {
        when (payType) {
            PAY_WECHAT -> createPayCode(true)
            PAY_ALIPAY -> createPayCode(false)
            else -> CommDialogUtils.getInstance().showCustomTipDialog(
                this, "请选择代付方式", "微信支付", "支付宝支付", { wxAppPay() }, { zfbAppPay() }
            )
        }
    }

    /**
     * 乘客扫码支付：微信 Native 码 / 支付宝当面付码
     */
    private fun createPayCode(isWx: Boolean) {
        showProgress("正在生成收款码~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Both code requests are cancelled, whichever kind is asked for now.
                wxFacePayInfoAsync?.cancelByActive()
                zfbFacePayInfoAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    if (isWx) CreateWxPayCodeResult(this@AffirmBillActivity).invoke()
                    else CreateAliPayCodeResult(this@AffirmBillActivity).invoke()
                }
                hideProgress()
                val url = result?.data?.qrCodeUrl
                // An OK reply without a code address counts as a failure.
                if (result.isOk() && !url.isNullOrEmpty()) {
                    showQrCode(url, isWx)
                    // The first status check comes 3 seconds after the code is shown.
                    startLooper()
                } else {
                    showErrorToast(result?.msg ?: "获取收款码失败~")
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

    private fun showQrCode(url: String, isWx: Boolean) {
        qrCodeUrl = url
        // 200dp converted to pixels for both sides, so the bitmap follows the screen density.
        val size = ScreenUtils.dip2px(this, 200f)
        binding.ivQrcode.setImageBitmap(QrCodeUtil.createQrcodeBitmap(size, size, url))
        binding.consSponsorGathering.setVisible(true)
        binding.tvPayType.text = if (isWx) "请乘客使用微信扫码支付" else "请乘客使用支付宝扫码支付"
    }

    /**
     * 司机代付：微信 APP 支付
     */
    private fun wxAppPay() {
        showProgress("加载中~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                wxPayInfoAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) { WxPayInfoResult(this@AffirmBillActivity).invoke() }
                hideProgress()
                val info = result?.data
                if (!result.isOk() || info == null) {
                    showErrorToast(result?.msg ?: "获取支付信息失败~")
                    return@launch
                }
                // The WeChat API is created and registered with the appid from the server reply.
                val api = WXAPIFactory.createWXAPI(this@AffirmBillActivity, info.appid)
                api.registerApp(info.appid)
                val req = PayReq()
                req.appId = info.appid
                req.partnerId = info.partnerid
                req.prepayId = info.prepayid
                // A fixed package value; the other fields are copied from the server's signed
                // reply as they are.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = info.noncestr
                req.timeStamp = info.timestamp
                req.sign = info.sign
                // A false return is taken to mean WeChat is not installed, and no polling starts.
                if (api.sendReq(req)) {
                    binding.tvPayType.text = "等待微信支付结果~"
                    // No WeChat result is read here; only polling decides whether the order was
                    // paid.
                    startLooper()
                } else {
                    showErrorToast("请先安装微信~")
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
     * 司机代付：支付宝 APP 支付（9000 成功）
     */
    private fun zfbAppPay() {
        showProgress("加载中~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                zfbPayInfoAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) { ZfbPayInfoResult(this@AffirmBillActivity).invoke() }
                hideProgress()
                val orderInfo = result?.data
                if (!result.isOk() || orderInfo.isNullOrEmpty()) {
                    showErrorToast(result?.msg ?: "获取支付信息失败~")
                    return@launch
                }
                // payV2 waits for the Alipay flow to finish, so it runs on IO.
                val payResult = withContext(Dispatchers.IO) {
                    PayTask(this@AffirmBillActivity).payV2(orderInfo, true)
                }
                // Only "9000" counts as success. Even then the order is not marked paid here; the
                // server is polled at once.
                if (payResult["resultStatus"] == "9000") {
                    binding.tvPayType.text = "等待支付结果~"
                    checkPayStatus()
                } else {
                    // An empty memo falls back to a fixed text.
                    showErrorToast(payResult["memo"]?.takeIf { it.isNotEmpty() } ?: "支付未完成~")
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

    private fun startLooper() {
        // A pending poll is removed first, so repeated calls never stack timers.
        looperHandler.removeCallbacks(looperRunnable)
        looperHandler.postDelayed(looperRunnable, 3000)
    }

    private fun checkPayStatus() {
        // Same as startLooper, but the poll runs now rather than 3 seconds later.
        looperHandler.removeCallbacks(looperRunnable)
        looperHandler.post(looperRunnable)
    }

    /**
     * 轮询：支付状态 "1" 已支付；未支付时刷新运行中订单（二单），3 秒后再查
     */
    private fun looperData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                orderPayStatusAsync?.cancelByActive()
                val payStatus = withContext(Dispatchers.IO) { PayStatusResult(this@AffirmBillActivity).invoke() }
                // Needs both an OK reply and data "1"; an OK reply with any other data counts as
                // unpaid.
                if (payStatus.isOk() && payStatus?.data == "1") {
                    paySuccess()
                    return@launch
                }
                // While unpaid, the running orders are read again, so a second order that arrives
                // during payment shows its floating button.
                orderStatusAnsy?.cancelByActive()
                val orders = withContext(Dispatchers.IO) { LooperDataResult(this@AffirmBillActivity).invoke() }
                if (orders.isOk()) orders?.data?.let { setRunTimeOrders(it) }
            } catch (e: CancellationException) {
                e.printStackTrace()
                // Returns without rescheduling, so a cancelled poll ends the loop.
                return@launch
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Other errors still reschedule; the loop stops only once paid, or when the screen is
            // finishing or destroyed.
            if (!isPaid && !isFinishing && !isDestroyed) startLooper()
        }
    }

    /**
     * 已支付：从行程进入的回到结束行程页（继续听单/休息/二单），从首页进入的回到首页
     */
    private fun paySuccess() {
        // A push and a scheduled poll can both report the order paid, and only the first goes on.
        if (isPaid) return
        isPaid = true
        looperHandler.removeCallbacks(looperRunnable)
        showSuccessToast("收款成功~")
        if (isFromHome) {
            startActivity<MainActivity>()
            FinishToMainAction()
        } else {
            // 与线上收款一样，出单页随本页一起关闭
            AppManager.getInstance().finishActivity(SendOrderActivity::class.java)
            // Amounts are passed as strings, and money is the full total rather than the fare
            // alone.
            startActivity<EndTripActivity>(
                "money" to DateUtil.saveTwoDecimals(totalAmount()),
                "order_id" to orderId,
                "start_place" to startPlace,
                "end_place" to endPlace,
                "passenger_phone" to passengerPhone,
                "highSpeedAmount" to highSpeedAmount.toString(),
                "roadBridgeAmount" to roadBridgeAmount.toString(),
                "parkingAmount" to parkingAmount.toString()
            )
            finish()
        }
    }

    /**
     * 推送 10：乘客已付款，立即查询支付状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: ResponseEvent) {
        super.onEvent(event)
        // Handled only after collection has started: for status 102 the JSON "type" is read, and
        // type 10 polls at once.
        if (event.status == 102 && isSponsorGathering) {
            try {
                if (JSONObject(event.jsonData).getInt("type") == 10) checkPayStatus()
            } catch (e: Throwable) {
                // JSON that cannot be read, or that has no type, is logged and ignored.
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        // 行程中的账单离开需确认（退出应用），从首页进入的直接返回
        if (isFromHome) {
            finish()
        } else {
            // exit() runs only when the dialog is confirmed.
            exitProgressOrderDialog(this) { exit() }
        }
    }

    override fun cancelRequest() {
        super.cancelRequest()
        // A null token removes every pending poll, stopping the loop before the Deferreds are
        // cancelled.
        looperHandler.removeCallbacksAndMessages(null)
        sponsorGatheringAsync?.cancelByActive()
        wxFacePayInfoAsync?.cancelByActive()
        zfbFacePayInfoAsync?.cancelByActive()
        wxPayInfoAsync?.cancelByActive()
        zfbPayInfoAsync?.cancelByActive()
        orderPayStatusAsync?.cancelByActive()
        orderStatusAnsy?.cancelByActive()
    }
}
