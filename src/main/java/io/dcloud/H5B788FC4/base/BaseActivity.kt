/*
 * Base screen for the app's activities: onCreate registers the activity with AppManager, applies
 * window flags, sets the subclass layout, then runs initView, initData and bindListener in that
 * order. initView colours the status bar with ImmersionBar and wires the shared title bar. The
 * back button finishes the screen, and the user button opens UserCenterActivity or LoginActivity
 * depending on Store's login check. Each onResume, once permissions pass, it sets the AMap privacy
 * consent and starts SjsdDriverService if it is not already running. onDestroy calls the subclass
 * cancelRequest and unregisters from EventBusProvider, and the remaining methods are
 * loading-dialog, exit and toast helpers.
 */
package io.dcloud.H5B788FC4.base

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import cn.jalrimex.comm.util.ToastUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.gyf.immersionbar.ImmersionBar
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.user.UserCenterActivity
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.PermissionUnit
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.WindowsUtil
import io.dcloud.H5B788FC4.util.startService
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.SjsdDriverService
import io.dcloud.H5B788FC4.widget.CommTitleView
import org.jetbrains.anko.startActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * One loading dialog shared by both showProgress overloads; hideProgress dismisses it and sets
     * it back to null, so the next showProgress asks CommDialogUtils for a new one.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        startService(this@BaseActivity)
        // beforeSetContentView must come before setContentView so window flags apply to the new
        // content, and initView must come after it because it looks up views inside the layout.
        beforeSetContentView()
        setContentView(setLayoutView())
        initView(savedInstanceState)
        initData()
        bindListener()
    }

    /**
     * Expects the layout to contain comm_title_view. When logged in, the user click opens the user
     * centre; otherwise it removes windows held by WindowsUtil and then opens login.
     */
    private fun setBackOrUser() {
        setBack()
        val commTitleView = findViewById<CommTitleView>(R.id.comm_title_view)
        commTitleView.setUserClickListener(object : CommTitleView.UserClickListener {
            override fun userClick() {
                if (Store.getInstance().checkLogin()) {
                    startActivity<UserCenterActivity>()
                } else {
                    WindowsUtil.getInstance().removeWindows()
                    startActivity<LoginActivity>()
                }
            }
        })
    }

    /**
     * Sets block as the title bar's back action; if the layout has no comm_title_view, casting the
     * null lookup throws, the exception is swallowed, and no back action is set.
     */
    open fun setBack(block: () -> Unit) {
        try {
            val commTitleView = findViewById(R.id.comm_title_view) as CommTitleView
            commTitleView.setBackClickListener(object : CommTitleView.BackClickListener {
                override fun backClick() {
                    block()
                }

            })
        } catch (e: Exception) {

        }
    }

    open fun setBack() {
        setBack {
            finish()
        }
    }

    /**
     * Overriding without calling super leaves the status bar uncoloured and the title bar buttons
     * unwired.
     */
    open fun initView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this)
        // Context.getColor(int) exists only from API 23, hence the guard; below it the title bar
        // keeps its layout background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val commTitleView = findViewById<CommTitleView>(R.id.comm_title_view)
            commTitleView.setBackgroundColor(getColor(R.color.colorPrimary))
        }
        mImmersionBar.statusBarColor(R.color.colorPrimary)
        mImmersionBar.statusBarView(R.id.status_bar_view)
        mImmersionBar.init()

        setBackOrUser()
    }

    /**
     * 将此方法放在setContentView方法之前调用
     */
    open fun beforeSetContentView() {
        // Keeps the screen on while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    abstract fun setLayoutView(): View

    override fun onDestroy() {
        super.onDestroy()
        cancelRequest()
        // Subclasses that registered with EventBusProvider are unregistered here, so they need not
        // do it in their own onDestroy.
        if (EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().unregister(this)
        }
    }

    protected abstract fun cancelRequest()

    open fun initData() {

    }

    open fun bindListener() {

    }

    fun showProgress(msg: String) {
        if (loadingDialog == null) {
            loadingDialog = CommDialogUtils.getInstance().showCommLoading(this)
        } else {
            // Re-shows the held dialog only when it is hidden.
            if (loadingDialog?.isShowing()?.not()!!) {
                loadingDialog?.show()
            }
        }
    }

    fun showProgress() {
        if (loadingDialog == null) {
            loadingDialog = CommDialogUtils.getInstance().showCommLoading(this)
        } else {
            // Unlike the String overload, calls show without first checking isShowing.
            loadingDialog?.show()
        }
    }

    fun hideProgress() {
        loadingDialog?.let {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("BaseActivity", "onResume: " + isServiceRunning(this@BaseActivity,SjsdDriverService::class.java))
        // Privacy updates and the service start happen only when checkAllPerNoDialog passes;
        // otherwise nothing is done and the check repeats on the next resume.
        if (PermissionUnit.checkAllPerNoDialog(this)) {
            // The AMap location and map SDKs need their privacy show and agree calls before their
            // clients are created.
            updatePrivacyCompliance()
            if (!isServiceRunning(this@BaseActivity,SjsdDriverService::class.java)) {
                val startIntent = Intent()
                startIntent.setClass(this@BaseActivity, SjsdDriverService::class.java)
                // From Android O, starting a service from the background can throw, so
                // startForegroundService is used; the service must then call startForeground
                // within a few seconds.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    startService(startIntent)
                } else {
                    startForegroundService(startIntent)
                }
            }
        }
    }

    /**
     * Matches by fully qualified class name; since Android O getRunningServices lists only the
     * caller's own services, which still covers SjsdDriverService, and Integer.MAX_VALUE puts no
     * cap on the list.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    // 更新隐私合规状态
    private fun updatePrivacyCompliance() {
        // 定位隐私合规更新
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // 地图隐私合规更新
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    override fun onPause() {
        super.onPause()
    }

    fun exit() {
        // Stores "exit" as "1" through PreferenceUtil, then finishes every activity AppManager
        // tracks; exitApp instead hands the whole exit to AppManager.
        PreferenceUtil.saveData("exit", "1")
        AppManager.getInstance().finishAllActivity()
    }

    /**
     * 退出app
     */
    fun exitApp() {
        AppManager.getInstance().exitApp()
    }

    /**
     * 通用Toast
     */
    fun showErrorToast(text: CharSequence?) {
        ToastUtil.showErrorToast(text)
    }

    /**
     * Resource overloads resolve the id with getString and pass the text to the same ToastUtil
     * call.
     */
    fun showErrorToast(resId: Int) {
        ToastUtil.showErrorToast(getString(resId))
    }

    fun showSuccessToast(text: CharSequence) {
        ToastUtil.showSuccessToast(text)
    }

    fun showSuccessToast(resId: Int) {
        ToastUtil.showSuccessToast(getString(resId))
    }

    fun showWarnToast(text: CharSequence) {
        ToastUtil.showWarnToast(text)
    }

    fun showWarnToast(resId: Int) {
        ToastUtil.showWarnToast(getString(resId))
    }
}
