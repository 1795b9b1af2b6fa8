package io.dcloud.H5B788FC4.information

import android.os.Build
import android.util.Log
import coil.Coil
import coil.request.LoadRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.setVisible

class DriverAuthenticationActivity : BaseActivity() {
    private lateinit var binding:ActivityDriverAuthenticationBinding
    
    private var payStatus  = 0
    private var realName: String? = ""         //  真实姓名

    private var idcardNumber: String? = ""  //  身份证号

    private var licensePlateNumber: String? = ""       //车牌号

    private var carModel: String? = ""       //车型
    private var idcardFrontPic: String? =""  //身份证照片路径
    private var vehicleLicensePic: String? = "" //行驶证路径
    private var drivingLicensePic: String? = "" //驾驶证路径
    private var carPic: String? = ""  //车身照路径
    private var driverType: String? = "0" //0 网约车;
    private var areaCodes: String? = "" //城市Code
    private var areaNames: String? = "" //城市名字
    private var carColour: String? = "" //车身颜色
    private var qualificationPic: String? = "" //网约车驾驶证路径
    private var transportPic: String? =  "" //网约车运输证路径
    private var taxiQualificationPic: String? =  "" //出租车驾驶证路径
    private var taxiTransportPic: String? =  ""     //出租车运输证路径
    private var avatar: String? = ""
    private var orderId: String? = ""

