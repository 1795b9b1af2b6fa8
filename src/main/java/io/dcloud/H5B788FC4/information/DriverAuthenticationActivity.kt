/*
 * Collects a driver's certification data on one screen: driver type, service area and car colour
 * from pickers, plus an avatar, ID card, vehicle license, driving license, car body photo and two
 * ride-hailing or taxi certificates. Camera photos go through the OCR SDK first, which fills
 * realName, idcardNumber, licensePlateNumber and carModel, and only then does uploadPic send the
 * file through CosServiceHelp and keep its storage key in the matching field; album picks skip
 * recognition and upload straight away. The fields are the shared state that the pickers, uploads,
 * draft and submit all read and write. For new registrations onPause saves a JSON draft and
 * onResume restores it, while edit mode seeds the fields from the stored user instead. Submitting
 * checks the fields in a fixed order, fills map, sends the request, then reloads the user and
 * closes the screen; the ID card must be recognised before the driving license, whose number has
 * to match it.
 */
package io.dcloud.H5B788FC4.information

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.jalrimex.comm.util.ToastUtil
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import coil.Coil
import coil.api.load
import coil.request.LoadRequest
import coil.request.LoadRequestBuilder
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.Color
import io.dcloud.H5B788FC4.bean.ColorAndTypeBean
import io.dcloud.H5B788FC4.bean.DriverBean
import io.dcloud.H5B788FC4.bean.DrivingLicenseBean
import io.dcloud.H5B788FC4.bean.FixedCityAreaBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.Type
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.bean.VehicleLicenseBean
import io.dcloud.H5B788FC4.bean.WxPayInfo
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.cos.CosServiceHelp
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding
import io.dcloud.H5B788FC4.home.PhotoDialogFragment
import io.dcloud.H5B788FC4.imagepicker.bean.ImageItem
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.AddressPickTask
import io.dcloud.H5B788FC4.util.CityDataUtil
import io.dcloud.H5B788FC4.util.FileUtil
import io.dcloud.H5B788FC4.util.ImagePickerUtil
import io.dcloud.H5B788FC4.util.PermissionUnit
import io.dcloud.H5B788FC4.util.PermissionUnit as PermissionChecker
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.jsonToObject
import io.dcloud.H5B788FC4.util.setVisible
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivityForResult

/**
 * 司机认证
 */
class DriverAuthenticationActivity : BaseActivity() {

    /**
     * Handles of in-flight requests. cancelRequest cancels each of them, and getCarColor,
     * getCityList, submitInfomation and getUserInfo each cancel their own earlier handle before
     * starting again.
     */
    internal var userInfoAnsy: Deferred<SjsdPayload<UserBean>>? = null
    internal var authenticationAnsy: Deferred<SjsdPayload<JsonObject>>? = null
    internal var cityListAsync: Deferred<SjsdPayload<JsonObject>>? = null
    internal var getDriverColorAndTypeAsync: Deferred<SjsdPayload<JsonObject>>? = null
    private var uploadImageAsync: Deferred<SjsdPayload<String>>? = null
    private var wxPayInfoAsync: Deferred<SjsdPayload<WxPayInfo>>? = null
    private var zfbPayInfoAsync: Deferred<SjsdPayload<String>>? = null

    companion object {
        private const val SDK_PAY_FLAG = 1
        val TAG: String = "DriverAuthenticationActivity"
        /**
         * AVATAR through CAR serve as permission request codes in the click listener, one per
         * picture slot, so each permission request carries the slot that asked for it.
         */
        private const val AVATAR: Int = 0  //头像

        private const val IDCARD_FRONT: Int = 1  //身份证

        private const val VEHICLE_LICENSE: Int = 2  //行驶证

        private const val DRIVING_LICENSE: Int = 3  //驾照

        private const val CAR: Int = 4  //车照

        /**
         * DRIVER_TYPE_NET is the starting value of driverType, so a fresh form shows the
         * ride-hailing certificate slots until another type is picked.
         */
        private const val DRIVER_TYPE_NET: String = "0"  //网约车
        private const val DRIVER_TYPE_TAXI: String = "2"  //出租车

        /**
         * AREACODES through TAXI_TRANSPORT are spaced 100 apart. The click listener stores
         * AREACODES or CARCOLOUR in TYPE, and it uses the last four as permission request codes
         * for the qualification slots.
         */
        private const val AREACODES: Int = 100  //区域

        private const val CARCOLOUR: Int = 200  //颜色

        private const val QUALIFICATION: Int = 300  //网约车驾驶员证

        private const val TRANSPORT: Int = 400  //网约车运输证

        private const val TAXI_QUALIFICATION: Int = 500  //出租车驾驶员证

        private const val TAXI_TRANSPORT: Int = 600  //出租车运输证

    }

    private var getRegisterCostAsync: Deferred<SjsdPayload<String>>? = null
    /**
     * Set by recIDCard, by the restored draft or by the stored user. submitInfomation sends it but
     * never checks it.
     */
    private var realName: String? = ""         //  真实姓名

    /**
     * recDrivingLicense also reads this value and accepts a license only when its card number
     * equals it, so the ID card has to be recognised first.
     */
    private var idcardNumber: String? = ""  //  身份证号

    /**
     * Set from vehicle-license recognition, the draft or the stored user. submitInfomation refuses
     * to submit while it is empty or null.
     */
    private var licensePlateNumber: String? = ""       //车牌号

