/*
 * Lets the user choose between a fast mode and a special-car mode, pick a destination on another
 * screen, and set start and end clock times. The two mode views keep their selected state in step
 * with isSelectFastCar. The destination returns through onActivityResult under request code 1002.
 * Tapping either time field builds a fresh wheel picker that opens on that field's current text
 * and writes the chosen time back into it.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.services.core.LatLonPoint
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.databinding.ActivityModeSettingBinding
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getTextStr
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivityForResult
import java.text.SimpleDateFormat
import java.util.Calendar

class ModeSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityModeSettingBinding
    /**
     * Null until the destination screen returns a result, then holds the point it sent back.
     */
    private var destination_latlonpoint: LatLonPoint? = null
    var timePickerView: TimePickerView? = null

    /**
     * While false, taps on the special-car view are ignored and fast mode stays selected.
     */
    private var canSelectSpecialCar = true//是否能选择专车
    private var isSelectFastCar = true//速达模式（true）专车模式（false）
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Matches the initial isSelectFastCar value of true, so the view and the flag agree from
        // the start.
        binding.tvFastCar?.isSelected = true
        binding.tvSpecialCar?.isSelected = false
    }

    override fun bindListener() {
        super.bindListener()
        binding.tvFastCar?.setOnClickListener {
            // Tapping the mode that is already selected changes nothing.
            if (!isSelectFastCar) {
                isSelectFastCar = true
                binding.tvFastCar?.isSelected = true
                binding.tvSpecialCar?.isSelected = false
            }
        }
        binding.tvSpecialCar?.setOnClickListener {
            // Switches only away from fast mode, and only while canSelectSpecialCar allows it.
            if (isSelectFastCar && canSelectSpecialCar) {
                isSelectFastCar = false
                binding.tvFastCar?.isSelected = false
                binding.tvSpecialCar?.isSelected = true
            }
        }
        binding.tvSaveSetting?.clickWithTrigger {

        }
        binding.tvInputDestination?.clickWithTrigger {
            // Request code 1002 is the one checked in onActivityResult.
            startActivityForResult<SelectDestinationActivity>(1002)
        }
        binding.tvStartTime?.clickWithTrigger {
            //时间选择器
            selectStartOrEndTime(true)
        }
        binding.tvEndTime?.clickWithTrigger {
            selectStartOrEndTime(false)
        }
    }

    override fun setLayoutView(): View {
        binding = ActivityModeSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
    }

    /**
     * The same 24-hour pattern both parses the field text and formats the picked date, so the
     * fields must hold text like "08:30". Other text makes parse throw a ParseException.
     */
    val sdf = SimpleDateFormat("HH:mm")
    private fun selectStartOrEndTime(isStartTime: Boolean) {
        val selectedDate = Calendar.getInstance()
        val timeS = if (isStartTime) binding.tvStartTime?.getTextStr() else binding.tvEndTime.getTextStr()
        // Parsing "08:30" yields 08:30 on 1 Jan 1970; only the hour and minute matter to the
        // picker.
        selectedDate.time = sdf.parse(timeS)
        val startDate = Calendar.getInstance()
        // The allowed range runs from 1 Jan 2020 (month 0 is January) up to the current moment.
        startDate.set(2020, 0, 1)
        val endDate = Calendar.getInstance()
        val pickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (isStartTime) {
                binding.tvStartTime.text = sdf.format(date)
            } else binding.tvEndTime.text = sdf.format(date)
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvConfirm = v!!.find<View>(R.id.tv_confirm)
                // returnData fires the OnTimeSelectListener above, which writes the time into the
                // field that was tapped, before the picker closes.
                tvConfirm.clickWithTrigger {
                    timePickerView?.returnData()
                    timePickerView?.dismiss()
                }
                val ivCancel = v.find<View>(R.id.tv_cancel)
                ivCancel.clickWithTrigger {
                    timePickerView?.dismiss()
                }
            }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setDecorView(binding.rootView).setContentTextSize(22).setLineSpacingMultiplier(1.5f).setDividerColor(ContextCompat.getColor(this, R.color._eeeeee)).setTextXOffset(30, -30, 0, 0, 0, 0)
            .build()

        // Stored because the custom layout's click handlers reach the picker through this field,
        // not through the local value.
        timePickerView = pickerView
        pickerView?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled results and missing data leave the destination unchanged.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            binding.tvInputDestination?.text = data.getStringExtra("selectDestination")
            // A missing extra gives null, while a Parcelable of another type throws
            // ClassCastException.
            destination_latlonpoint =
                data.getParcelableExtra<Parcelable>("destination_latlonpoint") as LatLonPoint?
        }
    }
}
