package io.dcloud.H5B788FC4.information

import android.util.Log
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.ui.camera.CameraNativeHelper
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.DrivingLicenseBean
import io.dcloud.H5B788FC4.bean.VehicleLicenseBean
import io.dcloud.H5B788FC4.util.jsonToObject
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import java.io.File
import java.util.concurrent.CancellationException

/**
 * The four fields start as empty strings and are filled one step at a time by the recognition
 * callbacks.
 */
class DriverAuthenticationActivity : BaseActivity() {

    private var realName: String? = ""
    private var idcardNumber: String? = ""
    private var licensePlateNumber: String? = ""
    private var carModel: String? = ""


    //识别身份证
    private fun recIDCard(idCardSide: String, filePath: String) {
        // 身份证识别参数
        val param = IDCardParams()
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
                // A missing or empty name counts as a failed read, even when the ID number was
                // recognised.
                if (result.name?.words == null || result.name?.words!!.isEmpty()) {
                    hideProgress()
                    showWarnToast("上传图片有误,请重新上传~")
                } else {
                    realName = result.name?.words
                    idcardNumber = result.idNumber?.words
                    // Only a readable name lets the flow go on to upload; the second argument
                    // tells the upload which document this is (1 is the ID card).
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
        // Every failure branch below must call hideProgress(), or this dialog stays on screen.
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
                        val licenseBean = result.jsonRes.jsonToObject(VehicleLicenseBean::class.java)
                        // Both the plate number and the vehicle type must be present, or the read
                        // is treated as failed and nothing is stored.
                        if (licenseBean?.words_result?.license_plate_number?.words.isNullOrEmpty() || licenseBean?.words_result?.system_type?.words.isNullOrEmpty()) {
                            hideProgress()
                            showWarnToast("上传图片有误,请重新上传~")
                        } else {
                            licensePlateNumber = licenseBean?.words_result?.license_plate_number?.words
                            carModel = licenseBean?.words_result?.system_type?.words
                            // The fields are stored before the upload starts, so the values from
                            // this read are in place when it runs.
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
                            // The licence number must equal the number read from the ID card, so
                            // the ID card step has to succeed first; if it has not, idcardNumber
                            // is still empty and this check always fails, because blank card
                            // numbers were already rejected above.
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

    private fun recLicensePlate(filePath: String) {

        // Plate photos skip OCR and are uploaded directly as type 4.
        uploadPic(filePath, 4)

    }

    override fun onDestroy() {
        // The camera helper is released before unregistering from the event bus and before the
        // base class tears down.
        CameraNativeHelper.release()
        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()

    }


    companion object {
        val TAG: String = DriverAuthenticationActivity::class.java.simpleName
    }

    //禁止返回按键
    override fun onBackPressed() {
    }
}
