package io.dcloud.H5B788FC4.information

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.Color
import io.dcloud.H5B788FC4.bean.Type
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding
import io.dcloud.H5B788FC4.imagepicker.bean.ImageItem
import io.dcloud.H5B788FC4.util.FileUtil
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.setVisible

class DriverAuthenticationActivity : BaseActivity() {
    companion object{
        private val TAG: String = DriverAuthenticationActivity::class.java.simpleName
    }

    private lateinit var binding: ActivityDriverAuthenticationBinding
    private var selectType: Int = 0//相册选择的图片用途

    /**
     * Defaults to "0" so setShowUp shows the first layout group before any type is picked.
     */
    private var driverType: String? = "0"

    private var carColour= ""
    private var listColors = ArrayList<Color>()
    private var listTypes = ArrayList<Type>()

    //选择车辆颜色
    private fun selectCarColor(){
        // The submit button is hidden while the picker is open and shown again only by the dismiss
        // listener, which covers both confirm and cancel.
        binding.btnSubmit.setVisible(false)
        // Declared before the builder so the custom layout's click handlers can refer to the
        // picker once it is built.
        var pvCustomOptions: OptionsPickerView<String>? = null
        val arrayListOf = ArrayList<String>().apply {
            for (color in listColors)
                add(color.dictLabel)
        }
        // options2 and options3 are unused because only a single-level list is set.
        pvCustomOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val selectStr = arrayListOf[options1]
                binding.tvCarColor.text = selectStr
                carColour = selectStr
                println("carColour----------------->$carColour")
                setSubmitEnable()
            }.setLayoutRes(R.layout.pickerview_custom_options) { v ->
                v?.findViewById<TextView>(R.id.tv_confirm)
                    ?.clickWithTrigger {
                        // returnData fires the select callback above with the current wheel
                        // position before the picker closes.
                        pvCustomOptions?.returnData()
                        pvCustomOptions?.dismiss()
                    }
                v?.findViewById<TextView>(R.id.tv_cancel)
                    ?.clickWithTrigger {
                        pvCustomOptions?.dismiss()
                    }
            }
            .setSelectOptions(arrayListOf.indexOf(binding.tvCarColor?.getTextStr()))
            .setContentTextSize(22)
            .setDecorView(binding.root as ViewGroup)
            .setLineSpacingMultiplier(1.5f)
            .setDividerColor(ContextCompat.getColor(this, R.color._eeeeee))
            .build()
        pvCustomOptions.setPicker(arrayListOf)
        pvCustomOptions.show()
        pvCustomOptions?.setOnDismissListener {
            binding.btnSubmit.setVisible(true)
        }
    }

    private fun selectCarType(){
        binding.btnSubmit.setVisible(false)
        var pvCustomOptions: OptionsPickerView<String>? = null
        val arrayListOf = ArrayList<String>().apply {
            for (type in listTypes)
                add(type.dictLabel)
        }
        pvCustomOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                binding.tvType.text = arrayListOf[options1]
                // driverType takes the dict value rather than the label, since setShowUp compares
                // it against "0", "1" and "2"; the label list and listTypes share indices because
                // the labels were built from listTypes in order.
                driverType=listTypes[options1].dictValue
                println("driverType---------->$driverType")
                setShowUp()
            }.setLayoutRes(R.layout.pickerview_custom_options) { v ->
                v?.findViewById<TextView>(R.id.tv_confirm)
                    ?.clickWithTrigger {
                        pvCustomOptions?.returnData()
                        pvCustomOptions?.dismiss()
                    }
                v?.findViewById<TextView>(R.id.tv_cancel)
                    ?.clickWithTrigger {
                        pvCustomOptions?.dismiss()
                    }
            }
            .setSelectOptions(arrayListOf.indexOf(binding.tvType?.getTextStr()))
            .setContentTextSize(22)
            .setDecorView(binding.root as ViewGroup)
            .setLineSpacingMultiplier(1.5f)
            .setDividerColor(ContextCompat.getColor(this, R.color._eeeeee))
            .build()
        pvCustomOptions.setPicker(arrayListOf)
        pvCustomOptions.show()
        pvCustomOptions?.setOnDismissListener {
            binding.btnSubmit.setVisible(true)
        }
    }

    /**
     * Types "0" and "1" show the same two layouts and hide the other two; "2" swaps them. Any
     * other value, including null, leaves visibility unchanged.
     */
    fun setShowUp(){
        if (driverType.equals("0")){
            binding.layoutWangyuchejiashiyuan.root.setVisible(true)
            binding.layoutWangyuecheyunshu.root.setVisible(true)
            binding.layoutChuzucheyunshu.root.setVisible(false)
            binding.layoutChuzuchejiashiyuan.root.setVisible(false)

        }else if(driverType.equals("1")){
            binding.layoutWangyuchejiashiyuan.root.setVisible(true)
            binding.layoutWangyuecheyunshu.root.setVisible(true)
            binding.layoutChuzucheyunshu.root.setVisible(false)
            binding.layoutChuzuchejiashiyuan.root.setVisible(false)
        }else if(driverType.equals("2")){
            binding.layoutWangyuchejiashiyuan.root.setVisible(false)
            binding.layoutWangyuecheyunshu.root.setVisible(false)
            binding.layoutChuzucheyunshu.root.setVisible(true)
            binding.layoutChuzuchejiashiyuan.root.setVisible(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(TAG, "onActivityResult: $resultCode")
        //拍照检测返回
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Each request code pairs with a fixed FileUtil file the camera wrote to: 101
                // front of ID card, 102 vehicle licence, 103 driving licence, 104 plate.
                101 -> {
                    recIDCard("front", FileUtil.getIdCardFile()?.getAbsolutePath())
                }
                104 -> {//拍照车牌
                    println("FileUtil.getPlateLicenseFile()?.absolutePath------------------>" + FileUtil.getPlateLicenseFile()?.absolutePath)
                    recLicensePlate(FileUtil.getPlateLicenseFile()?.absolutePath)
                }
                102 ->{//拍照行驶证
                    recVehicleLicense(FileUtil.getVehicleLicenseFile()?.absolutePath)
                }
                103 ->{//驾驶证
                    recDrivingLicense(FileUtil.getDrivingLicenseFile()?.absolutePath)
                }
            }
        }
        // Gallery results come back with result code 1004 and request code 0, separate from the
        // RESULT_OK camera branch above; only the first picked image is uploaded.
        if (resultCode == 1004 && data != null && requestCode == 0) {//相册选择
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
            val uploadType = when(selectType) {
                1-> 0
                2->9
                3->10
                4->11
                5->12
                else-> null
            }?: return
            // Yields null when the list is null or empty, so uploadPic may receive a null path.
            val url = images?.get(0)?.path
            Log.i(TAG, "onActivityResult: $url")
            uploadPic(url, uploadType)
        }
    }

    /**
     * Data is reloaded on every resume and saved on every pause, so entered fields survive trips
     * to the camera or gallery.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onPause() {
        super.onPause()
        saveData()
    }
}
