package io.dcloud.H5B788FC4.information

import android.os.Build
import android.util.Log

import coil.api.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.cos.CosServiceHelp
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding

import java.io.File

// Picture upload routine of the driver authentication screen. It maps the upload type to a cloud
// folder name, uploads the file, and shows the picture in its matching view.
// Member of the class used here and declared elsewhere:
//   private fun setSubmitEnable()
class DriverAuthenticationActivity : BaseActivity() {
    companion object {
        val TAG: String = DriverAuthenticationActivity::class.java.simpleName
    }

    private lateinit var binding: ActivityDriverAuthenticationBinding
    /**
     * Each field stays empty until its upload succeeds and is then overwritten by every later
     * success of the same type.
     */
    private var idcardFrontPic = ""
    private var vehicleLicensePic = ""
    private var drivingLicensePic = ""
    private var carPic = ""
    private var qualificationPic = ""
    private var transportPic = ""
    private var taxiQualificationPic = ""
    private var taxiTransportPic = ""
    private var avatar = ""

    /**
     * The type is nullable. A null or unlisted value matches no branch here and none in success,
     * so the file is uploaded but no field or view changes.
     */
    private fun uploadPic(filePath: String, type: Int?) {
        var fileType = ""
        // Each type number must match in both this when and the one in success. Renumbering one
        // without the other stores the key under the wrong folder or in the wrong field.
        when (type) {
            0 -> fileType = "sjsdAvatar"
            1 -> fileType = "sjsdIdCard"
            2 -> fileType = "sjsdDriverCard"
            3 -> fileType = "sjsdEmployedCard"
            4 -> fileType = "sjsdCarBody"
            5 -> fileType = "sjsdVehicleLicense"
            9 -> fileType = "sjsdWangYueCheJiaShi"
            10 -> fileType = "sjsdWangYueCheYunShu"
            11 -> fileType = "sjsdChuZuCheJiaShi"
            12 -> fileType = "sjsdChuZuCheYunShu"
        }

        val file = File(filePath)

        // The object key is the folder name, a slash, then the local file name, e.g.
        // "sjsdCarBody/img_01.jpg". Two files with the same name and type map to the same key.
        CosServiceHelp.upLoadFile(file, "$fileType/${file.name}", object : CosServiceHelp.UpLoadFileListener {
            override fun start() {}
            override fun process(complete: Long, target: Long) {}

            // The type and file are captured by this listener, so overlapping uploads of different
            // types each update their own field.
            override fun success() {
                // The progress indicator is hidden only on success. The fail callback only shows a
                // toast.
                hideProgress()
                // Submit is re-evaluated only after a successful upload, so a field counts only
                // once its key is stored below.
                setSubmitEnable()
                Log.i(TAG, "uploadPic: $fileType/${file.name}")
                // Type 3 has a folder above but no branch here, so its upload stores no key and
                // updates no view.
                when (type) {
                    0 -> {
                        //头像
                        avatar = "$fileType/${file.name}"
                        binding.ivDriverPic.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.icon_default_head)
                            error(R.drawable.icon_default_head)
                            transformations(CircleCropTransformation())
                        }
                    }

                    1 -> {
                        //身份证
                        idcardFrontPic = "$fileType/${file.name}"
                        binding.layoutUploadIdcard.ivIdcardFront.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.icon_card_front)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        // getColor(int) on Context exists only from API 23 (M), so on older
                        // devices the label keeps its colour while the picture and stored key
                        // still update.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutUploadIdcard.tvCard.setTextColor(getColor(R.color.green))
                        }
                    }

                    2 -> {
                        //驾驶证
                        drivingLicensePic = "$fileType/${file.name}"
                        binding.layoutDriverLicense.ivDriverFront.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.icon_card_front)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutDriverLicense.tvDriver.setTextColor(getColor(R.color.green))
                        }
                    }

                    // Types 4 and 5 fill carPic and vehicleLicensePic respectively, so their order
                    // differs from the order of the fields above.
                    4 -> {
                        //车身照
                        carPic = "$fileType/${file.name}"
                        binding.layoutCarBody.ivCarBody.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.icon_car_body)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutCarBody.tvCar.setTextColor(getColor(R.color.green))
                        }
                    }

                    5 -> {
                        //行驶证
                        vehicleLicensePic = "$fileType/${file.name}"
                        binding.layoutDrivingLicense.ivDrivingFront.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.icon_vehicle_license)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutDrivingLicense.tvDriving.setTextColor(getColor(R.color.green))
                        }
                    }

                    9 -> {
                        //网约车驾驶证
                        qualificationPic = "$fileType/${file.name}"
                        binding.layoutWangyuchejiashiyuan.ivWangYueCheJiaShiYuan.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.wangyuechejiashizheng)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutWangyuchejiashiyuan.tvWangYueCheJiaShiYuan.setTextColor(getColor(R.color.green))
                        }
                    }

                    10 -> {
                        //网约车运输证
                        transportPic = "$fileType/${file.name}"
                        binding.layoutWangyuecheyunshu.ivWangYueCheYunShu.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.wangyuecheyunyinzheng)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutWangyuecheyunshu.tvWangYueCheYunShu.setTextColor(getColor(R.color.green))
                        }
                    }

                    //出租车
                    11 -> {
                        //出租车驾驶证
                        taxiQualificationPic = "$fileType/${file.name}"
                        binding.layoutChuzuchejiashiyuan.ivChuZhuCheJiaShiYuan.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.wodexingshizheng)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutChuzuchejiashiyuan.tvChuZhuCheJiaShiYuan.setTextColor(getColor(R.color.green))
                        }
                    }

                    12 -> {
                        //出租车运输证
                        taxiTransportPic = "$fileType/${file.name}"
                        binding.layoutChuzucheyunshu.ivChuZuCheYunShuZhen.load(file) {
                            crossfade(true)
                            placeholder(R.drawable.wodexingshizheng)
                            transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.layoutChuzucheyunshu.tvChuZuCheYunShuZhen.setTextColor(getColor(R.color.green))
                        }
                    }
                }
            }

            // No key is stored on failure, so any earlier successful key for that type is kept.
            override fun fail() {
                showErrorToast("上传失败，请重试")
            }
        })
    }
}
