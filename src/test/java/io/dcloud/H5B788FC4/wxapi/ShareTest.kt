/*
 * The first test opens the team screen's share dialog, builds the poster screen directly, waits
 * for its QR code, and checks that the share click goes through ShareSDK's WeChat platform. The
 * second test calls WXEntryActivity's two WeChat hooks directly and checks the toast and the
 * started splash screen.
 */
package io.dcloud.H5B788FC4.wxapi

import android.widget.ImageView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.utils.WXAppExtendObject
import cn.sharesdk.wechat.utils.WXMediaMessage
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.SplashActivity
import io.dcloud.H5B788FC4.user.MyTeamActivity
import io.dcloud.H5B788FC4.util.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J21: the invitation poster with the QR code goes to WeChat through ShareSDK; WeChat's calls reach WXEntryActivity. */
class ShareTest : AppTest() {

    @Test
    fun posterWithTheTeamQrCodeIsSharedToWeChat() {
        signIn()
        val team = launch(MyTeamActivity::class.java)
        team.findViewById<android.view.View>(R.id.iv_right).performClick()
        waitForText("分享")
        // The dialog opens the poster through the app's appContext, the first Application of the test run (util/Extended.kt),
        // whose starts Robolectric keeps apart from this test's: the poster screen is built as that start would build it.
        val poster = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        waitFor("the QR code") { poster.findViewById<ImageView>(R.id.ivErWeiMa).drawable != null }
        assertEquals("2", server.lastRequest("group/generateQRCode")!!.requestUrl!!.queryParameter("type"))

        // getPlatform keeps one instance per name, so this is the same platform object the app
        // uses.
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        // The listener is cleared so the check after the click proves the app set its own.
        wechat.platformActionListener = null
        // The app's share takes this empty map and then completes.
        ShareSDK.setNextResult(hashMapOf())
        Thread.sleep(510)
        clickText("分享")
        assertNotNull(wechat.platformActionListener)
        // The result set above answered the app's share: a share now is cancelled again.
        val answers = mutableListOf<String>()
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(p: Platform, action: Int, map: HashMap<String, Any>) { answers.add("complete") }
            override fun onError(p: Platform, action: Int, t: Throwable) { answers.add("error") }
            override fun onCancel(p: Platform, action: Int) { answers.add("cancel") }
        }
        // No result is left, so this share ends in onCancel, called before share returns.
        wechat.share(Platform.ShareParams())
        assertEquals(listOf("cancel"), answers)
    }

    @Test
    fun weChatCallbacksOpenTheAppAndShowTheMessage() {
        // The activity finishes in onCreate, but its hooks can still be called on the built
        // instance.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onShowMessageFromWXReq(WXMediaMessage().apply { mediaObject = WXAppExtendObject().apply { extInfo = "邀请码 sjsd_1" } })
        assertEquals("邀请码 sjsd_1", ShadowToast.getTextOfLatestToast())

        entry.onGetMessageFromWXReq(WXMediaMessage())
        assertEquals(SplashActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
    }
}
