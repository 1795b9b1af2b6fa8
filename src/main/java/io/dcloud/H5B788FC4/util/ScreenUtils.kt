/*
 * Small Android helpers for converting between dp, sp and px with the display metrics, measuring
 * the screen and status bar, checking for a running service by class name, and reading a text
 * asset into a string. Each function stands alone and takes the Context it needs.
 */
package io.dcloud.H5B788FC4.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.jetbrains.anko.windowManager

object ScreenUtils {

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value: 10.3dp at density 2.0 gives
        // 20.6 + 0.5 = 21.1, so 21px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(像素)
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // For example, 25px at density 2.0 gives 12.5 + 0.5 = 13.0, so 13dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为﹚px(像素)
     */
    fun sp2px(context: Context?, spValue: Float): Int {
        //处理context出现null抛异常
        val fontScale: Float
        if (context == null || context.resources == null || context.resources.displayMetrics == null) {
            // A missing context, resources or metrics gives a scale of 0, so the result is then
            // always 0.
            fontScale = 0f
        } else {
            fontScale = context.resources.displayMetrics.scaledDensity
        }
        return (spValue * fontScale + 0.5f).toInt()

    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        //获取当前屏幕
        val dm = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(dm) //获取手机信息
        return dm.widthPixels
    }

    /**
     * 获取屏幕高度, 不含状态栏高度
     */
    fun getScreenHeight(context: Context): Int {
        //获取当前屏幕
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm) //获取手机信息
        // The context is cast to Activity, so callers must pass an Activity; if the status bar
        // lookup fails, nothing is subtracted.
        return dm.heightPixels - getStatusBarHeight(context)
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        try {
            //1. Get the Class of "com.android.internal.R$dimen"
            val dimenClassName = "com.android.internal.R\$dimen"
            // The resource id is read by reflection from the internal dimen class; any failure
            // along the way falls through to returning 0.
            val dimenClass = Class.forName(dimenClassName)
            val obj = dimenClass.newInstance()

            //2. Get resources Id.
            val field = dimenClass.getField("status_bar_height") // android.R.dimen.status_bar_height
            val id = field.get(obj).toString().toInt()

            //3. Get the dimen
            val resource = context.resources
            return resource.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }







    fun isServiceWork(mContext: Context, serviceName: String): Boolean {
        var isWork = false
        val myAM = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first 30 running services are checked, and a match needs the exact full class
        // name.
        val myList = myAM.getRunningServices(30)
        if (myList.size <= 0) {
            return false
        }
        for (i in myList.indices) {
            val mName = myList[i].service.className
            Log.e("TAG", "  isServiceWork mName ==$mName")

            if (mName == serviceName) {
                isWork = true
                break
            }
        }
        return isWork
    }








    fun getJson(context: Context, fileName: String?): String {

        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        try {
            val bf = BufferedReader(InputStreamReader(
                    assetManager.open(fileName!!), "utf-8"))
            var line: String
            while (true) {
                // Lines are joined with no separators, so the file's line breaks are dropped;
                // after an IOException, the text read so far is returned, which may be empty.
                line = bf.readLine() ?: break
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

}