    private var carModel: String? = ""       //车型
    /**
     * Like the other picture fields, this holds the storage key that uploadPic builds as
     * folder/file name, not a local path. getData and initDriverData put Constant.picUrl in front
     * of it when loading the image.
     */
    private var idcardFrontPic: String? =""  //身份证照片路径
    /**
     * Request parameters that submitInfomation fills just before sending. The map is never
     * cleared, so each submit overwrites the same keys.
     */
    internal val map: HashMap<String, Any> = hashMapOf()
    private var vehicleLicensePic: String? = "" //行驶证路径
    private var drivingLicensePic: String? = "" //驾驶证路径
    private var carPic: String? = ""  //车身照路径
    /**
     * Holds a dictValue from listTypes. "0" and "1" show the ride-hailing slots and "2" shows the
     * taxi slots. submitInfomation rejects only the value "-1".
     */
    private var driverType: String? = DRIVER_TYPE_NET //0 网约车;
    /**
     * A single area code. It is the county's id, or the city's id when the picker returns no
     * county.
     */
    private var areaCodes: String? = "" //城市Code
    private var areaNames: String? = "" //城市名字
    /**
     * Holds the picked colour label exactly as displayed, not a code.
     */
    private var carColour: String? = "" //车身颜色
    /**
     * Unlike the other picture fields, these four are non-null, so the checks use isEmpty. getData
     * resets them to empty when the draft cannot supply them.
     */
    private var qualificationPic: String =""
    private var transportPic: String =""
    private var taxiQualificationPic: String =""
    private var taxiTransportPic: String =""
    private var avatar: String? = ""
    private var orderId: String? = ""
    private var gson: Gson = Gson()
    /**
     * Built by setDataToPickerView from the server's area tree. The city click only uses it to
     * check that the data is ready.
     */
    private var listProvince: ArrayList<Province> = ArrayList()
    /**
     * getCarColor refills these lists. Picker rows are built from dictLabel in list order, so a
     * picked row index maps straight back into the list.
     */
    private var listColors: ArrayList<Color> = ArrayList()
    private var listTypes: ArrayList<Type> = ArrayList()
    /**
     * Read from the edit_type extra. 1 seeds the form from the stored user, and 0 enables the
     * draft save in onPause and the restore in onResume.
     */
    private var editType: Int = 0
    private var currentCarType: String? = null
    private var areaBean: FixedCityAreaBean? = null
    private var colorAndTypeBean: ColorAndTypeBean? = null
    // 是否完成初始化
    private var hasGotToken = false
    private var payStatus: Int = 0
    //选头像的dialog
    private var photoDialogFragment: PhotoDialogFragment? = null
    /**
     * 记录钱选择的图片上传类型
     */
    private var selectType = 0
    private var waitCost: Double = 0.0

    /**
     * Assigned in setLayoutView. Every view access goes through it, so nothing that touches views
     * can run before the layout is set.
     */
    private lateinit var binding: ActivityDriverAuthenticationBinding

    /**
     * Reused for the one-photo preview: each preview clears it and adds only the picture to show.
     */
    private var selectList: MutableList<Photo> = ArrayList()

    private var TYPE: Int = AREACODES

    private var qualification: ApprovePicBean? = null

    private var transport: ApprovePicBean? = null

    private var carColourCode: String = ""

    var vehicleLicense: ApprovePicBean? = null
    var drivingLicense: ApprovePicBean? = null
    var car: ApprovePicBean? = null

