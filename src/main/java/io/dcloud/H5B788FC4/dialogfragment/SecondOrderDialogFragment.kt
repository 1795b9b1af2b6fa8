/*
 * Shows a second order's start and end places in a dialog and lets the driver dial a phone number
 * or cancel that order. onCreateView reads the argument bundle into the fields and inflates the
 * layout, and onActivityCreated then binds that view, so it needs onCreateView to have run first.
 * Cancelling goes from the reason dialog to cancelOrder, which runs the network call on the IO
 * dispatcher, and then to cancelOrderResult, which posts an event and closes both dialogs.
 * onDismiss stops any pending request and tells the listener.
 */
package io.dcloud.H5B788FC4.dialogfragment

import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import cn.jalrimex.comm.util.ToastUtil

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.interfaces.OnDialogClickListener
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.webservice.CancelSecondOrderBean
import io.dcloud.H5B788FC4.webservice.EventBusProvider

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecondOrderDialogFragment : DialogFragment() {
    private var createView: View? = null

    /**
     * These public fields can be set directly, but onCreateView overwrites them whenever an
     * argument bundle is present.
     */
    var secondStartPlace: String? = null
    var secondEndPlace: String? = null
    var secondPassengerPhone: String? = null
    var secondOrderId: String? = null

    // Id used for cancelling when the dialog is opened from the running order
    @set:JvmName("setId")
    var runTimeOrderId: String? = null
    /**
     * The number dialled when callType is 1.
     */
    private var secondOtherPhone: String? = null
    var onDialogClickListener: OnDialogClickListener? = null
    /**
     * Chooses which id cancelOrder sends: runTimeOrderId when true, secondOrderId otherwise.
     */
    var isFromRunTime = false

    //0是乘客  1是另一个司机
    private var callType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing key gives null for the strings and 0 from getInt, so an absent callType falls
        // back to the passenger number.
        val arguments = arguments
        if (arguments != null) {
            secondStartPlace = arguments.getString("secondStartPlace")
            secondEndPlace = arguments.getString("secondEndPlace")
            secondPassengerPhone = arguments.getString("secondPassengerPhone")
            secondOrderId = arguments.getString("secondOrderId")
            runTimeOrderId = arguments.getString("id")
            callType = arguments.getInt("callType")
            secondOtherPhone = arguments.getString("secondOtherPhone")
            isFromRunTime = arguments.getBoolean("isFromRunTime", false)
        }
        println("isFromRunTime----------------->$isFromRunTime")
        println("secondOrderId----------------->" + secondOrderId)
        println("secondStartPlace----------------->" + secondStartPlace)
        println("secondEndPlace----------------->" + secondEndPlace)
        println("secondPassengerPhone----------------->" + secondPassengerPhone)




        // Title removal and the transparent background are applied before the view is returned,
        // and the safe calls make this a no-op when no dialog exists.
        val dialog = dialog
        val window = dialog?.window
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        createView = inflater.inflate(R.layout.second_order_dialog_layout, null)

        // OnShow fires here, before onActivityCreated has filled the text views or set the button
        // listeners.
        onDialogClickListener?.OnShow()

        return createView
    }

    /**
     * Depends on createView from onCreateView. If an id is not found, that view is left unbound
     * and its button does nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var tv_starting = createView?.findViewById<TextView>(R.id.tv_starting)
        var tv_destination = createView?.findViewById<TextView>(R.id.tv_destination)
        var bt_ok = createView?.findViewById<Button>(R.id.bt_ok)
        var bt_cancel = createView?.findViewById<Button>(R.id.bt_cancel)


        tv_starting?.setText(secondStartPlace)
        tv_destination?.setText(secondEndPlace)

        bt_ok?.setOnClickListener {
            callPhone()
        }
        bt_cancel?.setOnClickListener {
            showCancelOrderDialog()
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. callType
     * 1 uses secondOtherPhone, and any other value uses secondPassengerPhone.
     */
    private fun callPhone() {
        if (callType == 1) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + secondOtherPhone)
            startActivity(callIntent)

        } else {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + secondPassengerPhone)
            startActivity(callIntent)
        }
    }


    /**
     * Cancels the in-flight request first so no result arrives after dismissal, then closes the
     * reason dialog and notifies the listener.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        cancelOrderAnsy?.cancelByActive()
        cancelDialog?.dismiss()
        onDialogClickListener?.OnDisMiss()
    }

    fun setOnDialogClickListener1(onDialogClickListener: OnDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }


    /**
     * Kept so it can be closed on a successful cancel or when this fragment is dismissed.
     */
    private var cancelDialog: Dialog? = null
     /**
      * The reason text sent with the cancel request, replaced on each confirmation.
      */
     var cancelMessage: String="";

    /**
     * When the reason dialog returns null, no request is sent.
     */
    private fun showCancelOrderDialog() {
        cancelDialog =
            CommDialogUtils.getInstance().showOrderCancelDialog(activity) { cancelResult ->
                if (cancelResult != null) {
                    cancelMessage = cancelResult;
                    cancelOrder()
                }
            }
    }

    /**
     * Holds the pending request so a repeated cancel or onDismiss can stop it.
     */
    private var cancelOrderAnsy: Deferred<PayloadResult>? = null


    private fun cancelOrder() {
        println("SecondOrderDialogFragment-------cancelOrder-----------")
        // Example: opened from the running order with key "id" set, the request carries
        // runTimeOrderId and not secondOrderId.
        var cancelId = if (isFromRunTime) {
            runTimeOrderId
        } else {
            secondOrderId
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Stops an earlier request so only the newest one reports a result.
                cancelOrderAnsy?.cancelByActive()
                // If fastSjsdService is null, the block yields null and the code shows the failure
                // toast.
                val cancelResult = withContext(Dispatchers.IO) {
                    cancelOrderAnsy = SjsdApi.fastSjsdService?.orderCancelAsync(
                        cancelId,
                        1,
                        cancelMessage
                    )
                    cancelOrderAnsy?.await()
                }
                if (cancelResult == null) {
                    ToastUtil.showErrorToast("取消失败~")
                    return@launch
                }
                cancelOrderResult(cancelResult)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                ToastUtil.showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    /**
     * On success the event always carries secondOrderId, even when runTimeOrderId was the id sent.
     * On failure the server message is shown, or a default text if it is null.
     */
    private fun cancelOrderResult(result: PayloadResult) {
        if (result.isOk()) {
            EventBusProvider.getInstance()
                .post(CancelSecondOrderBean(secondOrderId))
            cancelDialog?.dismiss()
            dismiss()
        } else {
            ToastUtil.showErrorToast(result.msg ?: "取消失败~")
        }
    }



}
