/*
 * Splash screen that decides where the app goes first. `initView` resets the daily ad counter when
 * the stored day is not today, then `initPrivacy` either shows the protocol dialog on first launch
 * or goes straight to `PrivacyAgree`. `PrivacyAgree` clears the first-start flag and starts crash
 * reporting. After a 500 ms delay it then either requests the ad list, for a logged-in user, or
 * opens `LoginActivity`. The ad response opens the guide screen while today's shown count is below
 * the first ad's evocation count and opens `MainActivity` otherwise, finishing the splash on every
 * path.
 */
package io.dcloud.H5B788FC4

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.taobao.sophix.SophixManager

import io.dcloud.H58D4092F.dialogfragment.AuthorizeDialogFragment
import io.dcloud.H5B788FC4.bean.AdPager
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivitySplashBinding
import io.dcloud.H5B788FC4.home.ActivityGuide
import io.dcloud.H5B788FC4.interfaces.OnDisMissListener
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.login.StatusBarTransActivity
import io.dcloud.H5B788FC4.net.MyCallBackInterface
import io.dcloud.H5B788FC4.net.NetUtils
import io.dcloud.H5B788FC4.util.ActivityUnit
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DataUtil
import io.dcloud.H5B788FC4.util.PreferenceUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.TimeUtil

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity

import retrofit2.Call
import retrofit2.Response

class SplashActivity : StatusBarTransActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Parent of the delayed navigation coroutine, created on first use. Cancelling it in
     * `onDestroy` stops a pending navigation once the splash is gone.
     */
    private val job: CompletableJob by lazy { Job() }
    private val splashDuration = 500L
    /**
     * Number of guide displays today, stored as a string and parsed with `Integer.parseInt` in
     * `getNetData`.
     */
    private var adTimes="0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks Sophix to query and load a new patch each time the splash is created.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    override fun setLayoutView(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The day key is saved only when an ad is shown. If it was last saved yesterday, the
        // counter is reset to "0" here and the ad may show again.
        val ymd = PreferenceUtil.getData("ymd", "0")
        if (ymd == TimeUtil.getYMD(System.currentTimeMillis(), "_")) {
            adTimes = PreferenceUtil.getData("adTimes", "0")
        } else {
            PreferenceUtil.saveData("adTimes", "0")
            adTimes = "0"
        }
       initPrivacy()

    }

    fun getNetData() {

        // A non-200 status, an empty list, a reached limit or an exception (including a null body
        // hitting `!!`) all lead to `MainActivity`.
        NetUtils.getNetReq().getList()
            .enqueue(object : MyCallBackInterface<AdPager>() {
                override fun onMyResponse(
                    call: Call<AdPager>,
                    response: Response<AdPager>
                ) {
                    try {
                        if (response.body()!!.status == 200) {
                            if (response.body()!!.data.size > 0) {
                                // Only the first entry's count is compared. With `adTimes` "2" and
                                // a count of 3, 2 < 3, so the guide opens and "3" is saved; on the
                                // next launch that day 3 < 3 fails and `MainActivity` opens.
                                if (Integer.parseInt(adTimes) < response.body()!!.data.get(0)
                                        .getEvocationCount()
                                ) {
                                    // The list is stored before the guide screen starts so that
                                    // screen can read it.
                                    DataUtil.setAdPagers(response.body()!!.data)
                                    //广告次数+1
                                    PreferenceUtil.saveData(
                                        "ymd",
                                        TimeUtil.getYMD(
                                            System.currentTimeMillis(),
                                            "_"
                                        )
                                    )
                                    PreferenceUtil.saveData(
                                        "adTimes",
                                        "" + (Integer.parseInt(adTimes) + 1)
                                    )
                                    ActivityUnit.startActivity(ActivityGuide::class.java)
                                } else {
                                    ActivityUnit.startActivity(MainActivity::class.java)
                                }
                            } else {
                                ActivityUnit.startActivity(MainActivity::class.java)
                            }
                        } else {
                            ActivityUnit.startActivity(MainActivity::class.java)
                        }
                    } catch (e: Exception) {
                        ActivityUnit.startActivity(MainActivity::class.java)
                    }
                    // Runs after every branch, including the catch, so the splash never stays open
                    // after a response.
                    finish()
                }

                override fun onMyFailure(
                    call: Call<AdPager>,
                    t: Throwable
                ) {
                    // A network failure skips the ad and goes straight to the main screen.
                    ActivityUnit.startActivity(MainActivity::class.java)
                    finish()
                }


            })
    }



     private  fun  initPrivacy() {
         // The first lambda (decline) finishes the splash and the trailing one opens the
         // authorization dialog. The first-start flag is cleared only in `PrivacyAgree`, so
         // declining brings the dialog back on the next launch.
         if (Store.getInstance().isFirstStart()) {
            println("--------------第一次启动app，加载隐私协议---------------");
            CommDialogUtils.getInstance().showProtocolAndPolicyDialog(this,
                { finish() }) {
                showAuthorizeDialogFragment(this)
            }
        } else {
             PrivacyAgree()
        }
    }
    /**
     * Reached directly for returning users or from the authorization dialog's submit button.
     */
    private fun PrivacyAgree(){
         Store.getInstance().setFirstStart(false);
         initHa()
        // The scope's context holds only a `Job`, so this coroutine runs on `Dispatchers.Default`.
        CoroutineScope(job).launch {
            delay(splashDuration)
            // A logged-in user goes through the ad check; anyone else goes to login and the splash
            // finishes.
            if (Store.getInstance().checkLogin() ) {
                getNetData()
            } else {
                startActivity<LoginActivity>()
                finish()
            }
        }
    }

    override fun cancelRequest() {}

    /**
     * Registers the crash-reporter plugin before `start`. `userNick` is null when no user is
     * stored.
     */
    private fun initHa() {
        val config = AliHaConfig()
        config.appKey = "YOUR_APP_KEY"
        config.appVersion= Constant.getPathVersion();
        config.appSecret="YOUR_APP_SECRET"
        config.channel = "all"
        val user= Store.getInstance().user
        config.userNick = user?.id
        // Reads the static instance, which throws if the application's `onCreate` returned before
        // assigning it.
        config.application = SjsdApplication.instance
        config.context = applicationContext
        config.isAliyunos = false
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter)
        AliHaAdapter.getInstance().start(config)
    }

    /**
     * 展示授权信息描述弹窗
     */
    fun showAuthorizeDialogFragment(activity: FragmentActivity?) {
        val authorizeDialogFragment = AuthorizeDialogFragment()
        authorizeDialogFragment.show(activity?.fragmentManager, "dialogment")
        // Only submit continues to `PrivacyAgree`; closing does nothing, leaving the splash on
        // screen.
        authorizeDialogFragment.setOnDisMissListener1(object : OnDisMissListener {
            override fun OnCloseClick() {}
            override fun OnSubmitClick() {
                PrivacyAgree()
            }
            override fun OnShowing() {}
            override fun OnDisMiss() {}
        })
    }

     override fun onDestroy() {
        // Cancelled before `super.onDestroy` so a pending delay cannot start another activity
        // afterwards.
        job.cancel()
        super.onDestroy()
    }
}