    // Uploads the first picture taken with the camera
    private val takeCameraCallback: SelectCallback = object : SelectCallback() {
        // Type 0 makes uploadPic file the picture under the avatar folder and draw it cropped
        // round. A null or empty path list uploads nothing.
        override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
            if (!paths.isNullOrEmpty()) {
                uploadPic(paths[0], 0)
            }
        }
    }

    // Uploads the first picture chosen from the album
    private val takePhotoCallback: SelectCallback = object : SelectCallback() {
        // Same handling as the camera callback: the upload is filed as the avatar.
        override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
            if (!paths.isNullOrEmpty()) {
                uploadPic(paths[0], 0)
            }
        }
    }

    /**
     * Inflates the view binding and hands its root to the base class; this is where binding gets
     * its value.
     */
    override fun setLayoutView(): View {
        binding = ActivityDriverAuthenticationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun beforeSetContentView() {
        // Starts loading city data before the layout exists. CityDataUtil.getProvinces later
        // supplies that data to the area picker.
        CityDataUtil.getCityDataFromNet()
        Log.i(TAG, "beforeSetContentView: "+Build.VERSION.SDK_INT+"___")
    }

    /**
     * Cancels every request handle the class keeps; handles that are still null are skipped.
     */
    override fun cancelRequest() {
        authenticationAnsy?.cancelByActive()
        userInfoAnsy?.cancelByActive()
        cityListAsync?.cancelByActive()
        uploadImageAsync?.cancelByActive()
        wxPayInfoAsync?.cancelByActive()
        zfbPayInfoAsync?.cancelByActive()
        getDriverColorAndTypeAsync?.cancelByActive()
        getRegisterCostAsync?.cancelByActive()
    }

    override fun initData() {

        // A missing extra counts as 0, a new registration.
        editType = intent.getIntExtra("edit_type", 0)

        currentCarType = "内部"

        // Starts the OCR token request. Until its success callback sets hasGotToken, the four
        // camera slots refuse to open.
        initAccessToken()

        initCamaerNative()
        // Only edit mode copies the stored user into the form. New registrations take their values
        // from the draft that onResume restores.
        if (editType == 1) {
            initDriverData()
        }
        // The dialog must exist before bindListener attaches its select listener, because that
        // call is skipped while the field is null.
        photoDialogFragment = PhotoDialogFragment()

        // The city list and the colour/type lists load in separate coroutines, so their results
        // can arrive in either order.
        getCityList()

        getCarColor()

    }

    /**
     * Writes the identity, vehicle and picture fields as JSON under driverJson, and only for new
     * registrations. Area, area names and colour are not included, so in a fresh instance of this
     * screen only the fields copied here come back.
     */
    fun saveData() {
        if (editType == 0) {
            val driverBean = DriverBean()
            driverBean.idcardFrontPic = idcardFrontPic
            driverBean.vehicleLicensePic = vehicleLicensePic
            driverBean.drivingLicensePic = drivingLicensePic
            driverBean.carPic = carPic
            driverBean.driverType = driverType
            driverBean.avatar = avatar
            driverBean.realName = realName
            driverBean.idCardNumber = idcardNumber
            driverBean.licensePlateNumber = licensePlateNumber
            driverBean.carModel = carModel
            driverBean.qualificationPic = qualificationPic
            driverBean.transportPic = transportPic
            driverBean.taxiQualificationPic = taxiQualificationPic
            driverBean.taxiTransportPic = taxiTransportPic
            val toJson = Gson().toJson(driverBean)
            Log.i(TAG, "saveData: $toJson")
            PreferenceUtil.saveData("driverJson", toJson)
        }

    }

    /**
     * Restores the draft unless the stored value is the "{}" default, then redraws each picture
     * from Constant.picUrl plus its stored key and turns the label of every present picture green.
     * Last, it shows the certificate slots for driverType; this step runs even when no draft
     * exists.
     */
    fun getData() {
        if (editType == 0) {
            // "{}" is both the default and the marker for no draft, so an empty saved object is
            // treated the same as no draft at all.
            val s = PreferenceUtil.getData("driverJson", "{}")
            Log.i(TAG, "getData: "+s)
            if (s != "{}") {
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
                // If copying any of these four throws, all four are reset to empty, so they are
                // never left half restored.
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
                // Each URL below is this base followed by the stored key. For example, an avatar
                // uploaded from a.jpg loads from the base plus sjsdAvatar/a.jpg.
                val pickUrl = Constant.picUrl

                // Every slot uses the same load recipe: crossfade, the slot's default drawable as
                // both placeholder and error image, and a circle crop for the avatar or 16-pixel
                // rounded corners for the documents.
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

                // Context.getColor(int) needs API 23, so on older versions the labels keep their
                // original colour.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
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
            // Types "0" and "1" show the two ride-hailing slots and hide the taxi ones, and "2"
            // does the opposite. Any other value leaves the visibility as it was.
            if (driverType.equals("0") || driverType.equals("1")) {
                binding.layoutWangyuecheyunshu.root.setVisible(true)
                binding.layoutWangyuchejiashiyuan.root.setVisible(true)
                binding.layoutChuzucheyunshu.root.setVisible(false)
                binding.layoutChuzuchejiashiyuan.root.setVisible(false)
            } else if (driverType.equals("2")) {
                binding.layoutWangyuecheyunshu.root.setVisible(false)
                binding.layoutWangyuchejiashiyuan.root.setVisible(false)
                binding.layoutChuzucheyunshu.root.setVisible(true)
                binding.layoutChuzuchejiashiyuan.root.setVisible(true)
            }
        }
    }

    //颜色类型
    private fun getCarColor() {
        // Runs the request on the IO dispatcher and applies the result on the main thread. On
        // success it refills both lists and shows in tvType the label whose dictValue matches
        // driverType, so a restored type appears by name. Failures, including cancellation, are
        // only logged.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This cancels the previous request handle; GetCarColorResult stores the new one.
                getDriverColorAndTypeAsync?.cancelByActive()
                val mapMain = withContext(Dispatchers.IO) {
                    GetCarColorResult()
                }
                if (mapMain.isOk()) {
                    // If data is null, Gson returns null. The lists are then cleared at the next
                    // step and the !! throws into the Throwable catch, so both pickers later
                    // report that they have no entries.
                    colorAndTypeBean = gson.fromJson<ColorAndTypeBean>(
                        mapMain?.data,
                        ColorAndTypeBean::class.java
                    )
                    listColors.clear()
                    listTypes.clear()
                    listColors.addAll(colorAndTypeBean!!.color)
                    listTypes.addAll(colorAndTypeBean!!.type)
                    listTypes.find {
                        it.dictValue == driverType
                    }?.let {
                        binding.tvType?.setText(it.dictLabel)
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

    }

    private fun getCityList() {
        // Follows the same pattern as getCarColor, except that failures show a toast. A missing
        // data list makes the cast in setCityData throw, and that exception also reaches the
        // toast.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                cityListAsync?.cancelByActive()
                val mapMain = withContext(Dispatchers.IO) {
                    GetCityListResult()
                }
                if (mapMain.isOk()) {
                    areaBean = gson.fromJson(mapMain?.data, FixedCityAreaBean::class.java)
                    setCityData(areaBean)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast("获取服务城市出错~")
            }
        }
    }

    /**
     * A null bean or a null data list fails the non-null cast with an exception, which the catch
     * in getCityList turns into the city error toast.
     */
    private fun setCityData(areaBean: FixedCityAreaBean?) {
        setDataToPickerView(areaBean?.data as MutableList<FixedCityAreaBean.DataBean>)
    }

    /**
     * Converts the three-level area tree into picker entities in which each child carries its
     * parent's id. For example, province 1 containing city 2 containing town 3 gives City 2 with
     * provinceId "1" and County 3 with cityId "2". listProvince is cleared first, so a reload
     * replaces the entries instead of appending to them.
     */
    private fun setDataToPickerView(list1: List<FixedCityAreaBean.DataBean>) {
        listProvince.clear()
        list1.forEach { dataBean ->
            val listCity = ArrayList<City>()
            dataBean.children.forEach { city1 ->
                val listTown = ArrayList<County>()
                city1.children.forEach { town ->
                    listTown.add(County().apply {
                        cityId = city1.areaCodes.toString()
                        areaId = town.areaCodes.toString()
                        areaName = town.areaName
                    })
                }
                listCity.add(City().apply {
                    provinceId = dataBean.areaCodes.toString()
                    areaId = city1.areaCodes.toString()
                    areaName = city1.areaName
                    counties = listTown
                })
            }
            listProvince.add(Province().apply {
                areaId = dataBean.areaCodes.toString()
                areaName = dataBean.areaName
                cities = listCity
            })
        }
    }

    //选择地址或更新区域选择器数据
    private fun onAddressPicker(listProvince: ArrayList<Province>) {
        // Opens the three-level picker on the list it is given. The city click passes
        // CityDataUtil.getProvinces() here, so listProvince only serves as the readiness check.
        val task = AddressPickTask(this, listProvince)
        task.setColor(R.color._00b356)
        task.setHideProvince(false)
        task.setHideCounty(false)
        task.setCallback(object : AddressPickTask.Callback {
            override fun onAddressPicked(province: Province?, city: City?, county: County?) {

                // Without a county, the city becomes the service area. The label joins the names
                // with spaces, and a null name is printed as the text null.
                if (county == null) {
                    binding.tvCity?.setText("${province?.areaName} ${city?.areaName}")
                    areaCodes = city?.areaId
                    areaNames = city?.areaName
                    Log.i(TAG, "onAddressPicked: ${city?.areaName}")
                } else {
                    binding.tvCity?.setText("${province?.areaName} ${city?.areaName} ${county.areaName}")
                    areaCodes = county.areaId
                    areaNames = county.areaName
                }
                Log.i(TAG, "onAddressPicked: $areaCodes   $areaNames")
                setSubmitEnable()
            }

            override fun onAddressInitFailed() {
                showErrorToast("地址解析出错啦~")
            }
        })
        task.execute("安徽省", "宣城市", "宣州区")
    }

    /**
     * Copies the stored user into the form for edit mode, turns the labels of present pictures
     * green, loads every picture from Constant.picUrl plus its key, and shows the certificate
     * slots for the user's driver type.
     */
    private fun initDriverData() {
        // When no user is stored, the let block is skipped and the method changes nothing.
        val driverBean = Store.getInstance().getUser()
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
                if (qualificationPic?.isNotEmpty() == true) //网约车驾驶证存在
                    binding.layoutWangyuchejiashiyuan.tvWangYueCheJiaShiYuan.setTextColor(getColor(R.color.green))
                if (transportPic?.isNotEmpty() == true) //网约车运输证存在
                    binding.layoutWangyuecheyunshu.tvWangYueCheYunShu.setTextColor(getColor(R.color.green))
                if (taxiQualificationPic?.isNotEmpty() == true) //出租车驾驶证存在
                    binding.layoutChuzuchejiashiyuan.tvChuZhuCheJiaShiYuan.setTextColor(getColor(R.color.green))
                if (taxiTransportPic?.isNotEmpty() == true) //出租车运输证存在
                    binding.layoutChuzucheyunshu.tvChuZuCheYunShuZhen.setTextColor(getColor(R.color.green))
            }
            // Converted to text so it can be compared with the string values in DriverType and
            // setShowUp.
            driverType = it.driverType.toString()
            areaCodes = it.areaCodes
            areaNames = it.areaNames
            carColour = it.carColour
            avatar = it.avatar
            // The stored colour is shown as it is, so the colour picker starts on a matching row
            // only if this text equals one of the dictLabel values.
            binding.tvCarColor?.text = it.carColour
            Log.i(TAG, "initDriverData: " + it.picPreUrl)
            val picPreUrl = Constant.picUrl

            // Stored names are separated by commas; "A,B,C" is shown as "A B C", the same spacing
            // onAddressPicker uses.
            binding.tvCity?.text = areaNames?.replace(",", " ")

            // Uses the same load recipe as getData, built here with LoadRequest.Builder.
            binding.ivDriverPic?.run {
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
            // Applies the same visibility rule as getData, written with the DriverType constants.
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
        /**
         * The values driverType can take. Wyc and WycAndCzc both use the ride-hailing slots, and
         * Czc uses the taxi slots.
         */
        const val Wyc = "0"//网约车
        const val Czc = "2"//出租车
        const val WycAndCzc = "1"//两者都是

    }

    /**
     * Initialises the local quality-control model with the OCR SDK's license. The callback turns
     * its error code into a toast and a printed line, and any code other than 10, 11 or 12 is
     * shown as its number. onDestroy releases the model.
     */
    private fun initCamaerNative() {
        // 初始化本地质量控制模型
        // 调用身份证扫描必须加上 intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true); 关闭自动初始化和释放本地模型
        CameraNativeHelper.init(this, OCR.getInstance(this).license
        ) { errorCode, e ->
            var msg: String? = null
            // 10：so 加载失败，11：授权失败，12：初始化失败
            when (errorCode) {
                10 -> msg = "加载so失败，请确保apk中存在ui部分的so"
                11 -> msg = "授权本地质量控制token获取失败"
                12 -> msg = "本地质量控制"
                else -> msg = errorCode.toString()
            }
            val message = "本地质量控制初始化错误，错误原因： $msg"
            showErrorToast(message)
            println(message)
        }
    }

    private fun initAccessToken() {
        // Requests the OCR token once. Success sets hasGotToken, while failure is only logged and
        // hasGotToken stays false, so the four camera slots stay blocked for the life of this
        // screen.
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken?> {
            override fun onResult(accessToken: AccessToken?) {
                hasGotToken = true
                println("initAccessToken --  accessToken ==")
            }

            override fun onError(error: OCRError?) {
                Log.e(TAG, "licence方式获取token失败 -- " + error?.message)
                println("licence方式获取token失败 -- " + error?.message)
            }
        }, this)
    }

    /**
     * Returns hasGotToken and shows a toast when it is false, so callers only need to return.
     */
    private fun checkTokenStatus(): Boolean {
        if (!hasGotToken) {
            showErrorToast("token还未成功获取")
        }
        return hasGotToken
    }

    override fun bindListener() {
        // Each picker click first checks that its data has arrived and shows a toast instead of
        // opening an empty picker.
        binding.llType?.clickWithTrigger {
            if (listTypes.size == 0) {
                showErrorToast("暂无司机类型~")
                return@clickWithTrigger
            }
            selectCarType()
        }
        // Readiness is judged by listProvince, which getCityList fills, while the picker itself
        // receives CityDataUtil.getProvinces().
        binding.llCity?.clickWithTrigger {
            if (listProvince == null || listProvince.size == 0) {
                showErrorToast("城市数据初始化中~")
            } else {
                onAddressPicker(CityDataUtil.getProvinces())
            }
        }
        binding.llCarColor?.clickWithTrigger {
            if (listColors.size == 0) {
                showErrorToast("暂无车身颜色~")
                return@clickWithTrigger
            }
            selectCarColor()
        }
        binding.llDriverPic?.clickWithTrigger {
            //获取驾驶员照片
            showPhotoDialog()
        }
        // Only the ID card launch passes nativeEnable and nativeEnableManual, matching the manual
        // model setup in initCamaerNative. The result returns to onActivityResult under code 101.
        binding.layoutUploadIdcard.ivIdcardFront?.clickWithTrigger {
            if (!checkTokenStatus()) {
                return@clickWithTrigger
            }
            //获取身份证正面图片
            startActivityForResult<CameraActivity>(
                101,
                "outputFilePath" to FileUtil.idCardFile.absolutePath,
                "nativeEnable" to true,
                "nativeEnableManual" to true,
                "contentType" to "IDCardFront"
            )
        }
        // Request codes 101 to 104 choose the recognition step in onActivityResult. Each camera
        // writes to a fixed FileUtil file, which that step then reads back.
        binding.layoutDrivingLicense.ivDrivingFront?.clickWithTrigger {
            //获取行驶证
            if (!checkTokenStatus()) {
                return@clickWithTrigger
            }

            startActivityForResult<CameraActivity>(
                102,
                "outputFilePath" to FileUtil.vehicleLicenseFile.absolutePath,
                "contentType" to "general"
            )
        }
        binding.layoutDriverLicense.ivDriverFront?.clickWithTrigger {
            //获取驾驶证
            if (!checkTokenStatus()) {
                return@clickWithTrigger
            }
            startActivityForResult<CameraActivity>(
                103,
                "outputFilePath" to FileUtil.drivingLicenseFile.absolutePath,
                "contentType" to "general"
            )
        }
        // The car body also waits for the token, even though its photo is uploaded without
        // recognition.
        binding.layoutCarBody.ivCarBody?.clickWithTrigger {
            //车辆照片
            if (!checkTokenStatus()) {
                return@clickWithTrigger
            }

            startActivityForResult<CameraActivity>(
                104,
                "outputFilePath" to FileUtil.plateLicenseFile.absolutePath,
                "contentType" to "general"
            )

        }

        // selectType values 2 to 5 tell onActivityResult which qualification slot an album pick
        // belongs to; it maps them to upload types 9 to 12.
        binding.layoutWangyuchejiashiyuan.ivWangYueCheJiaShiYuan.clickWithTrigger {
            selectType = 2
            ImagePickerUtil.setSingleAndRectNoCrop()
            ActivityUnit.startActivityImageResult(this)
        }

        binding.layoutWangyuecheyunshu.ivWangYueCheYunShu.clickWithTrigger {
            selectType = 3
            ImagePickerUtil.setSingleAndRectNoCrop()
            ActivityUnit.startActivityImageResult(this)
        }

        binding.layoutChuzuchejiashiyuan.ivChuZhuCheJiaShiYuan.clickWithTrigger {
            selectType = 4
            ImagePickerUtil.setSingleAndRectNoCrop()
            ActivityUnit.startActivityImageResult(this)
        }

        binding.layoutChuzucheyunshu.ivChuZuCheYunShuZhen.clickWithTrigger {
            selectType = 5
            ImagePickerUtil.setSingleAndRectNoCrop()
            ActivityUnit.startActivityImageResult(this)
        }

        binding.btnSubmit?.clickWithTrigger {
            //提交信息
            submitInfomation()
        }

        // Both dialog paths set selectType to 1, the avatar slot, before starting the pick.
        photoDialogFragment?.setOnSelectListener(object : PhotoDialogFragment.OnSelectListener {
            override fun insertImageFromCamera() {
                selectType = 1
                ImagePickerUtil.setSingleAndCircle()
                ActivityUnit.startActivityImageResultFromCamera(this@DriverAuthenticationActivity)
            }

            override fun insertImageFromGallery() {
                selectType = 1
                // Without storage permission the gallery is not opened. A hint dialog is shown
                // instead, and InsertImageFromGalleryHintDo receives what the user does next.
                if (PermissionUnit.hasStoragePermission(this@DriverAuthenticationActivity)) {
                    ImagePickerUtil.setSingleAndCircle()
                    ActivityUnit.startActivityImageResult(this@DriverAuthenticationActivity)
                } else {
                    DialogManager.getInstance().showHint(
                        "软件需要存储权限，请点击确定，然后再授权页面找到‘谁叫随到司机班’点击，并允许权限",
                        InsertImageFromGalleryHintDo(this@DriverAuthenticationActivity)
                    )
                }
            }

        })
    }

    /**
     * Click handler keyed by view id. For a picture slot whose path is the empty string, it asks
     * for the camera permission, using the slot's constant as the request code, or opens the photo
     * dialog when permission is already granted. Otherwise it previews the stored picture in
     * BigImageActivity. Only the empty string counts as no picture.
     */
    private var listener: View.OnClickListener? = View.OnClickListener { v ->
        hideSoftKeyBord(this)
        when (v.id) {
            R.id.ll_type -> {
                selectCarType()
            }
            R.id.ll_car_color -> {
                TYPE = CARCOLOUR
                selectCarColor()
            }
            R.id.ll_city -> {
                TYPE = AREACODES
                ToastUtil.showErrorToast("初始化时，所有区域都可选中")
            }
            R.id.iv_idcard_front -> {
                if (idcardFrontPic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, IDCARD_FRONT)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    // The list is cleared first so that BigImageActivity receives exactly one
                    // photo, at index 0.
                    selectList.clear()
                    selectList.add(Photo("", idcardFrontPic))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }
            }
            R.id.iv_driving_front -> {
                if (vehicleLicensePic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, VEHICLE_LICENSE)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", vehicleLicensePic ?: ""))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }

            }
            R.id.iv_driver_front -> {
                if (drivingLicensePic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, DRIVING_LICENSE)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", drivingLicensePic ?: ""))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }
            }
            R.id.iv_car_body -> {
                if (carPic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, CAR)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", carPic ?: ""))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }

            }
            R.id.iv_driver_pic -> {
                if (avatar == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, AVATAR)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", avatar!!))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }

            }
            // Both the layout id and its image view id lead here, so a tap anywhere on the slot
            // behaves the same.
            R.id.layout_wangyuchejiashiyuan, R.id.ivWangYueCheJiaShiYuan -> {
                if (qualificationPic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, QUALIFICATION)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", qualificationPic))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }

            }
            R.id.layout_wangyuecheyunshu, R.id.ivWangYueCheYunShu -> {
                if (transportPic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, TRANSPORT)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", transportPic))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }

            }
            R.id.layout_chuzuchejiashiyuan, R.id.ivChuZhuCheJiaShiYuan -> {
                if (taxiQualificationPic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, TAXI_QUALIFICATION)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", taxiQualificationPic))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }

            }
            R.id.layout_chuzucheyunshu, R.id.ivChuZuCheYunShuZhen -> {
                if (taxiTransportPic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, TAXI_TRANSPORT)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    selectList.add(Photo("", taxiTransportPic))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }
            }
        R.id.btn_submit -> {
            submitInfomation()
        }
    }
}
private var btnEnable = false
/**
 * Shows the avatar source dialog; nothing happens if the dialog has not been created yet.
 */
