package io.dcloud.H5B788FC4.information

import android.util.Log
import cn.qqtheme.framework.entity.Province
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.Color
import io.dcloud.H5B788FC4.bean.Type
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding
import io.dcloud.H5B788FC4.home.PhotoDialogFragment
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.CityDataUtil
import io.dcloud.H5B788FC4.util.FileUtil
import io.dcloud.H5B788FC4.util.ImagePickerUtil
import io.dcloud.H5B788FC4.util.PermissionUnit
import io.dcloud.H5B788FC4.util.clickWithTrigger
import org.jetbrains.anko.startActivityForResult

/**
 * 司机认证
 */
class DriverAuthenticationActivity : BaseActivity() {

    private lateinit var binding: ActivityDriverAuthenticationBinding

    /**
     * 记录钱选择的图片上传类型
     */
    private var selectType = 0

    // 是否完成初始化
    private var hasGotToken = false

    //选头像的dialog
    private var photoDialogFragment: PhotoDialogFragment? = null

    private var listProvince: ArrayList<Province> = ArrayList()

    private var listColors: ArrayList<Color> = ArrayList()

    private var listTypes: ArrayList<Type> = ArrayList()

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
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken?> {
            override fun onResult(accessToken: AccessToken?) {
                // Set only from this success callback. It is never reset, so once a token arrives
                // every later camera launch is allowed.
                hasGotToken = true
                println("initAccessToken --  accessToken ==")
            }

            // On failure the flag stays false, so the OCR camera entry points keep refusing with a
            // toast until a token is obtained.
            override fun onError(error: OCRError?) {
                Log.e(TAG, "licence方式获取token失败 -- " + error?.message)
                println("licence方式获取token失败 -- " + error?.message)
            }
        }, this)
    }

    /**
     * Returns the current flag and shows an error toast whenever it is false, so callers only need
     * to return early on false.
     */
    private fun checkTokenStatus(): Boolean {
        if (!hasGotToken) {
            showErrorToast("token还未成功获取")
        }
        return hasGotToken
    }

    override fun bindListener() {
        binding.llType?.clickWithTrigger {
            // An empty type list blocks the picker with a toast rather than opening an empty
            // selection.
            if (listTypes.size == 0) {
                showErrorToast("暂无司机类型~")
                return@clickWithTrigger
            }
            selectCarType()
        }
        binding.llCity?.clickWithTrigger {
            // The null check never matches because the list is initialised non-null. Only an empty
            // list blocks the city picker.
            if (listProvince == null || listProvince.size == 0) {
                showErrorToast("城市数据初始化中~")
            } else {
                // The picker gets its data from CityDataUtil.getProvinces() rather than
                // listProvince. listProvince only decides whether the picker may open.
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
        binding.layoutUploadIdcard.ivIdcardFront?.clickWithTrigger {
            // The ID card front needs an OCR token before the camera opens. The native
            // quality-control flags are passed only for this request, matching the manual
            // native-model note in initCamaerNative.
            if (!checkTokenStatus()) {
                return@clickWithTrigger
            }
            //获取身份证正面图片
            startActivityForResult<CameraActivity>(
                101,
                "outputFilePath" to FileUtil.getIdCardFile()?.absolutePath,
                "nativeEnable" to true,
                "nativeEnableManual" to true,
                "contentType" to "IDCardFront"
            )
        }
        binding.layoutDrivingLicense.ivDrivingFront?.clickWithTrigger {
            //获取行驶证
            if (!checkTokenStatus()) {
                return@clickWithTrigger
            }

            // Request code 102 identifies the vehicle licence result. Codes 101 to 104 must stay
            // distinct, because each one maps to its own output file.
            startActivityForResult<CameraActivity>(
                102,
                "outputFilePath" to FileUtil.getVehicleLicenseFile()?.absolutePath,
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
                "outputFilePath" to FileUtil.getDrivingLicenseFile()?.absolutePath,
                "contentType" to "general"
            )
        }
        binding.layoutCarBody.ivCarBody?.clickWithTrigger {
            //车辆照片
            if (!checkTokenStatus()) {
                return@clickWithTrigger
            }

            startActivityForResult<CameraActivity>(
                104,
                "outputFilePath" to FileUtil.getPlateLicenseFile()?.absolutePath,
                "contentType" to "general"
            )

        }

        // selectType records which slot the picked image belongs to: 1 is the driver photo, and 2
        // to 5 are the four certificate images. It must be set before the picker starts, so the
        // result can be routed to the right slot.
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

        // The listener is attached only if photoDialogFragment already exists at this point. If it
        // is still null, this call does nothing.
        photoDialogFragment?.setOnSelectListener(object : PhotoDialogFragment.OnSelectListener {
            override fun insertImageFromCamera() {
                // Both the camera and the gallery use selectType 1 with circular cropping, so
                // either path fills the same driver photo slot.
                selectType = 1
                ImagePickerUtil.setSingleAndCircle()
                ActivityUnit.startActivityImageResultFromCamera(this@DriverAuthenticationActivity)
            }

            override fun insertImageFromGallery() {
                selectType = 1
                // Without storage permission the gallery is not opened. A hint dialog is shown
                // instead, and selectType has already been set to 1.
                if (PermissionUnit.hasStoragePermission(this@DriverAuthenticationActivity)) {
                    ImagePickerUtil.setSingleAndCircle()
                    ActivityUnit.startActivityImageResult(this@DriverAuthenticationActivity)
                } else {
                    DialogManager.getInstance().showHint(
                        "软件需要存储权限，请点击确定，然后再授权页面找到‘谁叫随到司机班’点击，并允许权限",
                        DriverAuthenticationInsertImageHintDo(this@DriverAuthenticationActivity)
                    )
                }
            }

        })
    }

}
