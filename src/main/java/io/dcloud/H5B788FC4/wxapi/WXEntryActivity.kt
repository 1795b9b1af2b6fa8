/*
 * Handles requests that WeChat passes to this app through the ShareSDK handler activity. A
 * get-message request reopens this app's launch screen. A show-message request that carries an
 * app-extension object shows that object's extInfo in a short toast.
 */
package io.dcloud.H5B788FC4.wxapi

import android.widget.Toast

import cn.sharesdk.wechat.utils.WXAppExtendObject
import cn.sharesdk.wechat.utils.WXMediaMessage
import cn.sharesdk.wechat.utils.WechatHandlerActivity

class WXEntryActivity : WechatHandlerActivity() {

    //处理微信发来的获取消息请求
    override fun onGetMessageFromWXReq(msg: WXMediaMessage?) {
        println("--------------onGetMessageFromWXReq--------------")
        //启动应用的启动页
        val iIntent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(iIntent)
    }


    //处理微信发来的展示消息请求
    override fun onShowMessageFromWXReq(msg: WXMediaMessage?) {
        println("--------------onShowMessageFromWXReq--------------")
        // Requests with no media object, or with a media object of another type, show nothing.
        msg?.mediaObject?.let {
            if (msg != null && msg.mediaObject != null && msg.mediaObject is WXAppExtendObject) {
                val appInfo = msg.mediaObject as WXAppExtendObject
                Toast.makeText(this, appInfo.extInfo, Toast.LENGTH_SHORT).show()
            }
        }

    }


}
