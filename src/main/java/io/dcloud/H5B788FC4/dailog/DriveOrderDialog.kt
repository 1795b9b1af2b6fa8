/*
 * Shows a centered dialog that the user cannot cancel, for a drive order: start place,
 * destination, pickup distance and passenger phone. All work happens in the constructor: it
 * inflates the binding, sizes the window, shows the dialog, fills the texts and attaches the
 * pick-up click handler. Tapping pick-up dismisses the dialog and calls
 * PlayLocalAudioUtil.onDestroy().
 */
package io.dcloud.H5B788FC4.dailog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.databinding.DialogDriveOrderBinding
import io.dcloud.H5B788FC4.util.DistanceUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.clickWithTrigger

@Suppress("DEPRECATION")
class DriveOrderDialog(
    context: Activity?,
    private val startPlace: String?,
    private val endPlace: String?,
    private val passengerPhone: String?,
    val distance: Double
) :
    Dialog(context!!, R.style.DialogFromCenter) {

    private lateinit var binding: DialogDriveOrderBinding
    private var mContext: Activity? = context

    init {
        // Construction itself shows the dialog, so callers need not call show().
        initView()
    }

    private fun initView() {
        binding = DialogDriveOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
//设置窗口高度和宽度
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.apply {
            height =  WindowManager.LayoutParams.WRAP_CONTENT
        } //高度

        lp?.apply {
            width =  WindowManager.LayoutParams.MATCH_PARENT
        } //宽度

        lp?.apply {
            gravity = Gravity.CENTER
        } //位置
        // Writing the attributes back applies the size and gravity. With no window, nothing
        // changes.
        dialogWindow?.attributes = lp


        // With both flags off, the pick-up button is the only way to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
        setStartAndEndPlace()
        bindListener()
    }

    private fun setStartAndEndPlace() {
        binding.layoutDriveOrderMessage.tvStarting?.apply {
            // Kotlin string templates turn a null place or phone into the text "null".
            text = "出发地：$startPlace"
        }
        binding.layoutDriveOrderMessage.tvDestination?.apply {
            text = "目的地：$endPlace"
        }
        binding.layoutDriveOrderMessage.tvJjKm?.apply {
            text = "接驾：${DistanceUtil.getUnitFromDiatance(distance)}"
        }
        binding.layoutDriveOrderMessage.tvPassengerPhone?.apply {
            text = "下单手机号：$passengerPhone"
        }
    }

    private fun bindListener() {
        binding.tvPickUp?.apply {
            clickWithTrigger {
                dismiss()
                PlayLocalAudioUtil.onDestroy()
            }
        }
    }
}