private fun showPhotoDialog() {
    photoDialogFragment?.show(supportFragmentManager)
}


/**
 * Checks the fields in a fixed order and stops at the first failure with its own toast, so each
 * tap reports one problem. The ID number and plate number come only from recognition, the draft or
 * the stored user, so a new form passes only after the ID card and vehicle license have been
 * scanned. It then fills map and sends the request off the main thread.
 */
private fun submitInfomation() {

    // "-1" is the only driverType rejected here, so the default "0" passes even if the user never
    // picks a type.
    if (driverType == "-1") {
        ToastUtil.showErrorToast("请选择司机类型")
        return
    }

    Log.i(TAG, "submitInfomation: $areaCodes")
    if (areaCodes == "" || areaCodes == null) {
        ToastUtil.showErrorToast("请选择服务区域")
        return
    }
    if (carColour == "" || carColour == null) {
        ToastUtil.showErrorToast("请选择车身颜色")
        return
    }
    if (avatar == "" || avatar == null) {
        ToastUtil.showErrorToast("头像有误，请重新上传")
        return
    }

    if (idcardNumber == "" || idcardNumber == null) {
        ToastUtil.showErrorToast("身份证号码有误，请重新上传")
        return
    }
    if (idcardFrontPic == "" || idcardFrontPic == null) {
        ToastUtil.showErrorToast("身份证图片有误，请重新上传")
        return
    }
    if (vehicleLicensePic == "" || vehicleLicensePic == null) {
        ToastUtil.showErrorToast("行驶证图片有误，请重新上传")
        return
    }
    if (drivingLicensePic == "" || drivingLicensePic == null) {
        ToastUtil.showErrorToast("驾照图片有误，请重新上传")
        return
    }
    // The plate number is read from the vehicle license, so this check fails whenever that
    // recognition found no plate.
    if (licensePlateNumber == "" || licensePlateNumber == null) {
        ToastUtil.showErrorToast("车身图片有误，请重新上传")
        return
    }
    if (carPic == "" || carPic == null) {
        ToastUtil.showErrorToast("车身图片有误，请重新上传")
        return
    }
    // Type "1" needs only the ride-hailing pictures. Types other than "0", "1" and "2" need
    // neither pair.
    if (driverType == "0" || driverType == "1") {
        if (qualificationPic.isEmpty()) {
            ToastUtil.showErrorToast("网约车驾驶员证图片，请重新上传")
            return
        }
        if (transportPic.isEmpty()) {
            ToastUtil.showErrorToast("网约车运输证图片，请重新上传")
            return
        }

    } else if (driverType == "2") {
        if (taxiQualificationPic.isEmpty()) {
            ToastUtil.showErrorToast("出租车驾驶员证图片，请重新上传")
            return
        }
        if (taxiTransportPic.isEmpty()) {
            ToastUtil.showErrorToast("出租车运输证图片，请重新上传")
            return
        }
    }
    // Null strings are sent as empty strings. The four qualification fields are already non-null.
    map["areaCodes"] = areaCodes ?: ""
    map["realName"] = realName ?: ""
    map["idcardNumber"] = idcardNumber ?: ""
    map["licensePlateNumber"] = licensePlateNumber ?: ""
    map["carModel"] = carModel ?: ""
    map["idcardFrontPic"] = idcardFrontPic ?: ""
    map["vehicleLicensePic"] = vehicleLicensePic ?: ""
    map["drivingLicensePic"] = drivingLicensePic ?: ""
    map["carPic"] = carPic ?: ""
    map["driverType"] = driverType ?: ""  //car类型
    map["carColour"] = carColour ?: ""
    map["avatar"] = avatar ?: ""
    map["areaCodes"] = areaCodes ?: ""
    map["qualificationPic"] = qualificationPic //网约车司机证
    map["transportPic"] = transportPic //网约车运输证
    map["taxiQualificationPic"] = taxiQualificationPic //出租车 司机证
    map["taxiTransportPic"] = taxiTransportPic //出租车运输证

    map.forEach {
        println("key--->${it.key}   value---->${it.value}")
    }
    // The progress shown here stays up until the result arrives, the user reload ends, or an error
    // hides it.
    showProgress("正在提交资料~")
    GlobalScope.launch(Dispatchers.Main) {
        try {
            authenticationAnsy?.cancelByActive()
            // The request takes no arguments; map is completely filled above before it starts.
            val result = withContext(Dispatchers.IO) {
                SubmitInfomationResult()
            }
            // Only a null result counts as failure here. Any other result gets the success toast,
            // and submitResult then checks isOk to decide between reloading the user and showing
            // the server's message.
            if (result == null) {
                showErrorToast("提交失败~")
                hideProgress()
                return@launch
            }
            showSuccessToast("提交成功~")
            hideProgress()
            submitResult(result)
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.i(TAG, "submitInfomation: ${e.getErrorMessage()}")
            hideProgress()
            showErrorToast(e.getErrorMessage().toString())
        }
    }
}

