/*
 * Shows the fare, route and passenger phone tail after a trip ends, then asks for the runtime
 * order list. If exactly one runtime order comes back, it becomes the second order: the drag float
 * layout is filled and a tip dialog appears. Confirming the dialog runs driverStart. A failed
 * start cancels that second order, and cancelOrderResult then either posts a CancelSecondOrderBean
 * or returns to MainActivity. Each request keeps its Deferred in a field, so a repeat call cancels
 * the one still running, and cancelRequest cancels all four. EventBus registration happens in
 * beforeSetContentView and is undone in onDestroy.
 */
package io.dcloud.H5B788FC4.home

import android.app.Dialog
import android.view.View
import cn.jalrimex.comm.util.ToastUtil
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.bean.EventDo
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.databinding.ActivityEndtripBinding
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.webservice.CancelSecondOrderBean
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.ResponseEvent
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

/**
 * 1.initshowCustomTipDialog() 弹框出来
 * 2.DriverStart听单  成功：弹框消失，转到MainActivity
 *                   失败：取消二单
 */
class EndTripActivity : NeedShowSecondOrderActivity() {

    /**
     * Assigned only in setLayoutView; reading it before that throws because it is lateinit.
     */
    private lateinit var binding: ActivityEndtripBinding
    private var dialog: Dialog? = null
    /**
     * The five trip fields are filled from intent extras in initData and stay null when an extra
     * is absent.
     */
    private var money: String? = null
    private var orderId: String? = null
    private var startPlace: String? = null
    private var endPlace: String? = null
    private var passengerPhone: String? = null

    /** 初始化参数 **/
    override fun initData() {
        val intent = intent
        if (intent != null) {
            money = intent.getStringExtra("money")
            orderId = intent.getStringExtra("order_id")
            startPlace = intent.getStringExtra("start_place")
            endPlace = intent.getStringExtra("end_place")
            passengerPhone = intent.getStringExtra("passenger_phone")
        }

        // The safe calls leave a view untouched if the binding does not have it; a null value
        // clears the text.
        binding.tvMoney?.text = money
        binding.tvStart?.text = startPlace
        binding.tvEnd?.text = endPlace
        if (!passengerPhone.isNullOrEmpty()) {
            // Keeps the last four characters, e.g. "13800001234" (length 11) gives substring(7) =
            // "1234".
            binding.tvTailNumber?.text = passengerPhone?.substring(passengerPhone!!.length - 4)
        }

        //获取运行时订单列表
        getOrderStatus()
    }

    /**
     * 提示框点击确定进行异步听单，再根据结果跳转页面
     */
    private fun initshowCustomTipDialog() {
        // Kept in a field so the driverStart and cancelOrder results can dismiss it later.
        dialog = CommDialogUtils.getInstance()
            .showCustomTip2Dialog(this, "上一单已结束，继续下一单", "确定") {
                driverStart()
            }
    }

