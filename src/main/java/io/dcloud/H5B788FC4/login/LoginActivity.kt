/*
 * Runs the login screen and also checks for and installs app updates. When set up, it blanks the
 * saved driver record, builds the clickable agreement text and starts an update check. Login is a
 * chain of calls: login() calls LoginPresenterImpl, which answers through the LoginView callbacks.
 * loginSuccess saves the token and asks for user info, then getUserInfoSuccess saves the user,
 * opens MainActivity and finishes. The update path runs getUpdateVersion, setUpdateVersion,
 * updateVersion, showCheckNotification, downLoadApk and transform, and ends with an install
 * intent. isReadRule is shared by the ivRead icon and the agreement span, and login() checks it.
 */
package io.dcloud.H5B788FC4.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.DriverBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.bean.VersionBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.databinding.ActivityLoginBinding
import io.dcloud.H5B788FC4.information.DriverAuthenticationActivity
import io.dcloud.H5B788FC4.login.presenter.LoginPresenterImpl
import io.dcloud.H5B788FC4.login.view.LoginView
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.setting.NormalWebActivity
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.DownloadUtil
import io.dcloud.H5B788FC4.util.GlobalUtil
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.WindowsUtil
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setInVisible
import io.dcloud.H5B788FC4.util.toastError
import io.dcloud.H5B788FC4.util.toastWarn

import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.startActivity

/**
 * Acts as the LoginView for LoginPresenterImpl, so login and user-info results come back into this
 * activity through the overridden success and failure methods.
 */
