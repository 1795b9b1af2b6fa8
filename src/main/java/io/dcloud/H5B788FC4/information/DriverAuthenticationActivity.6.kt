package io.dcloud.H5B788FC4.information

import android.Manifest
import android.util.Log
import android.view.View
import cn.jalrimex.comm.util.ToastUtil
import com.google.gson.JsonObject
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.home.PhotoDialogFragment
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 司机认证
 */
class DriverAuthenticationActivity : BaseActivity() {
    private var photoDialogFragment: PhotoDialogFragment? = null
    private var selectList: MutableList<Photo> = ArrayList()

    companion object {
        val TAG: String = DriverAuthenticationActivity::class.java.simpleName
        private const val AVATAR: Int = 0  //头像

        private const val IDCARD_FRONT: Int = 1  //身份证

        private const val VEHICLE_LICENSE: Int = 2  //行驶证

        private const val DRIVING_LICENSE: Int = 3  //驾照

        private const val CAR: Int = 4  //车照

        private const val DRIVER_TYPE_NET: String = "0"  //网约车
        private const val DRIVER_TYPE_TAXI: String = "2"  //出租车

        private const val AREACODES: Int = 100  //区域

        private const val CARCOLOUR: Int = 200  //颜色

        private const val QUALIFICATION: Int = 300  //网约车驾驶员证

        private const val TRANSPORT: Int = 400  //网约车运输证

        private const val TAXI_QUALIFICATION: Int = 500  //出租车驾驶员证

        private const val TAXI_TRANSPORT: Int = 600  //出租车运输证


    }

    /**
     * TYPE records which picker is open. Its values, 100 and up, never overlap the photo slot
     * codes 0 to 4.
     */
    private var TYPE: Int = AREACODES

    private var qualification: ApprovePicBean? = null

    private var transport: ApprovePicBean? = null

    private var carColourCode: String = ""

    val map = hashMapOf<String, Any?>()

    var vehicleLicense: ApprovePicBean? = null
    var drivingLicense: ApprovePicBean? = null
    var car: ApprovePicBean? = null
    var driverType: String = DRIVER_TYPE_NET  //car类型

    var areaCodes: String? = ""
    var carColour: String? = ""
    var qualificationPic: String = "" //网约车司机证
    var transportPic: String = "" //网约车运输证
    var taxiQualificationPic: String = "" //出租车 司机证
    var taxiTransportPic: String = "" //出租车运输证
    var avatar: String? = ""

