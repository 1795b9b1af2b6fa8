/*
 * Drives the driver workbench screen: it toggles the listening state with the server, loads
 * account, timing, notice and area settings into Store, brings back an order already in progress,
 * and shows a grab dialog for new orders pushed over the event bus. Every request runs on a
 * GlobalScope coroutine on the main thread, does its network call on the IO dispatcher, and keeps
 * its Deferred in a field so cancelRequest can cancel it. loadDataOk collects the result of one
 * loading round and gates starting to listen. A new order passes through receiveOrder into either
 * the dialog or a background countdown that onResume can turn back into the dialog. The flags
 * isListening, isShowRobOrder, isPickUpCountDown and orderCancelOrGrab together decide which
 * pushes are acted on.
 */
package io.dcloud.H5B788FC4.home

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseFragment
import io.dcloud.H5B788FC4.bean.CancelOrderReasonBean
import io.dcloud.H5B788FC4.bean.ConfigEntity
import io.dcloud.H5B788FC4.bean.EventDo
import io.dcloud.H5B788FC4.bean.EventXFCNotindan
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SafeNoticeBean
import io.dcloud.H5B788FC4.bean.SerivePhoneBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.SystemNoticeBean
import io.dcloud.H5B788FC4.bean.TodayDataBean
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.FragmentWorkbenchBinding
import io.dcloud.H5B788FC4.interfaces.OnDialogClickListener
import io.dcloud.H5B788FC4.login.RegisterTimer
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.AMapUtil
import io.dcloud.H5B788FC4.util.AudioFocusManager
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DataUtil
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil1
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.checkLogin
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getDefaultRegion
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getRequestBody
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.jsonToObject
import io.dcloud.H5B788FC4.util.objectToJson
import io.dcloud.H5B788FC4.util.setVisible
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.OrderCancelOrGrabBean
import io.dcloud.H5B788FC4.webservice.OrderRequestMessage
import io.dcloud.H5B788FC4.webservice.OrderResponseDetail
import io.dcloud.H5B788FC4.webservice.OrderResponseDetailBean
import io.dcloud.H5B788FC4.webservice.RequestEvent
import io.dcloud.H5B788FC4.webservice.ResponseEvent
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean
import java.util.Timer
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
 * 工作台：听单/休息、今日数据、公告、收款通知、恢复进行中的订单、新订单抢单弹框
 */
class WorkBenchFragment : BaseFragment() {

    companion object {
        const val TAG = "WorkBenchFragment"
    }

    /**
     * Bound in initData from the fragment view; methods that can run from events or coroutines
     * check view first so they don't touch it before it is set or after the view is gone.
     */
    private lateinit var binding: FragmentWorkbenchBinding
    private lateinit var systemNoticeAdapter: SystemNoticeAdapter

    // 数据加载与重连
    internal val loadDataHandler = Handler(Looper.getMainLooper())
    /**
     * Set true by getUserInfo at the start of each round and set false by any request of that
     * round that returns null or throws; a response that arrives but is not ok leaves it
     * unchanged.
     */
    internal var loadDataOk: Boolean = false
    internal var reConnectTime: Int = 1
    /**
     * One shared instance, so removeCallbacks in startListener can drop an earlier pending copy
     * before posting again.
     */
    private val loadDataRetryRunnable = LoadDataRetryRunnable(this)

    // 是否在听单
    internal var isListening: Boolean = false

    // 当前推送的订单（抢单弹框 / 拒单使用）
    internal var orderId: String = ""
    /**
     * Detail of the order last accepted by receiveOrder; showRobOrderDialog reads it, so the
     * dialog can be rebuilt in onResume after a background countdown.
     */
    private var orderDetail: OrderResponseDetail? = null
    private var robOrderDialog: RobOrderDialog? = null
    private var recoverOrderDialog: Dialog? = null
    private var isShowRobOrder = false//抢单弹框显示中
    private var isPickUpCountDown = false//后台抢单倒计时中
    private var isPause = false
    private var orderCancelOrGrab = false//订单已取消或被抢
    /**
     * Reset from Store's waitOrderDuration for every new order, then kept at the remaining count
     * during a background countdown and passed to the dialog as its starting value.
     */
    private var countDownDuration = 30
    private var timer: Timer? = null
    /**
     * Handler handed to the countdown timer; stopTimer clears all of its messages together with
     * the Timer.
     */
    private val handle = Handler(Looper.getMainLooper())
    private var isExpanded = false//公告列表是否展开
    /**
     * Last list fetched by getSystemNotice, minus rows removed through the adapter;
     * showSystemNotice builds the visible rows from it.
     */
    private var systemNotices: List<SystemNoticeBean?> = emptyList()

