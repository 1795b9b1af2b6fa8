/*
 * Wraps WeChat for three actions: fetching the user's profile after a fresh authorization, sharing
 * a bitmap as an image, and opening the release build of a mini program through the WeChat open
 * SDK. The first two actions check that the WeChat client is usable, attach a
 * PlatformActionListener and then start the action. Results arrive only through that listener, so
 * it is set before showUser or share is called. Failures and cancellations go to warning toasts or
 * logs, never back to the caller.
 */
package io.dcloud.H5B788FC4.wxapi

import android.graphics.Bitmap
import android.util.Log

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.H5B788FC4.SjsdApplication
import io.dcloud.H5B788FC4.bean.WxBean
import io.dcloud.H5B788FC4.util.toastWarn

import java.util.HashMap

/**
 * 微信相关工具类
 */
object WxUtil {
    /**
     * 获取用户信息
     */
    fun getWxInfo(block: (WxBean) -> Unit) {
        val wx: Platform = ShareSDK.getPlatform(Wechat.NAME)
        if (wx.isClientValid) {
            wx.platformActionListener = object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform,
                    action: Int,
                    hashMap: HashMap<String, Any>
                ) {
                    // The bean is filled from values stored in platform.db after authorization,
                    // not from the hashMap argument.
                    val bean = WxBean(
                        platform.db.token,
                        platform.db.userId,
                        platform.db.userName,
                        platform.db.userIcon,
                        platform.db.userGender,
                        platform.db.get("province"),
                        platform.db.get("unionid"),
                        platform.db.get("nickname"),
                        platform.db.get("openid")
                    )
                    Log.i("", "onComplete: " + platform.db.get("openid"))
                    // block runs only on success; on error or cancel the caller's callback is
                    // never invoked.
                    block(bean)

                }

                override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                    println("throwable------------->" + throwable.toString())
                    toastWarn("授权失败~")
                }

                override fun onCancel(platform: Platform, action: Int) {
                    toastWarn("授权取消~")
                }
            }  // 设置授权事件回调

            //如果想要退出重新登录变换账号，可使用以下代码
            wx.SSOSetting(true)
            // Removing an existing authorization forces a new WeChat login each time, so the user
            // can switch accounts.
            if (wx.isAuthValid) {  //判断是否已经授权
                wx.removeAccount(true) //以前授权过，则移除该授权对象
            }
            // Starts authorization and the profile fetch; the outcome arrives asynchronously in
            // the listener set above.
            wx.showUser(null)


        } else {
            toastWarn("请安装微信~")
            return
        }
    }

    /**
     * 分享本地图片
     * @param bitMao bitmap图片
     */
    fun shareLocalImage(bitMao: Bitmap) {
        val wc: Platform = ShareSDK.getPlatform(Wechat.NAME)

        if (!wc.isClientValid) {  //判断没有安装微信和微信版本不支持分享
            toastWarn("请安装微信客户端")
            return
        }


        val sp = Platform.ShareParams()
        // 分享的类型
        sp.shareType = Platform.SHARE_IMAGE
        // 分享的标题
        sp.title = "谁叫随到"
        // 分享的文字
        sp.text = "签到领红包，超低价打车！"
        sp.imageData = bitMao
        sp.isWxWithShareTicket = false

        // Share success and cancellation are ignored and errors are only logged, so the caller
        // learns nothing about the result.
        wc.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {

            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                Log.i("", "onError: " + throwable)
            }

            override fun onCancel(platform: Platform, action: Int) {
            }
        }  // 设置分享事件回调
        // 执行图片分享
        wc.share(sp)

    }

    /**
     * 跳转到小程序
     */
    fun openMiniApp(miniCode: String, miniPath: String) {
        val api = WXAPIFactory.createWXAPI(
            SjsdApplication.getInstance().activity,
            "YOUR_WECHAT_APP_ID"
        )
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniCode //填小程序原始id
        req.path = miniPath
        // Only the release build is targeted; miniCode is the mini program's original id and
        // miniPath the page opened inside it.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE//正式版
        api.sendReq(req)

    }

}
