/*
 * Offers a second order to a driver who already has one running, using pushes from the event bus,
 * a grab dialog, voice prompts and a floating radar badge. onEvent reads each push, fills the
 * second* fields, plays the new-order clip, and then either shows the dialog or starts a
 * background countdown. The countdown runs when page permission is 0 and the screen is paused, and
 * onResume later turns it into the dialog with the seconds left. Grab and remove pushes for the
 * offered order stop the countdown, dismiss the dialog and play a notice; a passenger cancel also
 * opens a dialog and confirms to the server. setFirstOrderData must run before type 2 pushes
 * arrive, and shared boolean flags decide when a new push is accepted.
 */
package io.dcloud.H5B788FC4.home

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.core.LatLonPoint
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.OrderOperateStatus
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.databinding.NeedShowSecondOrderLayoutBinding
import io.dcloud.H5B788FC4.dialogfragment.SecondOrderDialogFragment
import io.dcloud.H5B788FC4.interfaces.OnDialogClickListener
import io.dcloud.H5B788FC4.login.RegisterTimer
import io.dcloud.H5B788FC4.net.SjsdPushApi
import io.dcloud.H5B788FC4.util.AMapUtil
import io.dcloud.H5B788FC4.util.AudioFocusManager
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil1
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.jsonToObject
import io.dcloud.H5B788FC4.util.objectToJson
import io.dcloud.H5B788FC4.webservice.CancelSecondOrderBean
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.OrderCancelOrGrabBean
import io.dcloud.H5B788FC4.webservice.OrderRequestMessage
import io.dcloud.H5B788FC4.webservice.OrderResponseDetailBean
import io.dcloud.H5B788FC4.webservice.RequestEvent
import io.dcloud.H5B788FC4.webservice.ResponseCancelOrder
import io.dcloud.H5B788FC4.webservice.ResponseEvent
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean
import io.dcloud.H5B788FC4.widget.DragFloatLayout
import io.dcloud.H5B788FC4.widget.RadarLayout
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Timer
import java.util.concurrent.CancellationException

/**
 * Open so subclasses can override onEvent, OnDragFloatLayoutClick and showDragFloatLayout; the
 * badge methods look up radarLayout and mRadar in the content view and do nothing when those views
 * are absent.
 */
open class NeedShowSecondOrderActivity : BaseActivity() {
    /**
     * Grab dialog for the current second order; grab and remove pushes dismiss it, and onDestroy
     * dismisses it if it is showing.
     */
    private var secondRobOrderDialog: RobOrderDialog?=null
    /**
     * Background countdown timer, created lazily in setPickUpCountDown; it is cancelled and nulled
     * because a cancelled Timer accepts no new tasks.
     */
    private var timer: Timer? = null
    /**
     * Id sent with ResponseServiceBean and to the detail fragment; pushes set it together with
     * secondOrderId, while setDragFloatLayoutData sets only this one.
     */
    private var secondId: String? = null
    /**
     * Coordinates of the first, running order; null until setFirstOrderData runs, then read with
     * !! whenever a type 2 push arrives.
     */
    private  var mPassengerStart:LatLonPoint?=null
    private  var mPassengerEnd:LatLonPoint?=null
    /**
     * Handler given to RegisterTimer; it is created on the thread that calls setPickUpCountDown,
     * which is the main thread when onEvent calls it.
     */
    private var handle: Handler?=null
    private var fragment: SecondOrderDialogFragment?=null

    private var secondStartPlace: String?=null
    private var secondEndPlace: String?=null
    private var secondPassengerId: String?=null

    private var secondOrderId: String?=null
    var callType: Int = 0
    private var secondJjkm: String=""
    private var secondJjTime: String=""
    private var secondPassengerPhone: String?=null
    private var secondWholeJourney: String=""
    /**
     * Serialized RequestEvent(3, ...) handed to the dialog; a non-empty value is also the sign, in
     * onResume and setPickUpCountDown, that a second order has been loaded.
     */
    private var secondObjectToJson: String=""
    /**
     * Stays at 0,0 until an accepted push or setDragFloatLayoutData fills it.
     */
    private var secondPassengerStart: LatLonPoint =LatLonPoint(0.0,0.0)
    private var secondPassengerEnd:  LatLonPoint=LatLonPoint(0.0,0.0)
    private var cancelOrderDialog: Dialog? = null
    /**
     * True while the grab dialog is up or has been requested; it blocks new pushes at the
     * acceptance check and is reset by the dialog's OnDisMiss or by CancelSecondOrderBean.
     */
    private var secondIsShowRobOrder: Boolean=false