    /**
     * Each request keeps its Deferred here so the next call of the same request and cancelRequest
     * can pass it to cancelByActive.
     */
    internal var uploadLog: Deferred<SjsdPayload<String>>? = null
    internal var refuseOrderAnsy: Deferred<PayloadResult>? = null
    internal var servicePhoneAsync: Deferred<SjsdPayload<SerivePhoneBean>>? = null
    internal var systemNoticeAsync: Deferred<SjsdPayload<List<SystemNoticeBean?>>>? = null
    internal var userInfoAnsy: Deferred<SjsdPayload<UserBean>>? = null
    internal var waitOrderDuration: Deferred<SjsdPayload<String?>>? = null
    internal var waitPassengerDuration: Deferred<SjsdPayload<String?>>? = null
    internal var startListenAnsy: Deferred<PayloadResult>? = null
    internal var endListenAnsy: Deferred<PayloadResult>? = null
    internal var orderStatusAnsy: Deferred<SjsdPayload<List<OrderInfoBean>>>? = null
    internal var cancelOrderReasonAsync: Deferred<SjsdPayload<List<CancelOrderReasonBean>>>? = null
    private var todayDataAsync: Deferred<SjsdPayload<TodayDataBean>>? = null
    private var safeNoticeAsync: Deferred<SjsdPayload<List<SafeNoticeBean>>>? = null
    private var querySettingAsync: Deferred<SjsdPayload<ConfigEntity>>? = null

    override fun setLayoutId(): Int = R.layout.fragment_workbench

    /**
     * Registration happens in onCreate rather than with the view, so pushes are received for the
     * whole fragment life until onDestroy; the isRegistered check keeps a second register call
     * from being made on the same subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this)
        }
    }

    override fun initData() {
        binding = FragmentWorkbenchBinding.bind(requireView())
        systemNoticeAdapter = SystemNoticeAdapter(R.layout.item_system_message)
        binding.rvMessage.layoutManager = LinearLayoutManager(activity)
        binding.rvMessage.adapter = systemNoticeAdapter
        systemNoticeAdapter.setEmptyView(R.layout.empty_message)
        // Starts the UI in the resting state; getUserInfo later switches it to listening if the
        // server reports workStatus 1.
        setListenStatus(false)
        // Shows the notices already cached in Store before getSafeNoticeData fetches a fresh list.
        showSafeNotice()
        // Loading and order recovery only run inside the checkLogin callback; order recovery is
        // limited to users whose verifyStatus is 2.
        checkLogin({
            loadData()
            // 恢复进行中的订单
            if (Store.getInstance().user?.verifyStatus == 2) getOrderStatus()
        })
    }

    override fun bidListener() {
        // 下拉刷新今日数据和收款通知
        binding.refreshLayout.setOnRefreshListener {
            TodayNoticeRefresh(this).invoke()
        }
        binding.llTop.llTop.clickWithTrigger(block = OpenTongjiClick)
        binding.ivOrder.setOnClickListener(XuanDianClickListener())
        binding.ivExpanded.clickWithTrigger {
            isExpanded = !isExpanded
            showSystemNotice()
        }
        // 听单
        binding.consWorkbenchBottom.consListenerMode.clickWithTrigger {
            // The listen tap only goes through the permission request while resting, and the rest
            // tap only acts while listening, so a second tap in the same state sends nothing.
            if (!isListening) requestSjsdPermissions()
        }
        // 休息
        binding.consWorkbenchBottom.llRest.clickWithTrigger {
            if (isListening) startListener(false)
        }
        binding.consWorkbenchBottom.llMode.clickWithTrigger {
            requireActivity().startActivity<ModeSettingActivity>()
        }
    }

    /**
     * 一轮数据加载：任一请求失败 loadDataOk 为 false，由 LoadDataRetryRunnable 重新加载
     */
    private fun loadData() {
        // getUserInfo must stay first: it sets loadDataOk to true synchronously, before any
        // coroutine of this round can report a failure, since the coroutines only run after
        // loadData returns.
        getUserInfo()
        getWaitOrderDuration()
        getWaitPassengerDuration()
        // Today's figures and safety notices are only requested for users whose verifyStatus is 2,
        // the same check used before order recovery.
        if (Store.getInstance().user?.verifyStatus == 2) {
            getTodayData()
            getSafeNoticeData()
        }
        getSystemNotice()
        getCancelOrderReason()
        getServicePhone()
        getQuerySetting()
    }