    private var listener: View.OnClickListener? = View.OnClickListener { v ->
        hideSoftKeyBord(this)
        when (v.id) {
            R.id.select_driver_type -> {
                showDriverType()
            }
            R.id.select_car_colour -> {
                TYPE = CARCOLOUR
                showPopupWindow(v, Dictionay.getCarsColor)
            }
            R.id.select_area -> {
                TYPE = AREACODES
                ToastUtil.showErrorToast("初始化时，所有区域都可选中")
            }
            // Each picture slot works the same way. An empty path asks for camera permission, or
            // opens the photo dialog if permission is already granted. A set path opens the
            // full-size viewer with just that one image.
            R.id.idcardFrontPic -> {
                if (idcardFrontPic == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        // The slot constant is passed as the request code, so the permission
                        // result can tell which picture was asked for.
                        requestPermission(Manifest.permission.CAMERA, IDCARD_FRONT)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    // selectList is shared by all slots, so it is cleared first to make sure the
                    // viewer gets only the tapped picture.
                    selectList.clear()
                    selectList.add(Photo("", idcardFrontPic))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }
            }
            R.id.vehicleLicensePic -> {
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
            R.id.drivingLicensePic -> {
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
            R.id.carPic -> {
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
            R.id.avatarPic -> {
                if (avatar == "") {
                    if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.CAMERA, AVATAR)
                    } else {
                        showPhotoDialog()
                    }
                } else {
                    selectList.clear()
                    // avatar is non-empty here, but it could still be null, because only "" is
                    // tested above. In that case !! throws.
                    selectList.add(Photo("", avatar!!))
                    BigImageActivity.start(this, 0, selectList, false, 0)
                }

            }
            // The layout and the picture view both go to the same slot, so tapping anywhere on the
            // row behaves the same.
            R.id.layout_qualification, R.id.qualificationPic -> {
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
            R.id.layout_transport, R.id.transportPic -> {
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
            R.id.layout_taxi_qualification, R.id.taxiQualificationPic -> {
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
            R.id.layout_taxi_transport, R.id.taxiTransportPic -> {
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
            R.id.center_layout -> {


            }
        R.id.btn_submit -> {
            submitInfomation()
        }
    }
}
var realName: String = ""  //真实姓名
var idcardNumber: String? = ""  //身份证号码
var licensePlateNumber: String? = ""  //车牌号
var carModel: String = ""  //汽车型号
var idcardFrontPic: String? = ""  //身份证正面照
var vehicleLicensePic: String? = ""  //行驶证照片
var drivingLicensePic: String? = ""  //驾驶证照片
var carPic: String? = ""  //车辆照片

private var btnEnable = false
/**
 * Nothing happens if photoDialogFragment was never assigned.
 */
private fun showPhotoDialog() {
    photoDialogFragment?.show(supportFragmentManager)
}

var authenticationAnsy: Deferred<SjsdPayload<JsonObject>?>? = null

private fun submitInfomation() {

    // driverType starts as DRIVER_TYPE_NET ("0"), so this check only stops a submit after
    // something sets it to "-1".
    if (driverType == "-1") {
        ToastUtil.showErrorToast("请选择司机类型")
        return
    }

    Log.i(TAG, "submitInfomation: $areaCodes")
    // Each check stops at the first missing field, so the user sees one error at a time in this
    // order. Moving a check changes which message appears first.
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
    // The plate number check reuses the car photo message, so an empty licensePlateNumber reports
    // a photo error.
    if (licensePlateNumber == "" || licensePlateNumber == null) {
        ToastUtil.showErrorToast("车身图片有误，请重新上传")
        return
    }
    if (carPic == "" || carPic == null) {
        ToastUtil.showErrorToast("车身图片有误，请重新上传")
        return
    }
    // Type "1" is checked against the ride-hailing permits, the same as "0". Type "2" needs the
    // taxi permits. Any other value skips both permit checks.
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
    // Both permit pairs are always sent regardless of driverType, so the unused pair goes out as
    // whatever it holds, usually "".
    map["areaCodes"] = areaCodes
    map["realName"] = realName
    map["idcardNumber"] = idcardNumber
    map["licensePlateNumber"] = licensePlateNumber
    map["carModel"] = carModel
    map["idcardFrontPic"] = idcardFrontPic
    map["vehicleLicensePic"] = vehicleLicensePic
    map["drivingLicensePic"] = drivingLicensePic
    map["carPic"] = carPic
    map["driverType"] = driverType  //car类型
    map["carColour"] = carColour
    map["avatar"] = avatar
    // areaCodes is written twice. A HashMap keeps one entry per key, so the second write only
    // repeats the same value.
    map["areaCodes"] = areaCodes
    map["qualificationPic"] = qualificationPic //网约车司机证
    map["transportPic"] = transportPic //网约车运输证
    map["taxiQualificationPic"] = taxiQualificationPic //出租车 司机证
    map["taxiTransportPic"] = taxiTransportPic //出租车运输证

    // map is a field that is never cleared, so keys from an earlier submit stay in it. Every key
    // is overwritten here, though, so the entries match the current fields.
    map.forEach {
        println("key--->${it.key}   value---->${it.value}")
    }
    showProgress("正在提交资料~")
    // The earlier submit job is cancelled before the new request starts, so a double tap on submit
    // sends only the latest request's result to submitResult. Cancelling throws
    // CancellationException into the old coroutine, which is caught and only logged, so it never
    // touches the progress dialog.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            authenticationAnsy?.cancelByActive()
            val result = withContext(Dispatchers.IO) {
                submitInformationRequest()
            }
            // A null result is treated as a failed submit. A non-null result still goes through
            // submitResult, which checks isOk, so the success toast can appear before a
            // server-side rejection message.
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

var userInfoAnsy: Deferred<SjsdPayload<UserBean>?>? = null
private fun submitResult(result: PayloadResult) {
    // The progress dialog shown in submitInfomation stays open on success and is hidden only after
    // getUserInfo completes or fails. The else branch hides it here because no further request
    // follows.
    if (result.isOk()) {
        getUserInfo()
    } else {
        hideProgress()
        showErrorToast(result.msg ?: "提交失败~")
    }
}

private fun getUserInfo() {
    GlobalScope.launch(Dispatchers.Main) {
        try {
            // Cancels an earlier user info fetch so that only one fetch can store the user and
            // call finish.
            userInfoAnsy?.cancelByActive()
            val mUserInfoResult = withContext(Dispatchers.IO) {
                userInfoRequest()
            }
            // The dialog is hidden before the null check so that both the success path and the
            // failure path close it.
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

private fun getUserInfoResult(result: SjsdPayload<UserBean>) {
    if (result.isOk() && result.data != null) {
        // The global store is updated before finish, so whatever screen comes next reads the newly
        // verified user.
        Store.getInstance().user = result.data
        finish()
    } else {
        showErrorToast(result.msg ?: "获取用户信息失败~")
    }
}

/**
 * This only logs the current values and does not change btnEnable.
 */
private fun setSubmitEnable() {
    println("areaCodes---------------->$areaCodes")
    println("idcardFrontPic---------------->$idcardFrontPic")
    println("drivingLicensePic---------------->$drivingLicensePic")
    println("avatar---------------->$avatar")
}

}
