/*
 * Shows the driver's personal center: verification badge, avatar, name, earnings, online hours and
 * rating, plus rows that open wallet, trips, settings, team, support and scan-to-join screens. The
 * methods marked override are BaseActivity hooks. setLayoutView creates the binding that every
 * other method writes to, and the other hooks fill the views and wire the clicks. On each
 * onResume, after checkLogin, two coroutines on GlobalScope fetch server data and store their
 * Deferred handles in fields, so a repeat call cancels the earlier request. Joining a team runs in
 * this order: camera permission, CaptureActivity with request code 1005, onActivityResult, then
 * addTeam.
 */
package io.dcloud.H5B788FC4.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.LoadRequestBuilder
import coil.transform.CircleCropTransformation

import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.skateboard.zxinglib.CaptureActivity

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.account.AccountSettingActivity
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TodayDataBean
import io.dcloud.H5B788FC4.bean.TotalDurationBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivityUserCenterBinding
import io.dcloud.H5B788FC4.home.ActivityGuanYuRuanjian
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.setting.NormalWebActivity
import io.dcloud.H5B788FC4.setting.SettingActivity
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.checkLogin
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setTextSizeAndColor
import io.dcloud.H5B788FC4.util.toastError
import io.dcloud.H5B788FC4.util.toastSuccess
import io.dcloud.H5B788FC4.util.toastWarn
import io.dcloud.H5B788FC4.widget.CommTitleView
import io.dcloud.H5B788FC4.widget.SwitchView

import cn.jalrimex.comm.util.ToastUtil

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * description:个人信息
 */
class UserCenterActivity : BaseActivity() {
    /**
     * Assigned only in setLayoutView. Reading it before that hook runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityUserCenterBinding
    /**
     * Holds the id cut from the last accepted QR scan. onActivityResult sets it, and it is then
     * passed straight to addTeam.
     */
    private var driverId = ""
    /**
     * Each request handle is kept so that the next call of the same loader can cancel it before
     * starting again. cancelRequest also uses the handles kept for today's data and total
     * duration.
     */
    var todayDataAsync: Deferred<SjsdPayload<TodayDataBean>>? = null
    var todayDurationAsync: Deferred<SjsdPayload<TotalDurationBean>>? = null
    var getJoinGroupAsync: Deferred<SjsdPayload<String>>? = null
    private var uploadLog: Deferred<SjsdPayload<String>>? = null

    /**
     * Cancels only the today-data and duration requests. The join request is cancelled only when
     * addTeam runs again.
     */
    override fun cancelRequest() {
        todayDataAsync?.cancelByActive()
        todayDurationAsync?.cancelByActive()
    }

    override fun setLayoutView(): View {
        binding = ActivityUserCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init()
        binding.commTitleView?.setRightContentClickListener(object : CommTitleView.RightContentClickListener {
            override fun rightClick() {
                startActivity<SettingActivity>()
            }
        })
        binding.commTitleView?.setBackClickListener(object : CommTitleView.BackClickListener {
            override fun backClick() {
                finish()
            }
        })
        // The title bar is made transparent, so the page background shows behind it.
        binding.commTitleView?.setTitleBackGround(ContextCompat.getColor(this, android.R.color.transparent))
        binding.llAbout.clickWithTrigger {
            ActivityUnit.startActivity(ActivityGuanYuRuanjian::class.java)
        }
        // Called only here, so the tvTeam label that bindListener compares against is fixed once
        // the view is built.
        setAuthenticateAndImage()
        println("司机等级----------------->LV${Store.getInstance().user?.driverGradeNow}")
    }