    /**
     * Shared failure path of every loading request; one failure in a round is enough to make
     * startListener reload before listening.
     */
    private fun loadDataFail(t: Throwable? = null) {
        t?.printStackTrace()
        loadDataOk = false
    }

    /**
     * true 开始听单（数据未加载成功时先重连，成功后再次申请权限并听单），false 休息
     */
    fun startListener(isStart: Boolean) {
        if (isStart) {
            // When the last round did not finish cleanly, the tap is turned into a reload through
            // LoadDataRetryRunnable and nothing is sent to the server on this call.
            if (!loadDataOk) {
                loadDataHandler.removeCallbacks(loadDataRetryRunnable)
                loadDataHandler.post(loadDataRetryRunnable)
                return
            }
            startListen()
        } else {
            endListen()
        }
    }

    /**
     * The explicit JVM name keeps this function apart from the getter generated for the
     * isListening property.
     */
    @JvmName("isListeningNow")
    fun isListening(): Boolean = isListening

    fun requestSjsdPermissions() {
        // Runs the location permissions from Constant.addressPermission through PermissionX; only
        // when all of them are granted does it go on to startListener(true), otherwise only a
        // toast is shown.
        PermissionX.init(this)
            .permissions(Constant.addressPermission.toList())
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                scope.showRequestReasonDialog(deniedList, "当前应用缺少必要权限,请点击允许", "确定", "取消")
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "当前应用缺少必要权限。\n请点击 '设置'-'权限'-打开所需权限",
                    "设置",
                    "取消"
                )
            }
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    startListener(true)
                } else {
                    showErrorToast("缺少定位权限，去设置里打开吧~")
                }
            }
    }

    /**
     * Shows progress, asks the server to start listening and calls listenStarted only on an ok
     * result; a null result, a not ok result or an exception each end with a toast, and the
     * progress is hidden first.
     */
    private fun startListen() {
        showProgress("正在听单~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The previous start request is passed to cancelByActive before a new one is made.
                startListenAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { StartListenResult() }
                hideProgress()
                if (result == null) {
                    showErrorToast("听单失败~")
                    return@launch
                }
                if (result.isOk()) {
                    listenStarted()
                } else {
                    showErrorToast(result.msg ?: "听单失败~")
                }
            } catch (e: CancellationException) {
                // Cancellation is only logged: no toast is shown and hideProgress is not called on
                // this path.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * Mirror of startListen for going to rest: the same progress, null, not ok and exception
     * handling, ending in listenEnded on success.
     */
    private fun endListen() {
        showProgress("正在休息~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                endListenAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchEndListenResult() }
                hideProgress()
                if (result == null) {
                    showErrorToast("休息失败~")
                    return@launch
                }
                if (result.isOk()) {
                    listenEnded()
                } else {
                    showErrorToast(result.msg ?: "休息失败~")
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
     * 服务端已开始听单：通知服务打开通道、定位和时长上报，悬浮窗切到听单中
     */
    private fun listenStarted() {
        // Local state is updated first, then the stored user, then the services and floating
        // window are told through the two posts.
        setListenStatus(true)
        saveWorkStatus(1)
        EventBusProvider.getInstance().post(ResponseServiceBean(false, "", "", false))
        EventBusProvider.getInstance().post(EventDo(4))
    }

    /**
     * The EventDo(3) posted here also reaches onEvent(EventDo) in this fragment, which does
     * nothing because isListening is already false by then.
     */
    private fun listenEnded() {
        setListenStatus(false)
        saveWorkStatus(0)
        EventBusProvider.getInstance().post(ResponseServiceBean(false, "", "", true))
        EventBusProvider.getInstance().post(EventDo(3))
    }

    /**
     * The changed user is assigned back to Store.getInstance().user so the store setter receives
     * it; with no user stored nothing is saved.
     */
    private fun saveWorkStatus(workStatus: Int) {
        Store.getInstance().user?.let {
            it.workStatus = workStatus
            Store.getInstance().user = it
        }
    }

    /**
     * isListening is updated even when there is no view, so the state stays right for pushes that
     * arrive without a view; only the UI part is skipped.
     */
    private fun setListenStatus(listening: Boolean) {
        isListening = listening
        if (view == null) return
        val bottom = binding.consWorkbenchBottom
        bottom.tvListenerMode.text = if (listening) "听单中" else "开始听单"
        if (listening) bottom.shuibowen.start() else bottom.shuibowen.stop()
        bottom.llRest.setVisible(listening)
    }

    /**
     * 悬浮窗点击开始听单成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: PayloadResult) {
        // Only acts on an ok result while resting, so a start that was already applied here is not
        // applied again.
        if (result.isOk() && !isListening) listenStarted()
    }

    /**
     * 悬浮窗点击休息成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventXFCNotindan) {
        // Goes to rest for any ok result, whatever isListening currently is.
        if (event.payloadResult.isOk()) listenEnded()
    }

    /**
     * 其他页面结束听单（休息、退出登录）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventDo) {
        // Only the UI and flag are reset here; Store and the services are not touched, because the
        // page that posted the event handles those.
        if (event.type == 3 && isListening) setListenStatus(false)
    }

    //获取用户信息，并以 workStatus 同步听单状态
    fun getUserInfo() {
        // 每轮加载从这里开始，本轮之后的失败会把它重新置为 false
        loadDataOk = true
        // workStatus 1 turns listening on if it was off and 0 turns it off if it was on; any other
        // value, or a result that is not ok, leaves the current state as it is.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                userInfoAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchUserInfo() }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                if (result.isOk()) {
                    val listening = result.data?.workStatus == 1
                    if (listening && !isListening) {
                        listenStarted()
                    } else if (isListening && result.data?.workStatus == 0) {
                        listenEnded()
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    //等待订单（抢单）倒计时
    fun getWaitOrderDuration() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                waitOrderDuration?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchWaitOrderDuration() }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                // The duration is only saved when it parses as an Int; a value such as "30s" or an
                // empty string keeps the stored value.
                if (result.isOk()) result.data?.toIntOrNull()?.let { Store.getInstance().saveWaitOrderDuration(it) }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    //等待乘客倒计时
    fun getWaitPassengerDuration() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                waitPassengerDuration?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchWaitPassengerDuration() }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                // Same parsing rule as getWaitOrderDuration, stored through saveWaitDuration.
                if (result.isOk()) result.data?.toIntOrNull()?.let { Store.getInstance().saveWaitDuration(it) }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    //今日数据
    fun getTodayData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                todayDataAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    // The Deferred is created and awaited inside the IO block and kept in
                    // todayDataAsync so cancelRequest can cancel it.
                    todayDataAsync = SjsdApi.fastSjsdService?.getTodayDataAsync()
                    todayDataAsync?.await()
                }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                if (result.isOk()) setTodayData(result.data)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    /**
     * Skips silently when there is no view or the data is null, since this can run after the view
     * is gone.
     */
    private fun setTodayData(todayDataBean: TodayDataBean?) {
        if (view == null || todayDataBean == null) return
        binding.llTop.tvTodayOrder.text = todayDataBean.orderCount
        // The duration is divided by 60 before formatting, so a value of 150 is passed to
        // saveTwoDecimals as 2.5.
        binding.llTop.tvTodayStream.text = todayDataBean.totalAmount
        // duration 为秒，显示分钟
        binding.llTop.tvTodayTime.text = DateUtil.saveTwoDecimals(todayDataBean.duration.toDouble() / 60)
        binding.llTop.tvGrade.text = todayDataBean.commentTotal
    }

    //安全公告
    fun getSafeNoticeData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                safeNoticeAsync?.cancelByActive()
                // The request body carries the user's areaCode, or an empty string when no user is
                // stored.
                val body = getRequestBody(hashMapOf<String, Any>("areaCode" to (Store.getInstance().user?.areaCode ?: "")))
                val result = withContext(Dispatchers.IO) {
                    safeNoticeAsync = SjsdApi.fastSjsdService?.getSaftyNoticeAsync(body)
                    safeNoticeAsync?.await()
                }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                if (result.isOk()) {
                    // A null data list is stored as an empty list, which clears the cached
                    // notices.
                    Store.getInstance().saveNoticeSafe(result.data ?: emptyList())
                    showSafeNotice()
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    /**
     * Builds one line from the cached notices: each one as title, full-width colon, content,
     * joined by two spaces; null fields become empty text and no cached list gives an empty line.
     */
    private fun showSafeNotice() {
        if (view == null) return
        val notices = Store.getInstance().getNoticeSafe()
        binding.tvNotice.text = notices?.joinToString("  ") { "${it.title ?: ""}：${it.content ?: ""}" } ?: ""
    }

    //收款通知（系统公告）
    fun getSystemNotice() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                systemNoticeAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchSystemNotice() }
                // The pull-to-refresh spinner is closed on every outcome, including a null result
                // and an exception, because bidListener's refresh listener relies on this request
                // finishing.
                if (view != null) binding.refreshLayout.finishRefresh()
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                if (result.isOk()) {
                    systemNotices = result.data ?: emptyList()
                    showSystemNotice()
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                if (view != null) binding.refreshLayout.finishRefresh()
                loadDataFail(e)
            }
        }
    }

    /**
     * 收起时只显示最新一条，红点提示还有未展开的通知
     */
    private fun showSystemNotice() {
        if (view == null) return
        // Null entries are dropped before counting, so they neither show as rows nor count toward
        // the red dot.
        val list = systemNotices.filterNotNull()
        // Collapsed shows only the first entry: with three notices one row is shown, expanded
        // shows all three.
        systemNoticeAdapter.setNewInstance((if (isExpanded) list else list.take(1)).toMutableList())
        // The dot shows only when collapsed with more than one notice; a single notice never shows
        // it.
        binding.viewPoint.setVisible(!isExpanded && list.size > 1)
        binding.ivExpanded.rotation = if (isExpanded) 180f else 0f
    }

    //取消订单原因
    fun getCancelOrderReason() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                cancelOrderReasonAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchCancelOrderReasonResult() }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                // An empty or null list keeps the reasons stored earlier instead of clearing them.
                if (result.isOk() && !result.data.isNullOrEmpty()) {
                    Store.getInstance().saveCancelOrderReason(result.data.map { it.reason }.toMutableList())
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    //客服电话
    fun getServicePhone() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                servicePhoneAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchServicePhone() }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                // A missing service_tel keeps the phone already stored.
                if (result.isOk()) result.data?.service_tel?.let { Store.getInstance().saveServicePhone(it) }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    //区域配置（querySetting）
    fun getQuerySetting() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                querySettingAsync?.cancelByActive()
                // The region comes from the stored cityDistrict through getDefaultRegion and is
                // sent with the user's areaCode, or an empty string without a user.
                val region = getDefaultRegion(Store.getInstance().cityDistrict)
                val areaCode = Store.getInstance().user?.areaCode ?: ""
                val result = withContext(Dispatchers.IO) {
                    querySettingAsync = SjsdApi.getFastSjsdService1()?.getConfigInfoAsync(region, areaCode)
                    querySettingAsync?.await()
                }
                if (result == null) {
                    loadDataFail()
                    return@launch
                }
                // The settings are applied only when the result is ok and carries data; otherwise
                // Store and DataUtil keep their earlier values.
                result.data?.takeIf { result.isOk() }?.let {
                    DataUtil.setPicPerUrl(it.picPreUrl)
                    DataUtil.setAreaCode(it.areaCodes)
                    Store.getInstance().saveStartingPrice(it.startingPrice.toFloat())
                    Store.getInstance().saveTimeoutPrice(it.timeoutPrice)
                    // A timeout that does not parse as an Int is skipped, while the other settings
                    // are still saved.
                    it.timeout.toIntOrNull()?.let { timeout -> Store.getInstance().saveTimeout(timeout) }
                    Store.getInstance().saveWithdrawalMinMoney(it.withdrawalMinMoney.toFloat())
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                loadDataFail(e)
            }
        }
    }

    /**
     * 进行中的订单（第一单）按状态恢复到接乘客、送乘客或出单页面
     */
    private fun getOrderStatus() {
        // Runs apart from the loading round: failures are only logged and never change loadDataOk.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                orderStatusAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { fetchOrderStatusResult() }
                // Only the first order in the list is brought back; an empty list does nothing.
                if (result.isOk()) result?.data?.firstOrNull()?.let { resumeOrder(it) }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the recover dialog, records the order id on the stored user, then opens the page that
     * matches orderStatus; onPause dismisses the dialog.
     */
    private fun resumeOrder(order: OrderInfoBean) {
        val activity = activity ?: return
        recoverOrderDialog = CommDialogUtils.getInstance().showRecoverOrderDialog(activity)
        // Coordinates that do not parse fall back to 0.0, so a bad value still opens the page with
        // a point at 0,0.
        val passengerStart = LatLonPoint(order.startLatitude.toDoubleOrNull() ?: 0.0, order.startLongitude.toDoubleOrNull() ?: 0.0)
        val passengerEnd = LatLonPoint(order.endLatitude.toDoubleOrNull() ?: 0.0, order.endLongitude.toDoubleOrNull() ?: 0.0)
        Store.getInstance().user?.let {
            it.myOrderId = order.id
            Store.getInstance().user = it
        }
        when (order.orderStatus) {
            // 4 乘客已上车：送乘客
            4 -> {
                // The service is told about the order before the page starts; for this status the
                // fifth flag is true.
                EventBusProvider.getInstance()
                    .post(ResponseServiceBean(true, order.passengerId, order.id, false, true, false))
                activity.startActivity<ArriveDestinationActivity>(
                    "order_id" to order.id,
                    "passenger_start" to passengerStart,
                    "passenger_end" to passengerEnd,
                    "start_place" to order.startPlace,
                    "end_place" to order.endPlace,
                    "passenger_id" to order.passengerId,
                    "passenger_phone" to order.passengerPhone,
                    "waiting_amount" to order.waitingAmount,
                    "orderCallType" to order.orderCallType,
                    "isFromHome" to true
                )
            }
            // 5 已到达目的地：出单收款
            5 -> activity.startActivity<SendOrderActivity>("order_id" to order.id)
            // 1~3 去接乘客 / 已到上车点
            else -> {
                // For every status other than 4 and 5 the last flag is true only for status 3, so
                // statuses 1 and 2 send false.
                EventBusProvider.getInstance().post(
                    ResponseServiceBean(true, order.passengerId, order.id, false, false, order.orderStatus == 3)
                )
                activity.startActivity<PickUpPassengerActivity>(
                    "passenger_start" to passengerStart,
                    "passenger_end" to passengerEnd,
                    "start_place" to order.startPlace,
                    "end_place" to order.endPlace,
                    "passenger_phone" to order.passengerPhone,
                    "order_id" to order.id,
                    "passenger_id" to order.passengerId,
                    "order_status" to order.orderStatus,
                    "is_first_order" to order.isFirstOrder,
                    "orderCallType" to order.orderCallType,
                    "callType" to order.callType,
                    "otherPhone" to order.otherPhone
                )
            }
        }
    }

    /**
     * 推送：2 新订单；-4 被抢，-3/-5 取消/移除 当前弹框中的订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResponseEvent) {
        // Only events with status 102 are read; others are ignored before any JSON is parsed.
        if (event.status != 102) return
        val jsonData = event.jsonData
        try {
            // A missing or non-integer type, or text that is not JSON, throws here and is caught
            // below, so a bad push is only logged.
            val type = JSONObject(jsonData).getInt("type")
            when (type) {
                2 -> receiveOrder(jsonData)
                -4, -3, -5 -> {
                    val data = jsonToObject(jsonData, OrderCancelOrGrabBean::class.java)?.data ?: return
                    // A cancel or grab push is only applied when it names the order currently held
                    // and that order is either shown in the dialog or counting down in the
                    // background.
                    if (data.orderId != orderId || !(isShowRobOrder || isPickUpCountDown)) return
                    // A grab push carrying this driver's own id is ignored, so the driver's own
                    // successful grab does not close the dialog as if someone else took the order.
                    if (type == -4 && data.driverId == Store.getInstance().user?.id) return
                    // Set before the countdown stops so neither the countdown end nor onResume
                    // refuses or reopens this order.
                    orderCancelOrGrab = true
                    stopPickUpCountDown()
                    robOrderDialog?.dismiss()
                    // Type -4 plays grabOrder.mp3; -3 and -5 play removeOrder.mp3.
                    showOrderCancelOrGrabAudio(if (type == -4) "grabOrder.mp3" else "removeOrder.mp3")
                }
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a new-order push, makes it the current order and starts its sound, then either shows
     * the dialog or starts a background countdown.
     */
    private fun receiveOrder(jsonData: String?) {
        // 听单中且没有正在处理的订单才接收新订单
        if (!isListening || isShowRobOrder || isPickUpCountDown) return
        // A push that does not parse or has no data is dropped, and the current order fields stay
        // as they were.
        val data = jsonToObject(jsonData, OrderResponseDetailBean::class.java)?.data ?: return
        orderDetail = data
        orderId = data.orderId ?: ""
        orderCancelOrGrab = false
        // The countdown length comes from Store, as saved by getWaitOrderDuration.
        countDownDuration = Store.getInstance().waitOrderDuration
        // The sound starts before the choice between dialog and background countdown, so it plays
        // in both cases.
        showHasOrderAudio(data.isSendOrder)
        // 应用内弹框且页面不可见时，后台倒计时，回到页面再弹框
        if (Store.getInstance().receiveOrderAppPagePermission == 0 && isPause) {
            // Counts down in the background only when receiveOrderAppPagePermission is 0 and the
            // fragment is paused; in every other case the dialog opens at once.
            setPickUpCountDown()
        } else {
            showRobOrderDialog()
        }
    }

    /**
     * Needs both the current order and an attached activity; without either it returns before
     * isShowRobOrder is set, so a later order can still be received.
     */
    private fun showRobOrderDialog() {
        val data = orderDetail ?: return
        val activity = activity ?: return
        // Set before the dialog is built so pushes arriving meanwhile are treated as belonging to
        // this order.
        isShowRobOrder = true
        val user = Store.getInstance().user
        // The avatar URL is the user's picPreUrl plus avatar, or a fixed prefix plus avatar when
        // picPreUrl is null or empty.
        val driverAvatar =
            if (user?.picPreUrl.isNullOrEmpty()) "https://assets.example/" + user?.avatar else user?.picPreUrl + user?.avatar
        val orderRequestMessage = OrderRequestMessage(
            data.passengerId, data.startLongitude, data.startLatitude, data.endLongitude, data.endLatitude,
            data.distance, data.duration, driverAvatar, user?.licensePlateNumber, user?.carColour, user?.carModel,
            "${user?.realName?.take(1)}师傅", user?.serviceIntegral, user?.account, user?.id
        )
        // The dialog gets the formatted distances and time, both points (0.0 for values that do
        // not parse), a JSON message of type 3 built from the driver's data, the remaining
        // countdown and the progress callbacks.
        robOrderDialog = RobOrderDialog(
            activity,
            false,
            AMapUtil.getFriendlyLength(data.distance),
            AMapUtil.getFriendlyLength(data.wholeJourney),
            AMapUtil.getFriendlyTime(data.duration),
            data.startPlace,
            data.endPlace,
            data.orderId,
            data.passengerId,
            objectToJson(RequestEvent(3, orderRequestMessage)),
            data.passengerPhone,
            LatLonPoint(data.startLatitude?.toDoubleOrNull() ?: 0.0, data.startLongitude?.toDoubleOrNull() ?: 0.0),
            LatLonPoint(data.endLatitude?.toDoubleOrNull() ?: 0.0, data.endLongitude?.toDoubleOrNull() ?: 0.0),
            data.callType,
            data.otherPhone,
            countDownDuration,
            data.isFirstOrder,
            data.isSendOrder,
            data.orderCallType,
            data.dispatchAmount,
            { showProgress("正在抢单~") },
            { showProgress("正在拒绝~") },
            { hideProgress() },
            ReceiveOrderPostOne,
            ReceiveOrderPostTwo
        )
        // Only the dismiss callback does work; the other three are left empty.
        robOrderDialog?.setOnDialogClickListener1(object : OnDialogClickListener {
            override fun OnSubmitClick() {
            }

            override fun OnCancleClick() {
            }

            override fun OnShow() {
            }

            override fun OnDisMiss() {
                // Clearing the flag and the reference on dismiss is what lets receiveOrder accept
                // the next order.
                isShowRobOrder = false
                robOrderDialog = null
                // 新订单播报结束，释放音频焦点
                AudioFocusReleaser()
            }
        })
    }

    /**
     * 页面不可见时的抢单倒计时，结束时仍未弹框则拒单
     */
    private fun setPickUpCountDown() {
        // Starts a one-second Timer that counts down from countDownDuration while the page is not
        // visible.
        isPickUpCountDown = true
        // Any earlier timer and pending handler messages are removed first, so only one countdown
        // runs.
        stopTimer()
        timer = Timer()
        // The first lambda ends the countdown and refuses the order with a timeout reason unless
        // it was cancelled or grabbed; the second keeps countDownDuration equal to the value it
        // receives.
        timer?.scheduleAtFixedRate(RegisterTimer(countDownDuration, handle, {
            SetPickUpCountDownCallback(it)
            countDownDuration = 0
            isPickUpCountDown = false
            stopTimer()
            if (!orderCancelOrGrab) refuseOrder("超时未接单")
        }, {
            countDownDuration = it
        }), 0, 1000)
    }

    private fun stopPickUpCountDown() {
        isPickUpCountDown = false
        stopTimer()
    }

    /**
     * Cancels the Timer and also clears every message on handle, so nothing already posted by the
     * timer runs after this.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * Sends a refusal for the current order; a failed result opens a dialog with the server
     * message, and an exception only shows a toast.
     */
    private fun refuseOrder(refuseReason: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                refuseOrderAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) { refuseOrderRequest(refuseReason) }
                // The new-order player is reset after the request returns, whatever the result.
                PlayLocalAudioUtil.onDestroy()
                result?.let { setRefuseResult(it) }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * Nothing is shown on success; a result that is not ok opens a common dialog with its message,
     * or a default text when the message is null.
     */
    private fun setRefuseResult(result: PayloadResult) {
        if (!result.isOk()) {
            CommDialogUtils.getInstance().showCommonDialog(
                activity, result.msg ?: "拒单失败~", "确定", true, SetRefuseResultCallback
            )
        }
    }

    /**
     * 派单播放新派单提示，抢单播放附近有新订单（获取音频焦点后播放）
     */
    private fun showHasOrderAudio(isSendOrder: Int) {
        // Both the player and the audio focus manager are set up again for each order; playback is
        // left to the focus listener once requestFocus is answered.
        val activity = activity ?: return
        PlayLocalAudioUtil.onDestroy()
        PlayLocalAudioUtil.instance(activity)
        AudioFocusManager.instanceAudioManager(activity)
        // An order with isSendOrder 1 gets the new-dispatch listener; every other value gets the
        // nearby-order listener.
        AudioFocusManager.setOnAudioFocusChangeListener(
            if (isSendOrder == 1) PlayNewDriverOrderAudioListener(activity) else ShowHasOrderAudioListener(activity)
        )
        AudioFocusManager.requestFocus(activity)
    }

    /**
     * Uses the second player for the cancel or grab sound, after resetting the new-order player so
     * the two sounds don't overlap.
     */
    private fun showOrderCancelOrGrabAudio(audioName: String) {
        val activity = activity ?: return
        PlayLocalAudioUtil.onDestroy()
        PlayLocalAudioUtil1.onDestroy()
        PlayLocalAudioUtil1.instance(activity)
        PlayLocalAudioUtil1.playAudio(activity, audioName, false, ShowOrderCancelOrGrabCallback)
    }

    /**
     * Coming back from pause turns a running background countdown into the dialog with the seconds
     * left; if that count has reached 0, no dialog is shown.
     */
    override fun onResume() {
        super.onResume()
        // 回到页面：后台倒计时未结束的订单弹框，剩余秒数继续计时
        if (isPause && isPickUpCountDown && !orderCancelOrGrab) {
            // The countdown is stopped first so its finish lambda cannot refuse the order while
            // the dialog is open; for example, with 18 seconds stored the dialog starts at 18.
            stopPickUpCountDown()
            if (countDownDuration > 0) showRobOrderDialog()
        }
        isPause = false
    }

    /**
     * isPause is what receiveOrder and onResume read to choose between the dialog and the
     * background countdown.
     */
    override fun onPause() {
        super.onPause()
        isPause = true
        // The recover dialog is closed when the page pauses, which also happens when resumeOrder
        // opens the next page.
        recoverOrderDialog?.dismiss()
        recoverOrderDialog = null
    }

    override fun cancelRequest() {
        // Drops any pending reload posted by startListener and stops the order countdown before
        // cancelling every stored request.
        loadDataHandler.removeCallbacksAndMessages(null)
        stopTimer()
        uploadLog?.cancelByActive()
        refuseOrderAnsy?.cancelByActive()
        servicePhoneAsync?.cancelByActive()
        systemNoticeAsync?.cancelByActive()
        userInfoAnsy?.cancelByActive()
        waitOrderDuration?.cancelByActive()
        waitPassengerDuration?.cancelByActive()
        startListenAnsy?.cancelByActive()
        endListenAnsy?.cancelByActive()
        orderStatusAnsy?.cancelByActive()
        cancelOrderReasonAsync?.cancelByActive()
        todayDataAsync?.cancelByActive()
        safeNoticeAsync?.cancelByActive()
        querySettingAsync?.cancelByActive()
    }

    /**
     * The grab dialog is dismissed only if it is still showing, and unregistering here ends push
     * handling that started in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        robOrderDialog?.let { if (it.isShowing) it.dismiss() }
        robOrderDialog = null
        if (EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().unregister(this)
        }
    }

    /**
     * 收款通知列表，删除只移除本地显示
     */
    inner class SystemNoticeAdapter(layoutId: Int) :
        BaseQuickAdapter<SystemNoticeBean, BaseViewHolder>(layoutId) {
        /**
         * Each row shows a fixed title, the last four characters of the passenger phone (the whole
         * value when it is shorter), the amount, the pay type by payPlatform (1 and 2 named,
         * anything else shown as other) and payTime or else createTime.
         */
        override fun convert(holder: BaseViewHolder, item: SystemNoticeBean) {
            holder.setText(R.id.tv_title, "收款通知")
            val phone = item.passengerPhone ?: ""
            holder.setText(R.id.tv_detail, "尾号${phone.takeLast(4)}的乘客已支付${item.payAmount ?: ""}元")
            holder.setText(
                R.id.tv_pay_type, when (item.payPlatform) {
                    1 -> "微信支付"
                    2 -> "支付宝支付"
                    else -> "其他支付"
                }
            )
            holder.setText(R.id.tv_time, item.payTime ?: item.createTime ?: "")
            holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                // Removes every entry equal to item from systemNotices only; the next
                // getSystemNotice replaces the list, so removed rows can come back.
                systemNotices = systemNotices.filter { it != item }
                showSystemNotice()
            }
        }
    }
}