class LoginActivity : StatusBarTransActivity(),
    LoginView {

    /**
     * Built lazily on first use by login, getUserInfo or cancelRequest, and given this activity as
     * the view that receives its callbacks.
     */
    private val loginPresenter by lazy {
        LoginPresenterImpl(
            this
        )
    }

    /**
     * Assigned only in setLayoutView, so any method that reads binding before that runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoginBinding

    /**
     * Inflates the layout binding and returns its root view; every other member that touches
     * binding depends on this having run first.
     */
    override fun setLayoutView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Keeps the in-flight update-version request so that the next getUpdateVersion call can cancel
     * it before starting another.
     */
    var updateVersionAsync: Deferred<SjsdPayload<VersionBean>>? = null
    /**
     * Cancels only the presenter's requests; updateVersionAsync is not touched here.
     */
    override fun cancelRequest() {
        loginPresenter.cancelRequest()
    }

    /**
     * Agreement acceptance flag, toggled both by ivRead and by the clickable "我已阅读并同意" span.
     * login() refuses to go on while it is false, and it starts false on every new instance.
     */
    private var isReadRule = false

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        PlayLocalAudioUtil.onDestroy()
    }

    override fun initData() {
        super.initData()
        // Removes whatever windows the WindowsUtil singleton currently holds.
        WindowsUtil.getInstance().removeWindows()
        // Every field is set to an empty string and the JSON is saved under "driverJson",
        // replacing any earlier value, so each visit to this screen leaves a blank driver record
        // behind.
        val bean = DriverBean().apply {
            idcardFrontPic = ""
            vehicleLicensePic = ""
            drivingLicensePic = ""
            carPic = ""
            driverType = ""
            avatar = ""
            realName = ""
            idCardNumber = ""
            licensePlateNumber = ""
            carModel = ""
        }
        val ss = Gson().toJson(bean)
        Log.i(DriverAuthenticationActivity.TAG, "saveData: $ss")
        PreferenceUtil.saveData("driverJson", ss)
        // The agreement text is built synchronously first; the update check then runs in a
        // coroutine and does not block setup.
        setRuleContent()
        getUpdateVersion()
    }

    // Tapping Vtest quickly five times offers to switch between the test and production servers ("netUrl": 1 = test, 2 = production)
    fun change() {
        binding.Vtest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Once clickTimes has reached 5, every tap shows the switch dialog instead of
                // counting further.
                if (clickTimes == 5) {
                    // Reads netUrl with a default of 2, so when nothing is stored yet the app
                    // counts as production and the dialog offers the switch to test.
                    if (getSharedPreferences( "config", Context.MODE_PRIVATE).getInt("netUrl", 2) == 1) {
                        DialogManager.getInstance().showHint(this@LoginActivity, "当前为测试环境,点击确定切换为生产环境", R.id.ivLogo, object: DialogManager.HintDo{
                            override fun hintDo(tag: Int) {
                                // commit writes the new value synchronously; nothing else changes
                                // until code that reads netUrl runs again.
                                getSharedPreferences( "config", Context.MODE_PRIVATE).edit().putInt("netUrl", 2).commit()
                            }

                            override fun cancel(tag: Int) {
                            }

                            override fun dissmiss(tag: Int) {
                            }
                        })
                    } else {
                        DialogManager.getInstance().showHint(this@LoginActivity, "当前为生产环境,点击确定切换为测试环境", R.id.ivLogo, object: DialogManager.HintDo{
                            override fun hintDo(tag: Int) {
                                getSharedPreferences( "config", Context.MODE_PRIVATE).edit().putInt("netUrl", 1).commit()
                            }

                            override fun cancel(tag: Int) {
                            }

                            override fun dissmiss(tag: Int) {
                            }
                        })

                    }
                } else {
                    // A tap more than 3000 ms after dowTime only restarts the window; a tap inside
                    // it counts. Example: created at t=0, taps at 1.0, 1.5, 2.0, 2.5 and 2.9 s
                    // bring clickTimes to 5, and the sixth tap shows the dialog. clickTimes is not
                    // cleared on a restart, so counts add up across windows.
                    if (System.currentTimeMillis() - dowTime > 3000) {
                        dowTime = System.currentTimeMillis()
                    } else {
                        clickTimes++
                    }
                }
            }
        })

    }

    /**
     * Tap counter and window start used by change(); dowTime starts at construction time.
     */
    private var clickTimes = 0
    private var dowTime = System.currentTimeMillis()

    override fun bindListener() {
        binding.run {
            // Toggles the same flag as the agreement span and swaps the checkbox icon to match it.
            ivRead?.setOnClickListener {
                isReadRule = !isReadRule
                binding.ivRead.setImageResource(
                    if (isReadRule)
                        R.drawable.icon_read_rule
                    else
                        R.drawable.icon_unread_rule
                )
            }

            tvRegister?.clickWithTrigger {
                startActivity<RegisterActivity>()
            }

            tvForgetPassword?.clickWithTrigger {
                startActivity<ForgetPasswordActivity>()
            }

            tvLogin?.clickWithTrigger {
                // Only the length is checked, so any 11-character text passes. A null etPhone
                // gives null, which is not 11, and so shows the warning.
                if (etPhone?.getTextStr()?.length != 11) {
                    showWarnToast("手机号不正确~")
                } else
                    login()
            }

            // Clearing the text also fires the phone watcher below, which recomputes tvLogin's
            // enabled state and the delete icon.
            ivPhoneDelete?.setOnClickListener {
                etPhone?.setText("")
                tvLogin?.isEnabled = false
            }

            etPhone?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The button is enabled only when both fields are non-empty. The !! throws a
                    // NullPointerException if s or etPassword is null.
                    tvLogin?.isEnabled =
                        s?.toString()?.isNotEmpty()!! && etPassword?.getTextStr()
                            ?.isNotEmpty()!!
                    // The delete icon follows whether the phone field has any text.
                    ivPhoneDelete?.setInVisible(s.toString().isNotEmpty())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

            })

            // Mirrors the phone watcher so that the button state stays right whichever field was
            // edited last; the password field has no delete icon.
            etPassword?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tvLogin?.isEnabled =
                        s?.toString()?.isNotEmpty()!! && etPhone?.getTextStr()
                            ?.isNotEmpty()!!
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

            })

            ivEye?.setOnClickListener {
                // passwordType 0 means masked and 1 means visible; each tap flips it together with
                // the input type and the eye icon.
                if (passwordType == 0) {
                    passwordType = 1
                    etPassword?.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    ivEye?.setImageResource(
                        R.drawable.icon_eye_on
                    )
                } else {
                    passwordType = 0
                    etPassword?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    ivEye?.setImageResource(
                        R.drawable.icon_eye_off
                    )
                }
                // Puts the cursor back at the end of the text after the input type change. The !!
                // throws if getTextStr returns null.
                etPassword?.run {
                    setSelection(getTextStr()!!.length)
                }
            }
        }

    }

    private var passwordType = 0

    private fun setRuleContent() {
        val sRuleLink = getString(R.string.login_rule_link)
        val sRule = getString(R.string.login_rule)
        val sPolicyLink = getString(R.string.login_secret_link)

        // The link strings are compiled as regular expressions, so any regex metacharacter in
        // those resources changes what matches in sRule.
        val pRuleLink = Pattern.compile(sRuleLink)
        val mRuleLink = pRuleLink.matcher(sRule)

        val shRule = SpannableString(sRule)

        val pSecretLink = Pattern.compile(sPolicyLink)
        val mSecretLink = pSecretLink.matcher(sRule)

        val readRule = "我已阅读并同意"

        val pRead = Pattern.compile(readRule)
        val mRead = pRead.matcher(sRule)
        // Every occurrence gets its own span; if there is no match, that part of the text stays
        // plain and cannot be clicked.
        while (mRead.find()) {
            val spStart = mRead.start()
            val spEnd = mRead.end()

            val colorSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    isReadRule = !isReadRule
                    binding.ivRead.setImageResource(
                        if (isReadRule)
                            R.drawable.icon_read_rule
                        else
                            R.drawable.icon_unread_rule
                    )
                }

                // Left empty so this span keeps the normal text look, with no link colour or
                // underline, unlike the two link spans.
                override fun updateDrawState(ds: TextPaint) {}
            }
            shRule.setSpan(colorSpan, spStart, spEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        while (mRuleLink.find()) {
            val spStart = mRuleLink.start()
            val spEnd = mRuleLink.end()

            val colorSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity<NormalWebActivity>(
                        "web_title" to getString(R.string.service_contract),
                        "web_url" to Constant.serviceContract
                    )
                }

                // Only the colour is set and super is not called, so the link text is green
                // without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(ContextCompat.getColor(this@LoginActivity, R.color._00b356))
                }
            }
            shRule.setSpan(colorSpan, spStart, spEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        while (mSecretLink.find()) {
            val spStart = mSecretLink.start()
            val spEnd = mSecretLink.end()

            val colorSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity<NormalWebActivity>(
                        "web_title" to getString(R.string.privacy_policy),
                        "web_url" to Constant.policy
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(ContextCompat.getColor(this@LoginActivity, R.color._00b356))
                }
            }
            shRule.setSpan(colorSpan, spStart, spEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvRule.text = shRule
        // ClickableSpan.onClick is only delivered on touch when the TextView has
        // LinkMovementMethod; without it none of the three spans respond.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The progress indicator shown here stays up until a failure callback or getUserInfoSuccess
     * hides it.
     */
    private fun login() {
        if (isReadRule) {
            showProgress("正在登录~~")
            loginPresenter.login(
                binding.etPhone?.getTextStr(),
                binding.etPassword?.getTextStr()
            )
        } else {
            showErrorToast("请先仔细阅读并同意《使用规则与平台协议》和《隐私协议》")
        }
    }

    /**
     * A non-200 status ends the flow with the server message or a default one. On 200 the progress
     * stays visible while user info is fetched.
     */
    override fun loginSuccess(payload: SjsdPayload<String>) {
        if (payload.status != 200) {
            showErrorToast(payload.msg ?: "登录失败~")
            hideProgress()
            return
        }
        getUserInfo(payload.data)
    }

    /**
     * The token goes into Store before the presenter's user-info call is made.
     */
    private fun getUserInfo(token: String?) {
        Store.getInstance().saveToken(token)
        loginPresenter.getUserInfo()
    }


    /**
     * Copies the typed password onto the bean before it is stored. A null bean leaves Store's user
     * set to null.
     */
    private fun saveUserInfo(userBean: UserBean?) {
        userBean?.password = binding.etPassword?.getTextStr()
        Store.getInstance().user = userBean
    }

    override fun loginFailed(errorMessage: String?) {
        hideProgress()
        showErrorToast(if (errorMessage.isNullOrEmpty()) "登录失败~" else errorMessage)
    }

    /**
     * On success the activity finishes after starting MainActivity, so the back key does not
     * return to login. On failure it stays open.
     */
    override fun getUserInfoSuccess(payload: SjsdPayload<UserBean>) {
        hideProgress()
        if (payload.isOk()) {
            saveUserInfo(payload.data)

            invokeDynimacPage()

            finish()
        } else {
            showErrorToast(payload.msg ?: "登录失败~")
        }
    }

    /**
     * Maps verifyStatus to MainActivity flags. For 1: show_index 1, hide_index 0, work_ischecking
     * true. For 2: show_index 0, hide_index 1, checking false. Any other value, null included:
     * show_index 1, hide_index 0, checking false.
     */
    private fun invokeDynimacPage() {
        val verifyStatus = Store.getInstance().user?.verifyStatus
        var isShowIndex = true
        var isHideIndex = false
        var isCheck = false
        if (verifyStatus == 1) {
            isCheck = true
        } else if (verifyStatus == 2) {
            isShowIndex = false
            isHideIndex = true
        }

        val bundle = Bundle().apply {
            putInt("show_index", if (isShowIndex) 1 else 0)
            putInt("hide_index", if (isHideIndex) 1 else 0)
            putBoolean("work_ischecking", isCheck)
        }
        startActivity<MainActivity>(
            "bundle" to bundle
        )
    }

    override fun getUserInfoFailed(errorMessage: String?) {
        hideProgress()
        showErrorToast(if (errorMessage.isNullOrEmpty()) "登录失败~" else errorMessage)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest one instead of
        // the one that created the activity.
        setIntent(intent)
    }

    /**
     * Back is consumed and handed to exit(); the default back handling never runs for this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun getUpdateVersion() {
        // Runs in GlobalScope on the main thread, so it is not bound to this activity's lifecycle
        // and can finish after the screen has closed.
        GlobalScope.launch (Dispatchers.Main) {
            try {
                // Cancels the request left by an earlier call before a new one is stored in
                // updateVersionAsync.
                updateVersionAsync?.cancelByActive()
                // The request is created and awaited on the IO dispatcher. If fastSjsdService1 is
                // null, payload is null and no dialog follows.
                val payload = withContext(Dispatchers.IO) {
                    updateVersionAsync =
                        SjsdApi.fastSjsdService1?.updateAppVersionAsync(
                            1,
                            0
                        )
                    updateVersionAsync?.await()

                }
                println("getUpdateVersion----------------->$payload")
                // Goes on only when a payload with data arrived. The data's file field is passed
                // on as the download URL.
                if (payload != null && payload.data != null) {
                    payload.data?.run {
                        setUpdateVersion(payload.data!!, payload.data!!.file)
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun setUpdateVersion(versionBean: VersionBean, url: String?) {
        // Prompts only for type 1 with a higher version code. Example: server "25" against
        // installed 24 prompts, while "24" does nothing. A non-numeric versionCode throws
        // NumberFormatException from toInt.
        if (versionBean.type == 1
            && versionBean.versionCode.toInt() > GlobalUtil.getAppVersionCode()
        ) {
            updateVersion(
                versionBean.version,
                versionBean.isForce,
                url,
                versionBean.content
            )
        }
    }

    private var updateVersionDialog: Dialog? = null
    var downLoadDialog: Dialog? = null
    /**
     * force == 0 is passed as the dialog's boolean flag. A new dialog is created only when none
     * exists or the last one is no longer showing, so prompts do not stack.
     */
    private fun updateVersion(version: String, force: Int, url: String?, content: String?) {
        if (updateVersionDialog == null) {
            updateVersionDialog = CommDialogUtils.getInstance()
                .showUpdateDialog(
                    this,
                    force == 0,
                    "V${version}",
                    content
                ) {
                    showCheckNotification(url, version)
                }
        } else {
            if (!updateVersionDialog!!.isShowing) {
                updateVersionDialog = CommDialogUtils.getInstance()
                    .showUpdateDialog(
                        this,
                        force == 0,
                        "V${version}",
                        content
                    ) {
                        showCheckNotification(url, version)
                    }
            }
        }
    }

    /**
     * The download starts only when notifications are enabled. Otherwise the user is offered the
     * settings screen, cancel does nothing, and confirming the update dialog again is needed to
     * retry.
     */
    private fun showCheckNotification(installPkgUrl: String?, version: String) {
        if (!GlobalUtil.checkNotifySetting(this)) {
            CommDialogUtils.getInstance()
                .showCommonDialog(
                    this,
                    getString(R.string.open_notification),
                    onConfirm = {
                        jumpToOpenNotifica()
                    },
                    onCancel = {

                    }
                )
        } else {
            try {
                downLoadApk(installPkgUrl, version)
            } catch (e: Exception) {
                e.printStackTrace()
                "下载地址错误...".toastWarn()
            }
        }
    }

    private fun jumpToOpenNotifica() {
        val intent = Intent()
        try {
            // Both branches use the notification settings action; only the extra keys that name
            // the app differ between API levels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the notification settings screen cannot be started, this falls back to the app
            // details screen; a second failure is only printed.
            try {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.putExtra("package", packageName)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun downLoadApk(apkUrl: String?, version: String) {
        // The dialog's callback supplies the progress bar and the text view that the listener
        // below updates while the file downloads.
        downLoadDialog = CommDialogUtils.getInstance()
            .showDownloadApkDialog(this) { pb, downLoadProgress ->
                var md5ApkName = "Kskd_${version}_" + DateUtil.getYMD(Date(System.currentTimeMillis())) + ".apk"
                // DownloadUtil.execute takes its arguments by position: URL, target directory,
                // then file name.
                val path = arrayOfNulls<String>(3)
                val downloadUtil = DownloadUtil()
                downloadUtil.setListener(object : DownloadUtil.OnDownloadListener {
                    // On success the downloaded file is opened with the package-archive MIME type,
                    // which asks the system to install it.
                    override fun onDownloadSuccess(path: String?) {
                        path?.apply {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri = transform(this, intent)
                            intent.setDataAndType(
                                uri,
                                "application/vnd.android.package-archive"
                            )
                            startActivity(intent)
                        }
                        downLoadDialog?.dismiss()
                    }

                    // Updates the progress bar and shows the value as "n/100".
                    override fun onDownloading(progress: Int) {

                        Log.e("TAG", "   progress ==" + progress)
                        pb.progress = progress
                        downLoadProgress.text = "$progress/100"
                    }

                    // Failure shows an error toast and closes the progress dialog; no retry is
                    // started.
                    override fun onDownloadFailed() {
                        "下载错误".toastError()
                        downLoadDialog?.dismiss()
                    }
                })
                path[0] = apkUrl
                path[1] = externalCacheDir.toString()
                path[2] = md5ApkName
                downloadUtil.execute(*path)
            }
    }

    /**
     * From Android N on, returns a FileProvider content URI and adds read and write grant flags to
     * the intent. Earlier versions get a plain file URI.
     */
    fun transform(param: String, intent: Intent): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkUri =
                FileProvider.getUriForFile(this, "io.dcloud.H5B788FC4.fileProvider", File(param))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            apkUri
        } else {
            Uri.fromFile(File(param))
        }

    }
}