    override fun initData() {
        super.initData()
        // The rate shows "0" until getTodayData returns. It stays "0" for drivers who are not
        // verified, because onResume skips that request for them.
        binding.layoutUserContent.tvFeedbackRate?.text = "0"
        // A stored value of 0 shows the switch as off. Any other value shows it as on.
        if(Store.getInstance().receiveOrderAppPagePermission == 0){
            binding.sbTuisong.setOpened(false)
        } else {
            binding.sbTuisong.setOpened(true)
        }
        binding.sbTuisong.setShadow(true)
        // Each handler moves the switch itself with toggleSwitch and then updates the stored flag.
        binding.sbTuisong.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                ToastUtil.showSuccessToast("已开启全屏接单")
                // Flips the stored flag between 0 and 1 instead of setting it to a fixed value.
                if(Store.getInstance().receiveOrderAppPagePermission == 0){
                    Store.getInstance().receiveOrderAppPagePermission=1
                }else{
                    Store.getInstance().receiveOrderAppPagePermission=0
                }
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                ToastUtil.showSuccessToast("已关闭全屏接单")
                // Writes 0 only when the flag is 1. Any other value is left unchanged.
                if(Store.getInstance().receiveOrderAppPagePermission == 1){
                    Store.getInstance().receiveOrderAppPagePermission=0
                }
            }
        })
    }

    /**
     * 设置用户信息
     */
    private fun setAuthenticateAndImage() {
        //认证状态
        val verifyStatus = Store.getInstance().user?.verifyStatus
        // Only status 2 counts as verified. A null status, for example when no user is stored,
        // gets the orange unverified badge.
        if (verifyStatus == null || verifyStatus != 2) {
            //认证状态未获取到当成未认证
            binding.tvAuthenticate?.setBackgroundResource(R.drawable.shape_fa741e_coner15)
            binding.tvAuthenticate?.text = getString(R.string.real_name_authentication)
        } else {
            //已认证
            binding.tvAuthenticate?.setBackgroundResource(R.drawable.shape_00b356_coner15)
            binding.tvAuthenticate?.text = getString(R.string.authenticated)
        }

        //头像
        val avatar = Store.getInstance().user?.avatar
        // With no avatar path, no request is made, so ivUser keeps whatever image its layout gives
        // it.
        if (!avatar.isNullOrEmpty()) {
            // The stored avatar is a relative path joined to Constant.picUrl. The default head
            // image is shown while loading and if loading fails.
            val url = Constant.picUrl + avatar
            binding.ivUser?.let { ivUser ->
                val imageLoader = Coil.imageLoader(ivUser.context)
                val request = LoadRequestBuilder(ivUser.context).data(url).target(ivUser)
                request.crossfade(true)
                request.placeholder(R.drawable.icon_default_head)
                request.error(R.drawable.icon_default_head)
                request.transformations(CircleCropTransformation())
                imageLoader.execute(request.build())
            }
        }
        //姓名
        binding.tvName?.text = Store.getInstance().user?.realName ?: getString(R.string.app_name)
        //队长看我的团队，其他司机扫码入团
        binding.tvTeam?.text = if (Store.getInstance().user?.captainType == 1) "我的团队" else "扫码入团"
    }

    override fun bindListener() {
        binding.llJoin?.setOnClickListener {
            startActivity<NormalWebActivity>(
                "web_title" to "免费加盟说明"
                , "web_url" to "https://html.rideapp.example/join.html")
        }
        //我的钱包
        binding.llWallet?.clickWithTrigger {
            startActivity<UserWalletActivity>()
        }

        //我的团队、扫码入团
        binding.llTeam?.clickWithTrigger {
            // The branch is chosen by comparing the label text, so this string must match the one
            // set in setAuthenticateAndImage.
            if (binding.tvTeam?.text == "我的团队") {
                startActivity<MyTeamActivity>()
            } else {
                // Camera permission is requested at runtime only from API 23 (M) on. Older
                // releases grant it at install, so the scanner opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCameraPermissions()
                } else {
                    startActivityForResult<CaptureActivity>(1005)
                }
            }
        }
        //定位开关
        binding.llLocation?.clickWithTrigger {
            // Opens this app's system details page, where the user can change its permissions,
            // including location.
            startAppSettings()
        }

        //订单记录
        binding.llOrderRecord?.clickWithTrigger {
            startActivity<MyTripsActivity>()
        }
        //账户设置
        binding.llAccountSetting?.clickWithTrigger {
            startActivity<AccountSettingActivity>()
        }
        //联系客服
        binding.llService?.clickWithTrigger {
            callPhone()
        }
        //在线时长
        binding.llDuration?.clickWithTrigger {
            startActivity<OnlineDurationActivity>()
        }
        //挣了
        binding.layoutUserContent.llMineEarn?.clickWithTrigger {
            startActivity<UserWalletActivity>()
        }
        //小时
        binding.layoutUserContent.llTimes?.clickWithTrigger {
            startActivity<OnlineDurationActivity>()
        }
    }

    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    /**
     * PermissionX passes allGranted as true only when CAMERA is granted. Only then does the
     * scanner open, with the same code 1005 that onActivityResult checks.
     */
    private fun requestCameraPermissions() {
        //申请相机权限
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        startActivityForResult<CaptureActivity>(1005)
                    } else {
                        toastWarn("相机权限获取失败，请重试！")
                    }
                }
    }

    //扫内团二维码的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the scanner request (code 1005) is handled. A cancelled
        // scan or any other request is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            if (null != data) {
                val faceData = data.getStringExtra(CaptureActivity.KEY_DATA)
                println("faceData-------------->$faceData")
                if (null != faceData) {
                    // The code must start with "sjsd". substring(5) drops those four letters plus
                    // one more character, so "sjsd:42" yields "42".
                    if (faceData.startsWith("sjsd")) {
                        driverId = faceData.substring(5)
                        println("driverId-------------->$driverId")
                        addTeam(driverId)
                    } else {
                        toastWarn("请扫描正确的二维码")
                    }
                }
            }
        }
    }

    /**
     * 加入团队
     */
    private fun addTeam(driver: String) {
        // Runs on the main thread so the toasts can touch the UI. Only the network call moves to
        // the IO dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                //开启协程进行网络请求
                this@UserCenterActivity.getJoinGroupAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    this@UserCenterActivity.getJoinGroupAsync = SjsdApi.fastSjsdService?.getJoinGroupAsync(driver)
                    this@UserCenterActivity.getJoinGroupAsync?.await()
                }
                hideProgress()
                println("result---------------->$result")
                // Success is judged by isOk on the whole payload. The data string in it is not
                // read.
                if (result.isOk()) {
                    toastSuccess("加入团队成功~")
                } else {
                    toastError("加入团队失败~")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                toastError(e.getErrorMessage().toString())
            }
        }
    }

    private fun callPhone() {
        val phoneNumber = Store.getInstance().servicePhone
        // ACTION_DIAL only fills in the dialer with the stored service number. The user still has
        // to place the call.
        val phoneIntent = Intent("android.intent.action.DIAL", Uri.parse("tel:$phoneNumber"))
        startActivity(phoneIntent)
    }

    /**
     * 挣了
     */
    private fun initContent() {
        // When there is a decimal point, the fraction is styled at 14f. For "128.50", indexOf
        // gives 3, so characters 3 to 6 (".50") get the smaller size.
        Store.getInstance().user?.balance?.let {
            if (it.contains(".")) {
                val indexOf = it.indexOf(".")
                setTextSizeAndColor(binding.layoutUserContent.tvMyEarnings, it, indexOf, it.length, 14f)
            } else {
                binding.layoutUserContent.tvMyEarnings?.text = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Today's data is fetched only for verified users (status 2). The total duration is
        // fetched for every logged-in user. initContent runs whether or not the login check
        // passes.
        checkLogin {
            if(Store.getInstance().user?.verifyStatus == 2){
                getTodayData()
            }
            getTotalDuration()
        }
        initContent()
    }

    /**
     * 获取总在线时长
     */
    private fun getTotalDuration() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                //开启协程进行网络请求
                this@UserCenterActivity.todayDurationAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    this@UserCenterActivity.todayDurationAsync = SjsdApi.fastSjsdService?.getTotalDurationAsync()
                    this@UserCenterActivity.todayDurationAsync?.await()
                }
                // The result is read only when isOk passes and the payload is not null. data is
                // then cast to TotalDurationBean.
                if (result.isOk() && result != null) {
                    setDurationResult(result.data as TotalDurationBean)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                toastError(e.getErrorMessage().toString())
            }
        }
    }

    private fun setDurationResult(totalDurationBean: TotalDurationBean) {
        // The duration is in seconds and is converted to hours. For example, 5400 seconds becomes
        // 1.5 before saveTwoDecimals formats it, and any fraction is then shown at 14f like the
        // balance.
        var timeValue = DateUtil.saveTwoDecimals(totalDurationBean.duration.toDouble()/3600)
        if (timeValue.contains(".")) {
            val indexOf = timeValue.indexOf(".")
            setTextSizeAndColor(binding.layoutUserContent.tvMyTimes, timeValue, indexOf, timeValue.length, 14f)
        } else {
            binding.layoutUserContent.tvMyTimes?.text = timeValue
        }
    }

    /**
     * 接单率
     */
    private fun getTodayData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                //开启协程进行网络请求
                this@UserCenterActivity.todayDataAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    this@UserCenterActivity.todayDataAsync = SjsdApi.fastSjsdService?.getTodayDataAsync()
                    this@UserCenterActivity.todayDataAsync?.await()
                }
                if (result.isOk() && result != null) {
                    setRateResult(result.data as TodayDataBean)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                // Unlike getTotalDuration, a failure here shows no toast, and the rate keeps its
                // last shown value.
                e.printStackTrace()
            }
        }
    }

    private fun setRateResult(result: TodayDataBean?) {
        // A null result resets the rate to "0". Otherwise commentTotal is shown, with any fraction
        // at 14f, in the same way as the balance.
        if(null == result){
            binding.layoutUserContent.tvFeedbackRate?.text = "0"
        }else{

            if (result.commentTotal.contains(".")) {
                val indexOf = result.commentTotal.indexOf(".")
                setTextSizeAndColor(binding.layoutUserContent.tvFeedbackRate, result.commentTotal, indexOf, result.commentTotal.length, 14f)
            } else {
                binding.layoutUserContent.tvFeedbackRate?.text = result.commentTotal
            }
        }

    }
}