    private var secondIsPickUpCountDown: Boolean=false//是否接单中
    /**
     * Also gates grab and remove pushes, which are handled only while this is true; it turns false
     * only when the grab or cancel notice finishes playing.
     */
    private var secondIsShowOrderAudio: Boolean=false//是否正在播报接单
    private var secondIsPause: Boolean=false
    private var secondOrderCancelOrGrab: Boolean = false//是否取消或者被抢
    private var secondOrderIsCancel: Boolean = false//是否已取消
    private var secondIsRefuse = false//记录是否手动拒单

    /**
     * -1 means no status yet; within this class only onAudioEvent changes it, and only to 1.
     */
    private var secondOrderStatus: Int = -1

    private lateinit var binding: NeedShowSecondOrderLayoutBinding
    /**
     * Pending confirm call, kept in a field so that cancelRequest can cancel it from onDestroy.
     */
    private var confirmSmsAsync: Deferred<PayloadResult>? = null

    private var secondIsSendOrder: Int = 0//是否为他人代叫
    private var secondIsFirstOrder: Int = 0//是否为线路首次下单
    var secondOtherPhone: String = ""//他人电话号码

    private var orderCallType = -1
    private var dispatchAmount = 0.0//服务费抵用
    /**
     * Seconds the grab dialog counts down: 30 by default, reset from Store for each accepted push
     * and overwritten on each background timer tick.
     */
    private var secondCountDownDuration: Int = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard is needed because greenrobot EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this)
        }

    }

    override fun setLayoutView(): View {
        binding = NeedShowSecondOrderLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Called from onDestroy; it is how the confirm request launched in GlobalScope gets stopped,
     * since that scope is not tied to the activity.
     */
    override fun cancelRequest() {
        confirmSmsAsync?.cancelByActive()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioEvent(orderOperateStatus: OrderOperateStatus) {
        // State 2 is posted by the grab dialog's trailing callback. Setting status 1 makes
        // onEvent's acceptance check turn away any later second order, because no other line here
        // changes the status.
        if (orderOperateStatus.state == 2) {
            secondOrderStatus = 1
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: ResponseEvent) {
        // Only status 102 pushes are parsed, and the JSON type field picks the case. A parse
        // error, a missing field or a failed !! throws into the catch blocks below, so the push is
        // logged and the remaining steps are skipped.
        var status = event.status
        status?.let {
            if (status == 102) {
                val jsonData = event.jsonData
                try {
                    var type = JSONObject(jsonData).getInt("type")
                    val user = Store.getInstance().user
                    when (type) {
                        -4 -> {//抢单
                            // Grab: acts only on the order this screen offered, and only while the
                            // new-order flag is set. If the grabbing driver is this user, only the
                            // grabbed mark is set, so onResume won't reopen the dialog. Otherwise
                            // the grab notice plays, and the badge and dialog go away.
                            val bean =
                                jsonData?.jsonToObject(OrderCancelOrGrabBean::class.java)
                            bean?.let {
                                bean.data?.let { it1 ->
                                    secondOrderId?.let { orderId->
                                        if (orderId == it1.orderId && secondIsShowOrderAudio) {
                                            secondOrderCancelOrGrab = true
                                            if (it1.driverId != user?.id) {
                                                showOrderCancelOrGrabAudio("grabOrder.mp3")
                                                hideDragFloatLayout()

                                                    secondRobOrderDialog?.dismiss()
                                            }
                                        }


                                    }

                                }
                            }
                        }
                        -5, -3 -> {//移除 //取消
                            // Remove and cancel share one path; unlike grab, the notice plays
                            // without checking which driver is named.
                            val bean =
                                jsonData?.jsonToObject(OrderCancelOrGrabBean::class.java)
                            bean?.let {
                                bean.data?.let { it1 ->
                                    secondOrderId?.let { orderId->
                                        if (orderId == it1.orderId && secondIsShowOrderAudio) {
                                            secondOrderCancelOrGrab = true
                                            secondRobOrderDialog?.dismiss()
                                            showOrderCancelOrGrabAudio("removeSecondOrder.mp3")
                                            hideDragFloatLayout()
                                        }
                                    }

                                }
                            }
                        }
                        -1 -> {
                            // Passenger cancel comes next. The order is marked cancelled so that
                            // closing the detail fragment won't restore the badge. Then the
                            // fragment is dismissed, the cancel dialog shows, receipt is
                            // confirmed, and a ResponseServiceBean is posted whose first flag is
                            // false, where submit posts true.
                            val order =
                                jsonData?.jsonToObject(ResponseCancelOrder::class.java)
                            if (secondOrderId.equals(order?.data?.orderId)) {
                                secondOrderIsCancel = true
                                hideDragFloatLayout()
                                playCancelOrderAudio()
                                fragment?.dismiss()
                                showSecondPassengerCancelOrderDialog()
                                confirmSms()
                                EventBusProvider.getInstance().post(ResponseServiceBean(false, "","",false,false,false))

                            }
                        }
                        2 -> {//乘客下单

                            // A type 2 push counts as a second order only when the first order's
                            // start and end differ in both longitude and latitude. Example: start
                            // 30.1,120.2 and end 30.1,120.5 share a latitude, so the push is
                            // ignored. Without setFirstOrderData, the !! throws into the catch.
                            println("mPassengerStart-------onEvent---------->${mPassengerStart}")
                            println("mPassengerEnd---------onEvent-------->${mPassengerEnd}")
                            //是否是第二个订单
                            if (mPassengerStart!!.longitude != mPassengerEnd!!.longitude && mPassengerStart!!.latitude != mPassengerEnd!!.latitude) {
                                println("11111111111111111")
                                val bean = jsonData?.jsonToObject(OrderResponseDetailBean::class.java)
                                bean?.let {
                                    bean.data?.let { data ->
                                        orderCallType = data.orderCallType
                                        dispatchAmount = data.dispatchAmount
                                        // The new-order clip plays for every qualifying push
                                        // before the acceptance check, so it is heard even when
                                        // the order is then turned away.
                                        showHasOrderAudio()
                                        // Accepts the order only when no dialog is up, no
                                        // background countdown is running, and the status is -1 or
                                        // above 6. After onAudioEvent has set 1, a push only plays
                                        // audio.
                                        if (!secondIsShowRobOrder && (secondOrderStatus > 6|| secondOrderStatus == -1) && !secondIsPickUpCountDown) {
                                            println("44444444444444444444444444")
                                            secondPassengerId = data.passengerId
                                            secondOrderId = data.orderId
                                            secondId = data.orderId
                                            secondStartPlace = data.startPlace
                                            secondEndPlace = data.endPlace
                                            callType = data.callType
                                            secondOtherPhone = data.otherPhone
                                            val distance = data.distance
                                            val duration = data.duration

                                            secondPassengerPhone = data.passengerPhone
                                            val wholeJourney = data.wholeJourney
                                            // These three texts must all be non-empty for
                                            // showReceiceOrderDialog to build the dialog; only
                                            // this path sets them.
                                            secondJjTime =AMapUtil.getFriendlyTime(duration)
                                            secondJjkm = AMapUtil.getFriendlyLength(distance)
                                            secondWholeJourney = AMapUtil.getFriendlyLength(wholeJourney)
                                            val passengerId = data.passengerId
                                            val startLatitude = data.startLatitude
                                            val startLongitude = data.startLongitude
                                            val endLatitude = data.endLatitude
                                            val endLongitude = data.endLongitude
                                            // Avatar is the user's own prefix plus the avatar
                                            // name, or a fixed prefix plus the avatar name when
                                            // the user has no prefix.
                                            val driverAvatar =
                                                if (user?.picPreUrl.isNullOrEmpty())"https://assets.example/" +user?.avatar else user?.picPreUrl +user?.avatar
                                            val licensePlateNumber = user?.licensePlateNumber
                                            val carColour = user?.carColour
                                            val carModel = user?.carModel
                                            // Only the first character of the real name is kept,
                                            // followed by a fixed suffix.
                                            val realName =
                                                (if (user?.realName == null) null else user?.realName?.substring(
                                                    0,
                                                    1
                                                )).toString() + "师傅"
                                            val serviceIntegral = user?.serviceIntegral
                                            val account1 = user?.account
                                            val driverId = user?.id
                                            val orderRequestMessage = OrderRequestMessage(
                                                passengerId,
                                                startLongitude,
                                                startLatitude,
                                                endLongitude,
                                                endLatitude,
                                                distance,
                                                duration,
                                                driverAvatar,
                                                licensePlateNumber,
                                                carColour,
                                                carModel,
                                                realName,
                                                serviceIntegral,
                                                account1,
                                                driverId
                                            )
                                            // Payload type 3 carrying the driver's details, handed
                                            // to the dialog as a string.
                                            secondObjectToJson = RequestEvent(3, orderRequestMessage).objectToJson()
                                            // LatLonPoint takes latitude first. A null or
                                            // non-numeric coordinate throws here, and the catch
                                            // drops the rest of the push, while the fields
                                            // assigned above keep their new values.
                                            secondPassengerStart = LatLonPoint(data.startLatitude!!.toDouble(), data.startLongitude!!.toDouble())
                                            secondPassengerEnd = LatLonPoint(data.endLatitude!!.toDouble(), data.endLongitude!!.toDouble())
                                            secondIsFirstOrder = data.isFirstOrder
                                            secondIsSendOrder = data.isSendOrder
                                            // New order: clear the grabbed and refused marks left
                                            // by the previous order, so that onResume may show
                                            // this one.
                                            secondOrderCancelOrGrab = false
                                            secondIsRefuse = false
                                            // The countdown restarts from the configured wait
                                            // duration for each accepted push.
                                            secondCountDownDuration = Store.getInstance().waitOrderDuration
                                            println("secondCountDownDuration------111----------------->${secondCountDownDuration}")
                                            if (!secondIsShowOrderAudio) {
                                                showHasOrderAudio()
                                            }
                                            // With permission 0, a paused screen gets no dialog; a
                                            // background countdown runs instead, and onResume
                                            // shows the dialog with the seconds left. With any
                                            // other value the dialog shows even while paused.
                                            if (Store.getInstance().receiveOrderAppPagePermission == 0) {
                                                if (!secondIsPause) {
                                                    secondIsShowRobOrder = true
                                                    showRobOrderDialog()
                                                }else{
                                                    // secondIsShowRobOrder stays false here because
                                                    // setPickUpCountDown starts only while it is false.
                                                    secondIsPickUpCountDown = true
                                                    setPickUpCountDown()
                                                }
                                            }else{
                                                showRobOrderDialog()
                                                secondIsShowRobOrder = true
                                            }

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
                    e.printStackTrace()
                }

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(orderBean: CancelSecondOrderBean) {
        // External request to drop the second order. It clears both display flags so a new push
        // can be accepted, and marks the order cancelled so closing the detail fragment won't
        // bring the badge back.
        secondIsShowRobOrder = false
        secondIsPickUpCountDown = false
        secondOrderIsCancel = true
        hideDragFloatLayout()
    }


    private fun showSecondPassengerCancelOrderDialog() {
        // Both button callbacks are empty; the returned dialog is kept in cancelOrderDialog.
        cancelOrderDialog = CommDialogUtils.getInstance()
            .showSecondPassengerCancelOrderDialog(
                this,
                { }, {

                })
    }

    private fun confirmSms() {
        // Runs on Main but makes the call on IO. The previous call is cancelled first, so
        // confirmSmsAsync holds at most the latest request. If the service is null, the field
        // becomes null and nothing is awaited.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                //确认收到短信
                confirmSmsAsync?.cancelByActive()
                withContext(Dispatchers.IO) {
                    confirmSmsAsync = SjsdPushApi.sjsdPushService?.confirmSmsAsync()
                    confirmSmsAsync?.await()
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    private fun playCancelOrderAudio() {
        // Stops any playing clip and rebuilds the player before the cancel notice. The listener is
        // set before requestFocus so the clip plays on focus gain, and the callback given to
        // playAudio releases focus.
        PlayLocalAudioUtil.onDestroy()
        PlayLocalAudioUtil.instance(this)
        AudioFocusManager.instanceAudioManager(this)
        AudioFocusManager.setOnAudioFocusChangeListener(object :
            AudioFocusManager.OnAudioFocusChangeListener {
            override fun onAudioFocusGain() {
                PlayLocalAudioUtil.playAudio(
                    this@NeedShowSecondOrderActivity,
                    "removeSecondOrder.mp3",
                    false
                ) {
                    AudioFocusManager.releaseAudioFocus()
                }
            }


        })
        AudioFocusManager.requestFocus(this)
    }


    fun showOrderCancelOrGrabAudio(audioName: String) {
        // Stops the countdown and clears its pending handler messages, so that RegisterTimer stops
        // updating secondCountDownDuration.
        timer?.let {
            timer?.cancel()
            timer = null
        }

        handle?.removeCallbacksAndMessages(null)
        secondRobOrderDialog?.dismiss()
        // Both players are stopped so the new-order clip ends before this notice, which uses the
        // second player without requesting focus. Its callback clears secondIsShowOrderAudio, so
        // later grab or remove pushes are ignored until the next new-order clip sets it.
        PlayLocalAudioUtil.onDestroy()
        PlayLocalAudioUtil1.onDestroy()
        PlayLocalAudioUtil1.instance(this)
        PlayLocalAudioUtil1.playAudio(this, audioName, false) {
            secondIsShowOrderAudio = false

        }
    }

    override fun onPause() {
        super.onPause()
        // onEvent reads this to choose a background countdown over the dialog, and onResume reads
        // it too.
        secondIsPause = true
    }

    override fun onResume() {
        super.onResume()
        // Reopens the dialog after a background countdown, but only if no dialog is up, the screen
        // was paused, an order is loaded, and the order was not grabbed, removed or refused. The
        // timer is cancelled first so the dialog gets the final remaining seconds; if the last
        // tick stored 18, the dialog starts from 18.
        if (!secondIsShowRobOrder && secondIsPause && secondStartPlace?.isNotEmpty() == true && secondEndPlace?.isNotEmpty() == true && secondObjectToJson.length > 0) {
            if (!secondOrderCancelOrGrab && !secondIsRefuse) {
                secondIsShowRobOrder = true
                execuePickUpCountDown()
                showRobOrderDialog()
            }
        }
        // Cleared only after the check, because the check needs to know the screen had been
        // paused.
        secondIsPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog only if it is showing, then drops it; unregistering stops further
        // pushes from reaching this activity.
        cancelRequest()
        secondRobOrderDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        secondRobOrderDialog = null

        if (EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().unregister(this)
        }

    }

    fun setPickUpCountDown() {
        // Runs only while no dialog is up, an order is loaded, and the order was not grabbed or
        // removed.
        if (!secondIsShowRobOrder) {
            //抢单弹框未显示
            if (secondStartPlace?.isNotEmpty() == true && secondEndPlace?.isNotEmpty() == true && secondObjectToJson.length > 0) {
                if (!secondOrderCancelOrGrab) {//未被抢单或取消
                    // Timer and Handler are reused if they exist; execuePickUpCountDown nulls them
                    // so the next call creates new ones.
                    if ( timer==null){
                        timer = Timer()
                    }

                    if (handle==null){
                        handle = Handler()
                    }


                    // Starts at once and repeats every second; the second callback receives a
                    // seconds value from RegisterTimer and stores it as the remaining countdown.
                    timer?.scheduleAtFixedRate(
                        RegisterTimer(
                            secondCountDownDuration,
                            handle!!,

                            {},
                            {
                                Log.e("Activity", "   抢单倒计时 无弹框==抢单($it"+"秒)")
                                secondCountDownDuration =it
                            }
                        ),
                        0,
                        1000
                    )
                }
            }
        }
    }

    private fun showRobOrderDialog() {
        // Passes the second-order fields; showReceiceOrderDialog also reads the distance, time and
        // journey texts straight from the fields.
        showReceiceOrderDialog(
            secondStartPlace,
            secondEndPlace,
            secondOrderId,
            secondPassengerId,
            secondObjectToJson,
            secondPassengerPhone,
            secondPassengerStart,
            secondPassengerEnd
        )
    }


    fun execuePickUpCountDown() {
        // Both are nulled after cancelling, because a cancelled Timer rejects new tasks and
        // setPickUpCountDown creates them only when null.
        timer?.let {
            timer!!.cancel()
            timer =null
        }

        handle?.let {

            handle!!.removeCallbacksAndMessages(null)
            handle = null
        }
    }




    fun showReceiceOrderDialog(
        startPlace: String?,
        endPlace: String?,
        orderId: String?,
        passengerId: String?,
        objectToJson: String,
        passengerPhone: String?,
        passengerStart: LatLonPoint,
        passengerEnd: LatLonPoint,
    ) {

        //第二个订单
        if (secondJjkm.isNotEmpty() && secondJjTime.isNotEmpty() && secondWholeJourney.isNotEmpty()) {
            // Only an accepted type 2 push sets the distance, time and journey texts, so an order
            // loaded only through setDragFloatLayoutData falls through to the error toast.
            println("secondCountDownDuration---------2222222----------->${secondCountDownDuration}")
            // The dialog receives the remaining countdown and the order flags. Its callbacks, in
            // parameter order: show grab progress; mark refused and show refuse progress; hide
            // progress; post OrderOperateStatus 1. The trailing callback posts OrderOperateStatus
            // 2, which onAudioEvent turns into status 1.
            secondRobOrderDialog = RobOrderDialog(
                this,
                true,
                secondJjkm,
                secondWholeJourney,
                secondJjTime,
                startPlace,
                endPlace,
                orderId,
                passengerId,
                objectToJson,
                passengerPhone,
                passengerStart,
                passengerEnd,
                callType,
                secondOtherPhone,
                secondCountDownDuration,
                secondIsFirstOrder,
                secondIsSendOrder,
                orderCallType,
                dispatchAmount,
                {
                    showProgress("正在抢单~")
                },
                {
                    // Recording the refusal keeps onResume from reopening the dialog for this
                    // order.
                    secondIsRefuse = true
                    showProgress("正在拒绝~")

                },

                {
                    hideProgress()

                },
                {
                    EventBusProvider.getInstance().post(OrderOperateStatus(1))


                }
            ) {
                EventBusProvider.getInstance().post(OrderOperateStatus(2))
            }
            secondRobOrderDialog?.setOnDialogClickListener1(object : OnDialogClickListener {
                override fun OnSubmitClick() {
                    // On submit the badge shows, and the posted bean carries this order's
                    // passenger id and secondId, the same bean setDragFloatLayoutData posts.
                    showDragFloatLayout()
                    EventBusProvider.getInstance()
                        .post(
                            ResponseServiceBean(
                                true,
                                "",
                                "",
                                false,
                                true,
                                false,
                                secondPassengerId,
                                secondId
                            )
                        )

                }

                override fun OnDisMiss() {
                    // Clearing both flags lets the next type 2 push pass the acceptance check and
                    // lets onResume reopen the dialog.
                    secondIsShowRobOrder = false
                    secondIsPickUpCountDown = false
                }


                override fun OnCancleClick() {

                }

                override fun OnShow() {
                }

            })
        } else {
            showErrorToast("获取数据失败~")
        }
    }

    open fun OnDragFloatLayoutClick(isFromRunTime: Boolean) {
        // Badge tap hook; the default opens the detail fragment.
        showSecondOrderDetail(this, isFromRunTime)
    }

    private fun showSecondOrderDetail(activity: FragmentActivity?, isFromRunTime: Boolean) {
        // Each call creates a new fragment and replaces the reference, so a passenger cancel
        // dismisses only the latest one.
        fragment = SecondOrderDialogFragment()
        val bundle = Bundle()
        println("secondStartPlace----------------->${secondStartPlace}")
        println("secondEndPlace----------------->${secondEndPlace}")
        println("secondPassengerPhone----------------->${secondPassengerPhone}")
        bundle.putString("secondStartPlace", secondStartPlace)
        bundle.putString("secondEndPlace", secondEndPlace)
        bundle.putString("secondPassengerPhone", secondPassengerPhone)
        bundle.putString("secondOrderId", secondOrderId)
        bundle.putString("secondOtherPhone", secondOtherPhone)
        bundle.putInt("callType", callType)
        // The id key is added only when the detail is opened from the running trip; isFromRunTime
        // is always sent.
        if (isFromRunTime) {
            bundle.putString("id", secondId)
        }
        bundle.putBoolean("isFromRunTime", isFromRunTime)
        fragment?.arguments = bundle
        // Shown through the activity's platform fragmentManager; the listener is attached after
        // show().
        fragment?.show(activity?.fragmentManager, "SecondOrderDialogFragment")
        fragment?.setOnDialogClickListener1(object : OnDialogClickListener {
            override fun OnShow() {
                // The badge hides while the detail is open and comes back on dismiss, unless the
                // order was cancelled in the meantime.
                hideDragFloatLayout()
            }

            override fun OnDisMiss() {
                println("secondOrderIsCancel------------------>${secondOrderIsCancel}")
                if (!secondOrderIsCancel) {
                    showDragFloatLayout()
                }
            }


            override fun OnSubmitClick() {

            }

            override fun OnCancleClick() {

            }

        })
    }


    fun setFirstOrderData(orderInfoBean: OrderInfoBean) {
        // Records the first order's start and end, which onEvent compares before treating a push
        // as a second order; latitude goes first in LatLonPoint.
        mPassengerStart = LatLonPoint(orderInfoBean.startLatitude.toDouble(), orderInfoBean.startLongitude.toDouble())
        mPassengerEnd = LatLonPoint(orderInfoBean.endLatitude.toDouble(), orderInfoBean.endLongitude.toDouble())
        println("mPassengerStart-------setFirstOrderData---------->${mPassengerStart}")
        println("mPassengerEnd---------setFirstOrderData-------->${mPassengerEnd}")
    }

    fun setDragFloatLayoutData(orderInfoBean: OrderInfoBean) {
        // Loads the second order from an OrderInfoBean and posts the same service bean as the
        // dialog's submit. It sets neither the distance texts nor secondOrderId nor the JSON
        // payload.
        secondPassengerStart = LatLonPoint(orderInfoBean.startLatitude.toDouble(), orderInfoBean.startLongitude.toDouble())
        secondPassengerEnd = LatLonPoint(orderInfoBean.endLatitude.toDouble(), orderInfoBean.endLongitude.toDouble())
        secondStartPlace = orderInfoBean.startPlace
        secondEndPlace = orderInfoBean.endPlace
        secondPassengerId = orderInfoBean.passengerId
        secondPassengerPhone = orderInfoBean.passengerPhone
        secondId = orderInfoBean.id
        println("secondPassengerId----------------->${secondPassengerId}")
        println("id----------------->${secondId}")
        EventBusProvider.getInstance()
            .post(
                ResponseServiceBean(
                    true,
                    "",
                    "",
                    false,
                    true,
                    false,
                    secondPassengerId,
                    secondId
                )
            )
    }

    fun hideDragFloatLayout() {
        // Views are looked up in the current content view on every call. Radar colour and ring
        // mode are reset here and in showDragFloatLayout alike; the radar is stopped here and
        // started there.
        findViewById<DragFloatLayout>(R.id.radarLayout)?.setVisibility(View.GONE)
        findViewById<RadarLayout>(R.id.mRadar)?.setColor(resources.getColor(R.color._00b356))
        findViewById<RadarLayout>(R.id.mRadar)?.setUseRing(false)
        findViewById<RadarLayout>(R.id.mRadar)?.stop()
    }

    open fun showDragFloatLayout() {
        // Called when the grab dialog is submitted and when the detail fragment closes on an order
        // that is not cancelled.
        findViewById<DragFloatLayout>(R.id.radarLayout)?.setVisibility(View.VISIBLE)
        findViewById<RadarLayout>(R.id.mRadar)?.setColor(resources.getColor(R.color._00b356))
        findViewById<RadarLayout>(R.id.mRadar)?.setUseRing(false)
        findViewById<RadarLayout>(R.id.mRadar)?.start()
    }

    private fun showHasOrderAudio() {
        // Sets the flag that grab and remove pushes require, then stops any playing clip. The
        // listener that plays the new-order clip is installed before the player and audio manager
        // are created and focus is requested, so the clip plays on focus gain. Nothing here clears
        // the flag.
        secondIsShowOrderAudio = true
        PlayLocalAudioUtil.onDestroy()
        AudioFocusManager.setOnAudioFocusChangeListener(object :
            AudioFocusManager.OnAudioFocusChangeListener {
            override fun onAudioFocusGain() {
                PlayLocalAudioUtil.playAudio(this@NeedShowSecondOrderActivity, "nearOrder.mp3", false)
            }
        })
        //播放附近有新的订单...
        PlayLocalAudioUtil.instance(this)
        AudioFocusManager.instanceAudioManager(this)
        AudioFocusManager.requestFocus(this)
    }

}
