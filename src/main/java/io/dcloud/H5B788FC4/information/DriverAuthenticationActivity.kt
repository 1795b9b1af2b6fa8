package io.dcloud.H5B788FC4.information

import android.os.Build
import android.util.Log
import android.view.View
import cn.qqtheme.framework.entity.Province
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.Color
import io.dcloud.H5B788FC4.bean.ColorAndTypeBean
import io.dcloud.H5B788FC4.bean.DriverBean
import io.dcloud.H5B788FC4.bean.FixedCityAreaBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.Type
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.bean.WxPayInfo
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding
import io.dcloud.H5B788FC4.home.PhotoDialogFragment
import io.dcloud.H5B788FC4.util.CityDataUtil
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.cancelByActive
import kotlinx.coroutines.Deferred

class DriverAuthenticationActivity : BaseActivity() {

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
    }

    private var getRegisterCostAsync: Deferred<SjsdPayload<String>>? = null
    private var realName: String =""
    private var idcardNumber: String =""
    private var licensePlateNumber: String =""
    private var carModel: String =""
    private var idcardFrontPic: String =""
    /**
     * This request parameter map is shared with other parts of the package through internal
     * access.
     */
    internal val map: HashMap<String, Any> = hashMapOf()
    private var vehicleLicensePic: String =""
    private var drivingLicensePic: String =""
    private var carPic: String =""
    /**
     * Driver type defaults to "0" until the user picks another one.
     */
    private var driverType: String ="0"
    private var areaCodes: String =""
    private var areaNames: String =""
    private var carColour: String =""
    private var qualificationPic: String =""
    private var transportPic: String =""
    private var taxiQualificationPic: String =""
    private var taxiTransportPic: String =""
    private var avatar: String =""
    private var gson: Gson = Gson()
    private var listProvince: ArrayList<Province> = ArrayList()
    private var orderId: String =""
    private var listColors: ArrayList<Color> = ArrayList()
    private var listTypes: ArrayList<Type> = ArrayList()
    private var editType: Int = 0
    private var currentCarType: String? = null
    private var areaBean: FixedCityAreaBean? = null
    private var colorAndTypeBean: ColorAndTypeBean? = null
    private var hasGotToken: Boolean = false
    private var payStatus: Int = 0
    private var photoDialogFragment: PhotoDialogFragment? = null
    private var selectType: Int = 0
    private var waitCost: Double = 0.0

    private lateinit var binding: ActivityDriverAuthenticationBinding

    // Uploads the first picture taken with the camera
    private val takeCameraCallback: SelectCallback = object : SelectCallback() {
        override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
            // A null or empty result, such as a cancelled capture, uploads nothing. Only the first
            // path is used, even when several come back.
            if (!paths.isNullOrEmpty()) {
                uploadPic(paths[0], 0)
            }
        }
    }

    // Uploads the first picture chosen from the album
    private val takePhotoCallback: SelectCallback = object : SelectCallback() {
        override fun onResult(photos: ArrayList<Photo>?, paths: ArrayList<String>?, isOriginal: Boolean) {
            // The same rule as the camera callback applies here: only the first chosen path is
            // uploaded, and an empty pick is ignored.
            if (!paths.isNullOrEmpty()) {
                uploadPic(paths[0], 0)
            }
        }
    }

    override fun setLayoutView(): View {
        // The binding is lateinit, so any access before this inflate throws
        // UninitializedPropertyAccessException.
        binding = ActivityDriverAuthenticationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The city data request starts here, before the layout is set, so it is already underway when
     * the pickers are built.
     */
    override fun beforeSetContentView() {
        CityDataUtil.getCityDataFromNet()
        Log.i(TAG, "beforeSetContentView: "+Build.VERSION.SDK_INT+"___")
    }

    /**
     * Each request is cancelled on its own. Requests that were never started are still null and
     * are skipped, so any subset may be running.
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

    /**
     * A missing "edit_type" extra reads as 0 and is handled as a new registration.
     */
    override fun initData() {

        editType = intent.getIntExtra("edit_type", 0)

        // This is the starting car type before any colour or type list has loaded.
        currentCarType = "内部"

        initAccessToken()

        initCamaerNative()
        // Only edit mode (editType 1) prefills the form with the existing driver's data. Any other
        // value starts from empty fields.
        if (editType == 1) {
            initDriverData()
        }
        photoDialogFragment = PhotoDialogFragment()

        getCityList()

        getCarColor()

    }

    /**
     * Only a new registration (editType 0) is persisted. In edit mode nothing is written and any
     * earlier "driverJson" stays as it was.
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
            // The bean is stored as Gson JSON under "driverJson". Area, colour and payment fields
            // are not part of it.
            val toJson = Gson().toJson(driverBean)
            Log.i(TAG, "saveData: $toJson")
            PreferenceUtil.saveData("driverJson", toJson)
        }

    }

}
