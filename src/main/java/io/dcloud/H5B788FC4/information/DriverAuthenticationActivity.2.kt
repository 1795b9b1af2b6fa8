package io.dcloud.H5B788FC4.information

import android.util.Log
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.google.gson.Gson
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.DriverBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.setVisible

class DriverAuthenticationActivity : BaseActivity() {
    private lateinit var binding: ActivityDriverAuthenticationBinding
    private var editType = 0
    private var realName: String? = ""
    private var idcardNumber: String? = ""
    private var licensePlateNumber: String? = ""
    private var carModel: String? = ""

    private var idcardFrontPic: String? = ""
    private var vehicleLicensePic: String? = ""

    private var drivingLicensePic: String? = ""
    private var carPic: String? = ""
    private var driverType: String? = "0" //0、1 网约车 2出租车

    private var qualificationPic = ""
    private var transportPic = ""
    private var taxiQualificationPic = ""
    private var taxiTransportPic = ""
    private var avatar: String? = ""

    companion object {
        private val TAG = DriverAuthenticationActivity::class.java.simpleName
    }

    /**
     * Fills the form from the cached "driverJson" driver record, but only when editType is 0; any
     * other editType leaves every field and view untouched.
     */
    fun getData() {
        if (editType == 0) {
            // "{}" is both the default and the "nothing cached" marker, so a missing key and a
            // stored empty object are treated the same and skip all loading below.
            val s = PreferenceUtil.getData("driverJson", "{}")
            Log.i(TAG, "getData: "+s)
            if (s != "{}") {
                // Fields absent from the JSON come back null from Gson, so the String? fields
                // above may be null after this block, not "".
                val DriverInfo = Gson().fromJson(s, DriverBean::class.java)
                idcardFrontPic = DriverInfo.idcardFrontPic
                vehicleLicensePic =
                    DriverInfo.vehicleLicensePic
                drivingLicensePic = DriverInfo.drivingLicensePic
                carPic = DriverInfo.carPic
                driverType = DriverInfo.driverType
                avatar = DriverInfo.avatar
                realName = DriverInfo.realName
                idcardNumber = DriverInfo.idCardNumber
                licensePlateNumber = DriverInfo.licensePlateNumber
                carModel = DriverInfo.carModel
                // These four targets are non-null Strings while the bean values may be null; a
                // null read throws here. If any one throws, all four are reset to "", even ones
                // already assigned, so a partial record shows no qualification pictures at all.
                try {
                    qualificationPic =
                        DriverInfo.qualificationPic
                    transportPic =
                        DriverInfo.transportPic
                    taxiQualificationPic =
                        DriverInfo.taxiQualificationPic
                    taxiTransportPic =
                        DriverInfo.taxiTransportPic
                } catch (e: Exception) {
                    qualificationPic =""
                    transportPic = ""
                    taxiQualificationPic = ""
                    taxiTransportPic = ""
                }
                val pickUrl = Constant.picUrl

                // The avatar is circle-cropped; the document pictures below use 16px rounded
                // corners instead.
                var request = LoadRequestBuilder(binding.ivDriverPic.context)
                    .data(pickUrl + DriverInfo.avatar)
                    .target(binding.ivDriverPic)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_default_head)
                    .error(R.drawable.icon_default_head)
                    .transformations(CircleCropTransformation())
                    .build()
                Coil.imageLoader(binding.ivDriverPic.context).execute(request)

                var request1 = LoadRequestBuilder(binding.layoutUploadIdcard.ivIdcardFront.context)
                    .data(pickUrl + DriverInfo.idcardFrontPic)
                    .target(binding.layoutUploadIdcard.ivIdcardFront)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_card_front)
                    .error(R.drawable.icon_card_front)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutUploadIdcard.ivIdcardFront.context).execute(request1)