    /**
     * Copies the stored user into the fields and fills the screen. It uses binding, so it must run
     * only after binding has been assigned, or the lateinit access throws.
     */
    private fun initDriverData() {
        val driverBean = Store.getInstance().getUser()
        // If no user is stored, nothing is changed and every field keeps its initial value: an
        // empty string, "0" for driverType and 0 for payStatus.
        driverBean?.let {
            payStatus = it.pay_status
            orderId = it.orderId
            realName = it.realName
            idcardNumber = it.idcardNumber
            licensePlateNumber = it.licensePlateNumber
            carModel = it.carModel
            idcardFrontPic = it.idcardFrontPic
            qualificationPic = it.qualificationPic
            transportPic = it.transportPic
            taxiTransportPic = it.taxiTransportPic
            taxiQualificationPic = it.taxiQualificationPic
            // Below API 23, Context.getColor(int) is unavailable, so the green "already uploaded"
            // highlight is skipped. vehicleLicensePic, drivingLicensePic and carPic are only
            // copied from the bean inside this branch. On older devices they keep their initial ""
            // and the log below shows them empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //身份证照片存在
                if (idcardFrontPic?.isNotEmpty() == true)
                    binding.layoutUploadIdcard.tvCard.setTextColor(getColor(R.color.green))
                //行驶证照片存在
                vehicleLicensePic = it.vehicleLicensePic
                if (vehicleLicensePic?.isNotEmpty() == true)
                    binding.layoutDrivingLicense.tvDriving.setTextColor(getColor(R.color.green))
                //驾驶证照片存在
                drivingLicensePic = it.drivingLicensePic
                if (drivingLicensePic?.isNotEmpty() == true)
                    binding.layoutDriverLicense.tvDriver.setTextColor(getColor(R.color.green))
                //车身照片存在
                carPic = it.carPic
                if (carPic?.isNotEmpty() == true)
                    binding.layoutCarBody.tvCar.setTextColor(getColor(R.color.green))
                // qualificationPic, transportPic and the two taxi paths are assigned before this
                // block. Their highlight depends only on the API level, not on the current driver
                // type.
                if (qualificationPic?.isNotEmpty() == true) //网约车驾驶证存在
                    binding.layoutWangyuchejiashiyuan.tvWangYueCheJiaShiYuan.setTextColor(getColor(R.color.green))
                if (transportPic?.isNotEmpty() == true) //网约车运输证存在
                    binding.layoutWangyuecheyunshu.tvWangYueCheYunShu.setTextColor(getColor(R.color.green))
                if (taxiQualificationPic?.isNotEmpty() == true) //出租车驾驶证存在
                    binding.layoutChuzuchejiashiyuan.tvChuZhuCheJiaShiYuan.setTextColor(getColor(R.color.green))
                if (taxiTransportPic?.isNotEmpty() == true) //出租车运输证存在
                    binding.layoutChuzucheyunshu.tvChuZuCheYunShuZhen.setTextColor(getColor(R.color.green))
            }
            // Stored as text so it can be compared with the string constants in DriverType.
            driverType = it.driverType.toString()
            areaCodes = it.areaCodes
            areaNames = it.areaNames
            carColour = it.carColour
            avatar = it.avatar
            binding.tvCarColor?.text = it.carColour
            Log.i(TAG, "initDriverData: " + it.picPreUrl)
            val picPreUrl = Constant.picUrl

            // areaNames is comma-separated. For example "A,B" is shown as "A B". If it is null,
            // the text view is set to null.
            binding.tvCity?.text = areaNames?.replace(",", " ")

            // The placeholder and error drawable are the same, so a missing or failed avatar
            // always shows the default head. The CircleCropTransformation makes the loaded image
            // round.
            binding.ivDriverPic?.run {
                // The URL is the shared Constant.picUrl prefix joined with the stored path, while
                // the logged it.picPreUrl is not used. A null path is interpolated as the text
                // "null", so the request still runs and falls back to the error drawable.
                val url = "${picPreUrl}${it.avatar}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_default_head)
                    .error(R.drawable.icon_default_head)
                    .target(this)
                    .transformations(CircleCropTransformation())
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }
            Log.i(TAG, "initDriverData: " + idcardFrontPic+"\n"+vehicleLicensePic+"\n"+drivingLicensePic+"\n"+carPic)
            // Each document image uses the same 16px rounded corners on every corner, with its own
            // sample drawable as both the placeholder and the error image. This way an empty path
            // still shows which document is expected.
            binding.layoutUploadIdcard.ivIdcardFront?.run {
                val url = "${picPreUrl}${it.idcardFrontPic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_card_front)
                    .error(R.drawable.icon_card_front)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f,16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }

            binding.layoutDrivingLicense.ivDrivingFront?.run {
                val url = "${picPreUrl}${it.vehicleLicensePic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_vehicle_license)
                    .error(R.drawable.icon_vehicle_license)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }

            binding.layoutDriverLicense.ivDriverFront?.run {
                val url = "${picPreUrl}${it.drivingLicensePic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_driving_license)
                    .error(R.drawable.icon_driving_license)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f,16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }

            binding.layoutCarBody.ivCarBody?.run {
                val url = "${picPreUrl}${it.carPic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.icon_car_body)
                    .error(R.drawable.icon_car_body)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f, 16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }

            binding.layoutWangyuchejiashiyuan.ivWangYueCheJiaShiYuan?.run {
                val url = "${picPreUrl}${it.qualificationPic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.wangyuechejiashizheng)
                    .error(R.drawable.wangyuechejiashizheng)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f,16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }

            binding.layoutWangyuecheyunshu.ivWangYueCheYunShu?.run {
                val url = "${picPreUrl}${it.transportPic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.wangyuecheyunyinzheng)
                    .error(R.drawable.wangyuecheyunyinzheng)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f,16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }

            binding.layoutChuzuchejiashiyuan.ivChuZhuCheJiaShiYuan?.run {
                val url = "${picPreUrl}${it.taxiQualificationPic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.wodejiashizheng)
                    .error(R.drawable.wodejiashizheng)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f,16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }

            binding.layoutChuzucheyunshu.ivChuZuCheYunShuZhen?.run {
                val url = "${picPreUrl}${it.taxiTransportPic}"
                val request = LoadRequest.Builder(this.context)
                    .data(url)
                    .crossfade(true)
                    .placeholder(R.drawable.wodexingshizheng)
                    .error(R.drawable.wodexingshizheng)
                    .target(this)
                    .transformations(RoundedCornersTransformation(16f, 16f,16f, 16f))
                    .build()
                Coil.imageLoader(this.context).execute(request)
            }
            // driverType holds the result of toString() on the bean's value, so it matches the
            // DriverType codes only as text. Both "0" and "1" show the ride-hailing licence and
            // transport layouts and hide the taxi ones. Any other value leaves visibility as the
            // layout declared it.
            if (driverType.equals(DriverType.Wyc) || driverType.equals(DriverType.WycAndCzc)) {
                binding.layoutWangyuecheyunshu.root.setVisible(true)
                binding.layoutWangyuchejiashiyuan.root.setVisible(true)
                binding.layoutChuzucheyunshu.root.setVisible(false)
                binding.layoutChuzuchejiashiyuan.root.setVisible(false)

            } else if (driverType.equals(DriverType.Czc)) {
                binding.layoutWangyuecheyunshu.root.setVisible(false)
                binding.layoutWangyuchejiashiyuan.root.setVisible(false)
                binding.layoutChuzucheyunshu.root.setVisible(true)
                binding.layoutChuzuchejiashiyuan.root.setVisible(true)
            }

        }
    }
    //驾驶员类型
    object DriverType {
        const val Wyc = "0"//网约车
        const val Czc = "2"//出租车
        const val WycAndCzc = "1"//两者都是

    }

    companion object {
        /**
         * The log tag is the class's simple name.
         */
        private val TAG: String = DriverAuthenticationActivity::class.java.simpleName
    }
}
