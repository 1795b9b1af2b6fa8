/*
 * Shows a full-screen offer for one order and lets the driver grab or refuse it before a
 * per-second countdown ends. Constructing the dialog shows it at once, because init calls
 * initView, which calls show() and then fills the views from the constructor values. Grab and
 * refuse each send one request through SjsdApi in GlobalScope and end by calling dismiss(). The
 * dismiss listener is the shared cleanup point: it stops the Timer and Handler, cancels the three
 * pending Deferred requests, closes the refuse-reason dialog and calls the host's disMissBlock and
 * hideProgress. A grab for a first order also posts an EventBus event and opens
 * PickUpPassengerActivity.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import cn.jalrimex.comm.util.ToastUtil

import com.amap.api.services.core.LatLonPoint

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.interfaces.OnDialogClickListener
import io.dcloud.H5B788FC4.login.RegisterTimer
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getString
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setVisible
import io.dcloud.H5B788FC4.util.toastError
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean

import java.util.Timer
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.startActivity

/**
 * The lambdas let the host show and hide its own progress UI and react to dismissal. isSecondOrder
 * decides whether a successful grab only notifies onDialogClickListener or opens the pick-up
 * screen. waitDuration is the countdown length handed to RegisterTimer.
 */
class RobOrderDialog(context: Context?,
                     private var isSecondOrder: Boolean,
                     //接驾里程
                     private val jjkm: String,
                     //全程里程
                     private val wholeJourney: String,
                     //接驾时间
                     private val jjTime: String,
                     private val startPlace: String?,
                     private val endPlace: String?,
                     private val orderId: String?,
                     private val passengerId: String?,
                     private val objectToJson: String,
                     private val passengerPhone: String?,
                     val passengerStart: LatLonPoint,
                     val passengerEnd: LatLonPoint,
                     val callType: Int,
                     private val otherPhone: String?,
                     var waitDuration: Int,
                     val isFirstOrder: Int,
                     val isSendOrder: Int,   // 1 派单
                     val orderCallType: Int, // 1 无终点
                     val dispatchAmount: Double,
                     val showProgress: () -> Unit,
                     val showRefuseProgress: () -> Unit,
                     val hideProgress: () -> Unit,
                     val disMissBlock: (Boolean) -> Unit,
                     val robOrderSuccess: () -> Unit

) : Dialog(context!!, R.style.DialogFromCenter) {

    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that builds the
     * dialog. It is given to RegisterTimer, and its queued callbacks are cleared in the dismiss
     * listener.
     */
    private val handle = Handler()
    /**
     * There is one Timer per dialog, and the dismiss listener cancels it. A cancelled
     * java.util.Timer throws if it is scheduled again, so a dismissed instance cannot restart its
     * countdown.
     */
    private val timer = Timer()
    private var mView: View? = null
    private var mContext: Context? = context
    /**
     * Assigned only in the overlay branch of initView and not read elsewhere in this class.
     */
    private var mWindowManager: WindowManager? = null
    /**
     * Set only for dispatched orders (isSendOrder == 1). It is closed both when the countdown ends
     * and on dismiss, so it cannot outlive the offer.
     */
    private var refuseReasonDialog: Dialog? = null
    var onDialogClickListener: OnDialogClickListener? = null
        set(value) {
            field = value
        }

    init {
        initView()
    }

    /**
     * Has the same effect as assigning onDialogClickListener directly.
     */
    fun setOnDialogClickListener1(onDialogClickListener: OnDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }

    /**
     * Both branches inflate the same layout. The Store flag decides whether the dialog keeps its
     * own window attributes (flag 0) or gets a new LayoutParams set up for drawing over other
     * apps.
     */
    private fun initView() {

        val layoutParams: WindowManager.LayoutParams?
        if (Store.getInstance().receiveOrderAppPagePermission == 0) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rob_order, null)
            setContentView(mView!!)
            layoutParams = window?.attributes
            // -1 is the value of MATCH_PARENT, so the window fills the screen in both directions.
            layoutParams?.height = -1
            layoutParams?.width = -1// 可设置宽高
            layoutParams?.gravity = Gravity.CENTER
            window?.attributes = layoutParams
        } else {
            mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rob_order, null)
            setContentView(mView!!)
            // On M and later, drawing over other apps needs a runtime grant. If it is missing,
            // this opens the system settings page for the package, and the dialog is shown in
            // the app's own window until the grant is given.
            val canDrawOverlays = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this.mContext)
            if (!canDrawOverlays) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + mContext!!.packageName)
                mContext!!.startActivity(intent)

            }
            mWindowManager = mContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // A fresh LayoutParams replaces the window's attributes entirely. When the overlay
            // grant is missing, its type keeps the default value, so the dialog stays in the app's
            // window.
            layoutParams = WindowManager.LayoutParams()
            if (canDrawOverlays) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                }
            }
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            layoutParams.format = PixelFormat.TRANSPARENT
            layoutParams.dimAmount = 0.7f
            layoutParams.width = -1// 可设置宽高
            layoutParams.height = -1// 可设置宽高
            layoutParams.gravity = Gravity.CENTER
            window?.attributes = layoutParams
        }
        // Runs during construction, before any text is set or listeners are bound. The views are
        // filled afterwards through the held mView.
        show()
        // Touching outside or pressing back also passes through the dismiss listener, so every way
        // of closing the dialog runs the same cleanup.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        //起点终点
        setStartAndEndPlace()
        //接驾里程
        setJjKm()
        //接驾时间
        setJjTime()
        //全程里程
        setWholeJourney()
        //倒计时
        showPickUpCountDown()
        //监听
        bindListener()
        setOrderType()
        setDispatchAmount()
    }

    private fun setOrderType() {
        // Any isSendOrder value other than 1 is shown as a grab order with the green background.
        mView?.findViewById<TextView>(R.id.tv_tag)?.text = if (isSendOrder == 1) getString(R.string.send_order) else getString(R.string.grab_order)
        mView?.findViewById<TextView>(R.id.tv_tag)?.setBackgroundResource(if (isSendOrder == 1) R.drawable.shape_ff3d3d_coner6 else R.drawable.shape_00b356_coner6)
    }

    fun setDispatchAmount() {
        // Only an exact 0.0 hides the row. Any other value is printed as is, for example 12.5
        // becomes "12.5元".
        if (dispatchAmount == 0.0) {
            mView?.findViewById<LinearLayout>(R.id.lyDispatchAmount)?.setVisible(false)

        } else {
            mView?.findViewById<TextView>(R.id.tvDispatchAmount)?.text = "${dispatchAmount}元"
        }
    }

    private fun setStartAndEndPlace() {
        mView?.findViewById<TextView>(R.id.tv_starting)?.text = startPlace
        mView?.findViewById<TextView>(R.id.tv_destination)?.text = endPlace
    }

    /**
     * 监听
     */
    private fun bindListener() {
        // The isGrabOrder guard stops a second grab request while one is in flight. The flag is
        // set before grabOrder and is reset only when the result is null or the request throws.
        mView?.findViewById<TextView>(R.id.tv_pick_up)?.clickWithTrigger {
            if (isGrabOrder) {
                return@clickWithTrigger
            }
            showProgress()
            isGrabOrder = true
            grabOrder()
        }
        // The listener is notified before any request starts. A dispatched order first asks for a
        // reason in a separate dialog whose callback passes it on; any other order is refused with
        // a null reason.
        mView?.findViewById<TextView>(R.id.tv_refuse)?.clickWithTrigger {
            onDialogClickListener?.OnCancleClick()
            if (isSendOrder == 1) {
                refuseReasonDialog = CommDialogUtils.getInstance().showOrderRefuseDialog(mContext) {
                    refuseOrder(it)
                }
            } else {
                refuseOrder()
            }
        }
        // Runs on every dismissal, including the ones that grabOrder and the result handlers
        // trigger themselves. For that reason it must cancel only requests that are no longer
        // wanted.
        setOnDismissListener {
            onDialogClickListener?.OnDisMiss()
            timer.cancel()
            handle.removeCallbacksAndMessages(null)
            grabOrderAnsy?.cancelByActive()
            pushMessageAnsy?.cancelByActive()
            refuseOrderAnsy?.cancelByActive()
            disMissBlock(false)
            PlayLocalAudioUtil.onDestroy()
            hideProgress()
            refuseReasonDialog?.dismiss()
            refuseReasonDialog = null
        }
    }

    /**
     * Holds the in-flight refuse request, so that a new refusal or a dismissal can cancel it.
     */
    private var refuseOrderAnsy: Deferred<PayloadResult>? = null

    /**
     * Any earlier refuse request is cancelled first. The Deferred is created and awaited on the IO
     * dispatcher. A null service or null result dismisses with a default toast. A
     * CancellationException is only logged, so cancelling from the dismiss listener shows no
     * error.
     */
    private fun refuseOrder(refuseReason: String? = null) {
        showRefuseProgress()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                refuseOrderAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    refuseOrderAnsy = SjsdApi.getFastSjsdService()?.refuseOrderAsync(orderId, refuseReason)
                    refuseOrderAnsy?.await()
                }
                hideProgress()
                result?.let {
                    setRefuseResult(it)
                } ?: run {
                    dismiss()
                    ToastUtil.showErrorToast("拒绝失败~")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                ToastUtil.showErrorToast(e.getErrorMessage().toString())
                dismiss()
            }
        }
    }

    /**
     * Both outcomes close the dialog. A failure also shows the server's msg, or the default text
     * when msg is null.
     */
    private fun setRefuseResult(it: PayloadResult) {
        if (it.isOk()) {
            dismiss()
        } else {
            dismiss()
            ToastUtil.showErrorToast(it.msg ?: "拒绝失败~")
        }
    }

    /**
     * 抢单
     */
    private var grabOrderAnsy: Deferred<PayloadResult>? = null
    /**
     * Also read by the countdown, so that running out of time does not dismiss while a grab has
     * started.
     */
    private var isGrabOrder = false

    /**
     * dismiss() runs first, so the dismiss listener fires before the request. That cancels the
     * countdown, calls hideProgress and disMissBlock(false), and clears a grabOrderAnsy that is
     * still null here. The launched coroutine is not tied to the dialog and keeps running
     * afterwards. mContext must be an Activity or null for the cast to succeed.
     */
    private fun grabOrder() {
        dismiss()
        var loading: Dialog? = CommDialogUtils.getInstance().showCommLoading(mContext as Activity?)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                grabOrderAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    // The Deferred is stored before it is awaited, so a later grab can cancel it
                    // through cancelByActive.
                    grabOrderAnsy = SjsdApi.getFastSjsdService()?.grabOrderAsync(orderId)
                    grabOrderAnsy?.await()
                }
                println("result------------------>$result")
                // A null result comes from either a missing service or an await that returned
                // null. isGrabOrder is reset here so that the guard does not block later clicks.
                if (result == null) {
                    isGrabOrder = false
                    hideProgress()
                    toastError("null")
                    return@launch
                }
                setGrabOrderResult(result)
                // The loading dialog is closed only after setGrabOrderResult has posted the event
                // or started the activity.
                loading!!.dismiss()
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                loading!!.dismiss()
                isGrabOrder = false
                hideProgress()
                toastError(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * A failed grab shows the server's msg, or "抢单失败~" when msg is null, and then closes the
     * dialog.
     */
    private fun setGrabOrderResult(result: PayloadResult) {
        if (result.isOk()) {
            setPushResult(result)
        } else {
            hideProgress()
            ToastUtil.showErrorToast(result.msg ?: "抢单失败~")
            dismiss()
        }
    }

    private fun setPushResult(result: PayloadResult) {
        // For a second order, the host handles the rest through OnSubmitClick. For a first order,
        // the flow posts ResponseServiceBean, stores the order id on the current user and starts
        // the pick-up screen.
        if (isSecondOrder) {
            onDialogClickListener?.OnSubmitClick()
            hideProgress()
            dismiss()
        } else {
            if (result.isOk()) {
                EventBusProvider.getInstance().post(ResponseServiceBean(
                        true,
                        passengerId,
                        orderId,
                        false,
                        false,
                        false))
                // Both !! operators throw if there is no logged-in user or if orderId is null. The
                // exception would be caught by the Throwable handler in grabOrder.
                Store.getInstance().user!!.myOrderId = orderId!!
                // The extra keys are string literals that the receiving activity must read with
                // the same spelling.
                mContext?.startActivity<PickUpPassengerActivity>(
                        "passenger_start" to passengerStart,
                        "passenger_end" to passengerEnd,
                        "start_place" to startPlace,
                        "end_place" to endPlace,
                        "passenger_phone" to passengerPhone,
                        "order_id" to orderId,
                        "passenger_id" to passengerId,
                        "is_first_order" to isFirstOrder,
                        "orderCallType" to orderCallType,
                        "callType" to callType,
                        "otherPhone" to otherPhone)
                Log.i("grabOrder", "setPushResult: ${System.currentTimeMillis()}")
                hideProgress()
                dismiss()
            } else {
                ToastUtil.showErrorToast(result.msg ?: "抢单失败~")
                dismiss()
            }
        }
    }

    private fun setJjTime() {
        println("jjTime------------------>$jjTime")
        mView?.findViewById<TextView>(R.id.tv_arrive_time)?.text = jjTime
    }

    private fun setJjKm() {
        println("jjkm------------------>$jjkm")
        mView?.findViewById<TextView>(R.id.tv_jj_km)?.text = jjkm
    }

    private fun setWholeJourney() {
        println("wholeJourney------------------>${wholeJourney}")
        // orderCallType 1 marks an order with no destination, so the fixed text replaces the
        // wholeJourney value.
        if (orderCallType == 1) {
            mView?.findViewById<TextView>(R.id.tv_qc_km)?.text = "无终点"
        } else {
            mView?.findViewById<TextView>(R.id.tv_qc_km)?.text = wholeJourney
        }
    }

    private var pushMessageAnsy: Deferred<PayloadResult>? = null

    /**
     * 抢单倒计时 有弹框
     */
    private fun showPickUpCountDown() {
        println("------------------>抢单倒计时 有弹框---waitDuration---->${waitDuration}")
        // The task starts immediately and repeats every 1000 ms at a fixed rate. waitBlock runs
        // when RegisterTimer's count ends. againBlock receives a number that it shows on the grab
        // button, for example 15 becomes "抢单(15秒)".
        timer.scheduleAtFixedRate(
                RegisterTimer(sleep = waitDuration, handler = handle, waitBlock = {
                    if (!isGrabOrder) {
                        dismiss()
                    }
                    refuseReasonDialog?.dismiss()
                    refuseReasonDialog = null
                }, againBlock = {
                    val string = "抢单(${it}秒)"
                    mView?.findViewById<TextView>(R.id.tv_pick_up)?.text = string
                    println("------------------>抢单倒计时 有弹框------->${string}")
                }), 0, 1000)
    }
}