/**
 * On success the user is reloaded; the form closes only after that reload has stored the new user.
 */
private fun submitResult(result: PayloadResult) {
    if (result.isOk()) {
        getUserInfo()
    } else {
        hideProgress()
        showErrorToast(result.msg ?: "提交失败~")
    }
}

private fun getUserInfo() {
    // Fetches the user after a successful submit. The progress indicator is hidden as soon as the
    // call returns, before the result is judged.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            userInfoAnsy?.cancelByActive()
            val mUserInfoResult = withContext(Dispatchers.IO) {
                GetUserInfoResult()
            }
            hideProgress()
            if (mUserInfoResult == null) {
                showErrorToast("获取用户信息失败~")
                return@launch
            }
            getUserInfoResult(mUserInfoResult)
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
 * Stores the fresh user in Store and closes the screen. This is the only call to finish in the
 * class, and onBackPressed has an empty body, so the back key does not close the screen.
 */
private fun getUserInfoResult(result: SjsdPayload<UserBean>) {
    if (result.isOk() && result.data != null) {
        Store.getInstance().user = result.data
        finish()
    } else {
        showErrorToast(result.msg ?: "获取用户信息失败~")
    }
}

/**
 * Only prints four fields to standard output. It changes no state and no view, even though it is
 * called after every upload and every area or colour pick.
 */
private fun setSubmitEnable() {
    println("areaCodes---------------->$areaCodes")
    println("idcardFrontPic---------------->$idcardFrontPic")
    println("drivingLicensePic---------------->$drivingLicensePic")
    println("avatar---------------->$avatar")
}

    /**
     * Closes the soft keyboard of the focused view, if one is open.
     */
    private fun hideSoftKeyBord(activity: Activity) {
        // With no focused view there is no keyboard window to close, so it returns.
        val focus = activity.currentFocus ?: return
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /**
     * Asks for one runtime permission; the request code names the picture slot that needs it.
     */
    private fun requestPermission(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }

    //选择车辆颜色
    private fun selectCarColor(){
        // The submit button is hidden while the picker is open and shown again on dismiss, whether
        // the user confirmed or cancelled.
        binding.btnSubmit.setVisible(false)
        // Declared before the builder so that the custom layout's click lambdas can refer to it.
        // Those lambdas run only on a tap, after the build below has assigned the variable.
        var pvCustomOptions: OptionsPickerView<String>? = null
        val arrayListOf = ArrayList<String>().apply {
            for (color in listColors)
                add(color.dictLabel)
        }
        // options1 indexes the label list, which was built from listColors in the same order. The
        // picker opens on the index of the current label text, and indexOf gives -1 when no row
        // matches.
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
                        pvCustomOptions?.returnData()
                        pvCustomOptions?.dismiss()
                    }
                v?.findViewById<TextView>(R.id.tv_cancel)
                    ?.clickWithTrigger {
                        // Cancel only dismisses the picker, so carColour keeps its old value.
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
        // Works like selectCarColor, but stores the row's dictValue in driverType and calls
        // setShowUp so the matching certificate slots appear immediately.
        binding.btnSubmit.setVisible(false)
        var pvCustomOptions: OptionsPickerView<String>? = null
        val arrayListOf = ArrayList<String>().apply {
            for (type in listTypes)
                add(type.dictLabel)
        }
        pvCustomOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                binding.tvType.text = arrayListOf[options1]
                // options1 is a valid index into listTypes because the labels were added from that
                // list in order.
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
     * Runs right after a type is picked. "0" and "1" show the ride-hailing slots, "2" shows the
     * taxi slots, and any other value leaves visibility unchanged. getData and initDriverData
     * apply the same rule when restoring.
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

    /**
     * Camera results with RESULT_OK and codes 101 to 104 start recognition of the fixed output
     * file. An album result is accepted only with result code 1004 and request code 0, and is
     * uploaded immediately as the slot recorded in selectType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(TAG, "onActivityResult: $resultCode")
        //拍照检测返回
        if (resultCode == Activity.RESULT_OK) {
            // 101 is the ID card front, 102 the vehicle license, 103 the driving license and 104
            // the car body, matching the launches in bindListener.
            when (requestCode) {
                101 -> {
                    recIDCard("front", FileUtil.idCardFile.absolutePath)
                }
                104 -> {//拍照车牌
                    println("FileUtil.plateLicenseFile.absolutePath------------------>" + FileUtil.plateLicenseFile.absolutePath)
                    recLicensePlate(FileUtil.plateLicenseFile.absolutePath)
                }
                102 ->{//拍照行驶证
                    recVehicleLicense(FileUtil.vehicleLicenseFile.absolutePath)
                }
                103 ->{//驾驶证
                    recDrivingLicense(FileUtil.drivingLicenseFile.absolutePath)
                }
            }
        }
        if (resultCode == 1004 && data != null && requestCode == 0) {//相册选择
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
            val uploadType = when(selectType) {
                // selectType values 1 to 5 become upload types 0, 9, 10, 11 and 12. Any other
                // value, such as the starting 0, returns without uploading.
                1-> 0
                2->9
                3->10
                4->11
                5->12
                else-> null
            }?: return
            // Only the first picked image is used. A null list or path reaches uploadPic as null,
            // and uploadPic returns before uploading.
            val url = images?.get(0)?.path
            Log.i(TAG, "onActivityResult: $url")
            uploadPic(url, uploadType)
        }
    }

    /**
     * Restores the draft every time the screen resumes, including after returning from the camera
     * or album. Because onPause saved these same values just before leaving, this normally writes
     * back what is already in the fields.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Saves the draft whenever the screen pauses, for example when the camera or album opens.
     */
    override fun onPause() {
        super.onPause()
        saveData()
    }


    /**
     * The type is nullable. A null or unlisted value matches no branch here and none in success,
     * so the file is uploaded but no field or view changes. A null path uploads nothing.
     */
    private fun uploadPic(filePath: String?, type: Int?) {
        // Maps the type to a storage folder, and the upload key is folder/file name. For example,
        // type 5 with vehicle.jpg gives sjsdVehicleLicense/vehicle.jpg, and on success that key is
        // what the matching field keeps.
        var fileType = ""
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

        // The File is created only after the null check, so a null path returns before any upload
        // or callback.
        val file = File(filePath ?: return)

        CosServiceHelp.upLoadFile(file, "$fileType/${file.name}", object : CosServiceHelp.UpLoadFileListener {
            override fun start() {}
            override fun process(complete: Long, target: Long) {}

            override fun success() {
                // The progress indicator is hidden here on success, and by the fail callback on
                // failure.
                hideProgress()
                setSubmitEnable()
                Log.i(TAG, "uploadPic: $fileType/${file.name}")
                // Each branch stores the key in its field, draws the local file rather than the
                // uploaded copy, and turns the slot label green on API 23 and above.
                when (type) {
                    0 -> {
                        //头像
                        avatar = "$fileType/${file.name}"
                        // Of all the slots, only the avatar is cropped round and given an error
                        // drawable.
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

            // The fields keep their earlier keys on failure, so a previous upload in that slot
            // stays in effect.
            override fun fail() {
                hideProgress()
                showErrorToast("上传失败，请重试")
            }
        })
    }


    //识别身份证
    private fun recIDCard(idCardSide: String, filePath: String) {
        // 身份证识别参数
        val param = IDCardParams()
        // Recognises the photographed ID card front and uploads it as type 1 only if a name was
        // read. The ID number is taken as read, so if it is missing, idcardNumber becomes null and
        // submitInfomation later stops at the ID number check.
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 检测图片朝向
        param.detectDirection = true
        // 图片质量参数
        param.imageQuality = 50
        OCR.getInstance(this).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                if (result == null) {
                    hideProgress()
                    showWarnToast("上传图片有误,请重新上传~")
                    return
                }
                Log.e(TAG, "  onResult == $result")
                // A missing or empty name rejects the photo, and realName and idcardNumber keep
                // their previous values.
                if (result.name?.words == null || result.name?.words!!.isEmpty()) {
                    hideProgress()
                    showWarnToast("上传图片有误,请重新上传~")
                } else {
                    realName = result.name?.words
                    idcardNumber = result.idNumber?.words
                    uploadPic(filePath, 1)
                }
            }

            override fun onError(error: OCRError) {
                hideProgress()
                showWarnToast("上传图片有误,请重新上传~")
                Log.e(TAG, "  onError ==" + error.message)
            }
        })
    }

    /**
     * 行驶证识别
     */
    fun recVehicleLicense(filePath: String) {
        // Recognises the vehicle license and requires both the plate number and the system type,
        // which become licensePlateNumber and carModel before the upload as type 5. Every failure
        // path except cancellation hides the progress and shows a warning.
        showProgress("正在上传~")
        val param = OcrRequestParams()
        param.imageFile = File(filePath)
        OCR.getInstance(this).recognizeVehicleLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult) {
                Log.e(TAG, "  onResult == " + result.jsonRes)
                if (result.jsonRes == null) {
                    hideProgress()
                    showWarnToast("上传图片有误,请重新上传~")
                } else {
                    try {
                        // JSON that cannot be mapped to the bean ends in the Throwable catch
                        // below, with the same warning.
                        val licenseBean = result.jsonRes.jsonToObject(VehicleLicenseBean::class.java)
                        if (licenseBean?.words_result?.license_plate_number?.words.isNullOrEmpty() || licenseBean?.words_result?.system_type?.words.isNullOrEmpty()) {
                            hideProgress()
                            showWarnToast("上传图片有误,请重新上传~")
                        } else {
                            licensePlateNumber = licenseBean?.words_result?.license_plate_number?.words
                            carModel = licenseBean?.words_result?.system_type?.words
                            uploadPic(filePath, 5)
                        }
                    } catch (e: CancellationException) {
                        e.printStackTrace()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        hideProgress()
                        showWarnToast("上传图片有误,请重新上传~")
                    }
                }
            }

            override fun onError(error: OCRError) {
                hideProgress()
                showWarnToast("上传图片有误,请重新上传~")
                Log.e(TAG, "  onError ==" + error.message)
            }
        })
    }

    /**
     * 驾驶证识别
     */
    fun recDrivingLicense(filePath: String) {
        // 驾驶证参数
        val param = OcrRequestParams()
        // Recognises the driving license and uploads it as type 2 only when its card_no equals
        // idcardNumber. If no ID card has been scanned, idcardNumber is still empty, so any card
        // number that was read fails the match and the user must scan the ID card first.
        param.imageFile = File(filePath)
        OCR.getInstance(this).recognizeDrivingLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult) {

                println("onResult------------------->${result.jsonRes}")

                if (result.jsonRes == null) {
                    hideProgress()
                    showWarnToast("上传图片有误,请重新上传~")
                } else {
                    try {
                        val licenseBean = result.jsonRes.jsonToObject(DrivingLicenseBean::class.java)
                        println("card_no-------------------->${licenseBean?.words_result?.card_no?.words}")
                        if (licenseBean?.words_result?.card_no?.words.isNullOrEmpty()) {
                            hideProgress()
                            showWarnToast("上传驾驶证有误,请重新上传~")
                        } else {
                            val cardNo = licenseBean?.words_result?.card_no?.words
                            if (cardNo == idcardNumber) {
                                //上传数据
                                println("驾驶证与身份证匹配,上传")
                                uploadPic(filePath, 2)
                            } else {
                                println("驾驶证与身份证不匹配,请重新上传")
                                hideProgress()
                                showWarnToast("驾驶证与身份证不匹配，请重新上传~")
                            }

                        }

                    } catch (e: CancellationException) {
                        e.printStackTrace()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        hideProgress()
                        showWarnToast("上传图片有误,请重新上传~")
                    }
                }
            }

            override fun onError(error: OCRError) {
                hideProgress()
                showWarnToast("上传图片有误,请重新上传~")
                Log.e(TAG, "  onError ==" + error.message)
            }
        })
    }

    /**
     * The car body photo gets no recognition; it is uploaded directly as type 4.
     */
    private fun recLicensePlate(filePath: String) {

        uploadPic(filePath, 4)

    }

    override fun onDestroy() {
        // Releases the local model set up in initCamaerNative before the base class tears the
        // screen down.
        CameraNativeHelper.release()
        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()

    }

    //禁止返回按键
    override fun onBackPressed() {
    }
}