                var request2 = LoadRequestBuilder(binding.layoutDrivingLicense.ivDrivingFront.context)
                    .data(pickUrl + DriverInfo.vehicleLicensePic)
                    .target(binding.layoutDrivingLicense.ivDrivingFront)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_vehicle_license)
                    .error(R.drawable.icon_vehicle_license)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutDrivingLicense.ivDrivingFront.context).execute(request2)

                var request3 = LoadRequestBuilder(binding.layoutDriverLicense.ivDriverFront.context)
                    .data(pickUrl + DriverInfo.drivingLicensePic)
                    .target(binding.layoutDriverLicense.ivDriverFront)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_driving_license)
                    .error(R.drawable.icon_driving_license)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutDriverLicense.ivDriverFront.context).execute(request3)

                var request4 = LoadRequestBuilder(binding.layoutCarBody.ivCarBody.context)
                    .data(pickUrl + DriverInfo.carPic)
                    .target(binding.layoutCarBody.ivCarBody)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_car_body)
                    .error(R.drawable.icon_car_body)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutCarBody.ivCarBody.context).execute(request4)
                //*****************************网约车资格***************************************************
                var request5 = LoadRequestBuilder(binding.layoutWangyuchejiashiyuan.ivWangYueCheJiaShiYuan.context)
                    .data(pickUrl + DriverInfo.qualificationPic)
                    .target(binding.layoutWangyuchejiashiyuan.ivWangYueCheJiaShiYuan)
                    .crossfade(true)
                    .placeholder(R.drawable.wangyuechejiashizheng)
                    .error(R.drawable.wangyuechejiashizheng)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutWangyuchejiashiyuan.ivWangYueCheJiaShiYuan.context).execute(request5)
                var request6 = LoadRequestBuilder(binding.layoutWangyuecheyunshu.ivWangYueCheYunShu.context)
                    .data(pickUrl + DriverInfo.transportPic)
                    .target(binding.layoutWangyuecheyunshu.ivWangYueCheYunShu)
                    .crossfade(true)
                    .placeholder(R.drawable.wangyuecheyunyinzheng)
                    .error(R.drawable.wangyuecheyunyinzheng)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutWangyuecheyunshu.ivWangYueCheYunShu.context).execute(request6)

                var request7 = LoadRequestBuilder(binding.layoutChuzuchejiashiyuan.ivChuZhuCheJiaShiYuan.context)
                    .data(pickUrl + DriverInfo.taxiQualificationPic)
                    .target(binding.layoutChuzuchejiashiyuan.ivChuZhuCheJiaShiYuan)
                    .crossfade(true)
                    .placeholder(R.drawable.wodejiashizheng)
                    .error(R.drawable.wodejiashizheng)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutChuzuchejiashiyuan.ivChuZhuCheJiaShiYuan.context).execute(request7)

                var request8 = LoadRequestBuilder(binding.layoutChuzucheyunshu.ivChuZuCheYunShuZhen.context)
                    .data(pickUrl + DriverInfo.taxiTransportPic)
                    .target(binding.layoutChuzucheyunshu.ivChuZuCheYunShuZhen)
                    .crossfade(true)
                    .placeholder(R.drawable.wodexingshizheng)
                    .error(R.drawable.wodexingshizheng)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(binding.layoutChuzucheyunshu.ivChuZuCheYunShuZhen.context).execute(request8)

                // Context.getColor(int) exists only from API 23, so on older devices none of the
                // labels turn green even when a picture is present.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // A green label marks a document whose picture path is non-empty; labels for
                    // empty paths keep their layout color.
                    if (!idcardFrontPic.isNullOrEmpty()) {
                        binding.layoutUploadIdcard.tvCard.setTextColor(
                            getColor(
                                R.color.green
                            )
                        )
                    }
                    if (!vehicleLicensePic.isNullOrEmpty()) {
                        binding.layoutDrivingLicense.tvDriving.setTextColor(
                            getColor(
                                R.color.green
                            )
                        )
                    }
                    if (!drivingLicensePic.isNullOrEmpty()) {
                        binding.layoutDriverLicense.tvDriver.setTextColor(
                            getColor(
                                R.color.green
                            )
                        )
                    }
                    if (!carPic.isNullOrEmpty()) {
                        binding.layoutCarBody.tvCar.setTextColor(getColor(R.color.green))
                    }

                    // qualificationPic and the three after it are non-null, so this is just an
                    // emptiness check.
                    if (!qualificationPic.isNullOrEmpty() ) {
                        binding.layoutWangyuchejiashiyuan.tvWangYueCheJiaShiYuan.setTextColor(getColor(R.color.green))
                    }
                    if (!transportPic.isNullOrEmpty()) {
                        binding.layoutWangyuecheyunshu.tvWangYueCheYunShu.setTextColor(getColor(R.color.green))
                    }
                    if (!taxiQualificationPic.isNullOrEmpty() ) {
                        binding.layoutChuzuchejiashiyuan.tvChuZhuCheJiaShiYuan.setTextColor(getColor(R.color.green))
                    }
                    if (!taxiTransportPic.isNullOrEmpty()) {
                        binding.layoutChuzucheyunshu.tvChuZuCheYunShuZhen.setTextColor(getColor(R.color.green))
                    }
                }

            }
            // Runs even when nothing was cached, using the field default "0", so a new driver sees
            // the ride-hailing pair. "0" and "1" both mean ride-hailing, "2" means taxi; equals on
            // a null driverType is false, so null or any other value leaves all four layouts as
            // the XML set them.
            if (driverType.equals("0") || driverType.equals("1")) {
                // Ride-hailing drivers get the ride-hailing qualification and transport layouts;
                // the taxi pair is hidden.
                binding.layoutWangyuecheyunshu.root.setVisible(true)
                binding.layoutWangyuchejiashiyuan.root.setVisible(true)
                binding.layoutChuzucheyunshu.root.setVisible(false)
                binding.layoutChuzuchejiashiyuan.root.setVisible(false)
            } else if (driverType.equals("2")) {
                // Taxi drivers get the reverse: the taxi pair is shown and the ride-hailing pair
                // is hidden.
                binding.layoutWangyuecheyunshu.root.setVisible(false)
                binding.layoutWangyuchejiashiyuan.root.setVisible(false)
                binding.layoutChuzucheyunshu.root.setVisible(true)
                binding.layoutChuzuchejiashiyuan.root.setVisible(true)
            }
        }
    }
}
