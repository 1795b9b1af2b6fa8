/*
 * Application subclass that does its setup only in the process whose name equals the package name.
 * In that process it publishes itself as the static `instance`, gives `Preference` the application
 * context, and initialises the window-event and audio helpers. It then registers lifecycle
 * callbacks. These callbacks keep a list of live activities, remember the most recently created or
 * resumed activity, and count starts minus stops. After every start or stop they post `EventDo(2)`
 * on the default `EventBus` while that count is positive, and `EventDo(1)` otherwise. Other
 * members use the remembered activity for toasts and read the package info for the version name
 * and code.
 */
package io.dcloud.H5B788FC4

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.widget.Toast

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.dcloud.H5B788FC4.base.Preference
import io.dcloud.H5B788FC4.bean.EventDo
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.AudioRecorderUtil
import io.dcloud.H5B788FC4.util.WindowsUtil

import org.greenrobot.eventbus.EventBus

class SjsdApplication :Application(){
    companion object{
        /**
         * Assigned only in `onCreate` after the process-name check, so reading it earlier, or in
         * any other process, throws `UninitializedPropertyAccessException`.
         */
        lateinit var instance:SjsdApplication
            private set

        /**
         * The property's own JVM getter is already named `getInstance`, so this function is
         * exposed to Java as `instanceValue` to avoid a signature clash.
         */
        @JvmName("instanceValue")
        fun getInstance() = instance
    }
    /**
     * Set by `onActivityCreated` and `onActivityResumed`, and not cleared in
     * `onActivityDestroyed`.
     */
    var activity:Activity? = null
    /**
     * Going from A to B gives A started (1), then B started (2), then A stopped (1), so the app
     * counts as in the foreground throughout the switch.
     */
    var foregroundActivityCount = 0

    fun isActivityInForeground(): Boolean {
        return foregroundActivityCount > 0
    }
    /**
     * Runs at construction, before `onCreate` and in every process, so the default refresh header
     * factory is installed even where `onCreate` returns early.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(){ context, _ ->
            return@setDefaultRefreshHeaderCreator ClassicsHeader(context)
        }
    }
    /**
     * Throws `NullPointerException` until some activity has been created or resumed.
     */
    fun getNowActivity():Activity{
        return activity!!
    }
    var activities= ArrayList<Activity>()
    /**
     * Removing and then re-adding moves an existing entry to the end, so the list holds no
     * duplicates and its last element is the latest one added. A null argument is only removed,
     * never added.
     */
    fun addActivity(activity: Activity?){
        if (activities.contains(activity)){
            activities.remove(activity)
        }
        activity?.let { activities.add(it) }
    }
    fun removeActivity(activity: Activity?){
        if (activities.contains(activity)){
            activities.remove(activity)
        }
    }

    override fun onCreate() {

        super.onCreate()

        // When the process name cannot be found it is null, differs from the package name, and all
        // initialisation is skipped.
        val packageName: String? = applicationInfo.packageName
        val processName: String? = getCurrentProcessNameByActivityManager(applicationContext)
        if (processName != packageName) {
            return
        }
        // Assigned before `initApp`, so anything started from there can already read `instance`.
        instance=this
        Preference.setContext(applicationContext)
        initApp()
        Log.i("CityDataUtil", "onCreate: ")
    }

    private fun initApp() {
        WindowsUtil.getInstance().instanseEventBus()


        AudioRecorderUtil.getInstance().init()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                addActivity(activity)
                // Recording the activity on create as well as on resume lets `getNowActivity` work
                // before the first resume.
                this@SjsdApplication.activity=activity
                FileUtil.writeLog("activity${activity.localClassName}   onCreated");
            }

            override fun onActivityStarted(activity: Activity) {
                // After the increment the counter is positive unless it was below zero before, so
                // this normally posts `EventDo(2)`.
                foregroundActivityCount++;
                Log.i("", "onActivityStarted: $foregroundActivityCount")
                if (isActivityInForeground()) {
                    EventBus.getDefault().post(EventDo(2))
                } else{
                    EventBus.getDefault().post(EventDo(1))
                }
                FileUtil.writeLog("activity${activity.localClassName}   onStarted");
            }

            override fun onActivityResumed(activity: Activity) {
                this@SjsdApplication.activity=activity
                FileUtil.writeLog("activity${activity.localClassName}   onResumed");
            }

            override fun onActivityPaused(activity: Activity) {
                FileUtil.writeLog("activity${activity.localClassName}   onPaused");
            }

            override fun onActivityStopped(activity: Activity) {
                // When the last started activity stops, the counter drops to 0 and `EventDo(1)` is
                // posted.
                foregroundActivityCount--;
                Log.i("", "onActivityStopped: $foregroundActivityCount")
                if (isActivityInForeground()) {
                    EventBus.getDefault().post(EventDo(2))
                } else{
                    EventBus.getDefault().post(EventDo(1))
                }
                FileUtil.writeLog("activity${activity.localClassName}   onStopped");
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
                FileUtil.writeLog("activity${activity.localClassName}   onSaveInstanceState");
            }

            override fun onActivityDestroyed(activity: Activity) {
                // `ArrayList.remove` returns false for an absent element, so no `contains` check
                // is needed here.
                activities.remove(activity)
                FileUtil.writeLog("activity${activity.localClassName}   onDestroyed");
            }

        })


    }

    fun getMyAppContext(): Context {
        return applicationContext
    }

    //获取当前进程名
    fun getCurrentProcessNameByActivityManager(context: Context): String? {
        // Matches this process id against the running processes. The result is null when the list
        // is null or no entry matches.
        val pid: Int = Process.myPid()
        val mActivityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = mActivityManager.runningAppProcesses ?: return null
        for (appProcess in runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    fun getVersionName(): String? {
        val packageManager: PackageManager = getMyAppContext().packageManager
        val packInfo: PackageInfo
        // `NameNotFoundException` is rethrown unchecked, so callers receive a `RuntimeException`
        // rather than null.
        try {
            packInfo = packageManager.getPackageInfo(getMyAppContext().packageName, 0)
            return packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
    }


    fun getVersionCode(): String {
        val packageManager: PackageManager = getMyAppContext().packageManager
        val packInfo: PackageInfo
        try {
            packInfo = packageManager.getPackageInfo(getMyAppContext().packageName, 0)
            // The integer is turned into a decimal string by concatenation, for example 42 becomes
            // "42".
            return "" + packInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
    }

     fun   showToast(s:String){
        // If no activity is recorded, `getNowActivity` throws and the empty catch turns that into
        // no toast at all.
        try {
            if (getNowActivity()!=null) {
                Toast.makeText(getNowActivity(), s, Toast.LENGTH_LONG).show()
            }
        }catch (e:Exception){

        }
    }

}