    private fun driverStart() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels any start request still running before a new one is made.
                driverStartAsync?.let { cancelByActive(it) }
                val result = withContext(Dispatchers.IO) {
                    // If fastSjsdService is null, both the Deferred and the result are null, and
                    // isOk decides the outcome.
                    driverStartAsync = SjsdApi.fastSjsdService?.run {
                        // secondOrderId is set by getOrderStatus before this dialog is ever shown.
                        driverStartAsync(secondOrderId)
                    }
                    driverStartAsync?.await()
                }
                if (isOk(result)) {
                    dialog?.dismiss()
                    startActivity<MainActivity>()
                    // Leaves MainActivity as the only activity kept, so the user cannot go back to
                    // this screen.
                    AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                } else {
                    // A failed start does not retry; it cancels the second order instead.
                    cancelOrder()
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * The in-flight cancel request, replaced on each cancelOrder call and cancelled by
     * cancelRequest.
     */
    var cancelOrderAnsy: Deferred<PayloadResult?>? = null

    private fun cancelOrder() {
        System.out.println("EndTripActivity-------cancelOrder-----------")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                cancelOrderAnsy?.let { cancelByActive(it) }
                val result1 = withContext(Dispatchers.IO) {
                    cancelOrderAnsy = SjsdApi.fastSjsdService?.run {
                        // Sends the second order's id, the fixed value 1 and a fixed reason text.
                        orderCancelAsync(
                            secondOrderId,
                            1,
                            "订单出错，请重新下单"
                        )
                    }
                    cancelOrderAnsy?.await()
                }
                // A null result, from a missing service or an empty response, falls back to
                // MainActivity just like a failed cancel.
                if (result1 == null) {
                    dialog?.dismiss()
                    startActivity<MainActivity>()
                    AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
                    return@launch
                }
                cancelOrderResult(result1)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                ToastUtil.showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    private fun cancelOrderResult(result1: PayloadResult) {
        if (isOk(result1)) {
            // The event carries orderId, the trip that just ended, not secondOrderId; the user
            // stays on this screen.
            EventBusProvider.getInstance().post(CancelSecondOrderBean(orderId))
            dialog?.dismiss()
        } else {
            dialog?.dismiss()
            startActivity<MainActivity>()
            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
        }
    }

    var orderStatusAnsy: Deferred<SjsdPayload<List<OrderInfoBean>>?>? = null

    /**
     * Set only when the runtime list has exactly one order; driverStart and cancelOrder send it.
     */
    var secondOrderId: String? = null

    /**
     * Becomes true once a runtime order is loaded and is passed to OnDragFloatLayoutClick.
     */
    private var isFromRunTime: Boolean? = false

    fun getOrderStatus() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                orderStatusAnsy?.let { cancelByActive(it) }
                val payload = withContext(Dispatchers.IO) {
                    orderStatusAnsy = SjsdApi.fastSjsdService?.run {
                        getOrderRuntimeListAsync()
                    }
                    orderStatusAnsy?.await()
                }
                System.out.println("getOrderStatus-------------EndTripActivity---------------->${payload?.data?.size}")
                hideProgress()
                //获取运行时订单状态，截取二单数据并更新抽屉
                if (isOk(payload)) {
                    // Only a list with exactly one order is used; zero or several orders leave the
                    // screen as it is. A null data list throws at the !! and ends in the Throwable
                    // catch, which only logs it.
                    if (payload?.data?.size!! == 1) {
                        val orderInfoBean = payload?.data?.get(0)
                        if (orderInfoBean != null) {
                            secondOrderId = orderInfoBean.id
                            isFromRunTime = true
                            // The id is stored before the dialog opens, so a later driverStart has
                            // it.
                            setSecondOrderStatusResult(orderInfoBean)
                            showDragFloatLayout()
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

    override fun beforeSetContentView() {
        // Registered before the content view is set and unregistered in onDestroy, so events are
        // received for the activity's whole life.
        EventBusProvider.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusProvider.getInstance().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(responseEvent: ResponseEvent) {
        super.onEvent(responseEvent)
        responseEvent.status
    }

    private fun setSecondOrderStatusResult(orderInfoBean: OrderInfoBean) {
        // The drag float layout is filled first, then the tip dialog is shown.
        setDragFloatLayoutData(orderInfoBean)
        initshowCustomTipDialog()
    }

    override fun bindListener() {
        binding.radarLayout.dragFloatLayout?.setOnClickListener { v ->
            OnDragFloatLayoutClick(isFromRunTime!!)
        }
        binding.btnContinueOrder?.clickWithTrigger {
            //继续上一单：跳转MainActivity
            startActivity<MainActivity>()
            finish()
        }
        binding.llRest?.clickWithTrigger { endListener() }
    }

    override fun cancelRequest() {
        // Cancels the three action requests and the order-status request.
        endListenAnsy?.let { cancelByActive(it) }
        orderStatusAnsy?.let { cancelByActive(it) }
        driverStartAsync?.let { cancelByActive(it) }
        cancelOrderAnsy?.let { cancelByActive(it) }
    }

    override fun setLayoutView(): View {
        // Creates the binding that initData and bindListener use later.
        binding = ActivityEndtripBinding.inflate(layoutInflater)
        return binding.root
    }

    var endListenAnsy: Deferred<PayloadResult?>? = null
    /**
     * Shared by driverStart and cancelRequest; each start replaces it.
     */
    var driverStartAsync: Deferred<PayloadResult?>? = null

    /**
     * 司机休息：结束听单
     */
    private fun endListener() {
        // The progress is hidden again on a normal result and in the Throwable catch.
        showProgress("正在休息~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                endListenAnsy?.let { cancelByActive(it) }
                val result1 = withContext(Dispatchers.IO) {
                    endListenAnsy = SjsdApi.fastSjsdService?.run {
                        endListenerAsync()
                    }
                    endListenAnsy?.await()
                }
                hideProgress()
                // A null result means no service or no response and only shows a toast.
                if (result1 == null) {
                    showErrorToast("休息失败~")
                    return@launch
                }
                endListenerResult(result1)
                // Posted after any non-null result, whether or not the request succeeded.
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

    private fun endListenerResult(result1: PayloadResult) {
        // On success it opens MainActivity without finishing this activity; on failure it shows
        // the server's msg, or the fallback text when msg is null.
        when (isOk(result1)) {
            true -> {
                startActivity<MainActivity>()
            }
            false -> showErrorToast(result1.msg ?: "休息失败~")
        }
    }


}
