/*
 * Walks the settings screens the way a user does, by tapping visible texts and typing into fields,
 * then checks both the screens that were started and the requests the test server recorded. Each
 * test begins with signIn. follow takes the intent the previous screen started and opens it, so it
 * must run right after the tap that starts that screen. logInAs ends the flows that land on the
 * login screen by logging in again with the changed credentials, which proves the server accepted
 * the change.
 */
package io.dcloud.H5B788FC4.setting

import android.app.Activity
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.home.ActivityGuanYuRuanjian
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J19: settings — logout, "cancel account", login password, phone, cache and the policy pages. */
class SettingTest : AppTest() {

    /**
     * Consumes the next intent that from started, so a second call without a new start will not
     * find the same screen again.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T = open(type, shadowOf(from).nextStartedActivity)

    /** Logs in on the login screen as a user does; the app opens the main screen. */
    private fun logInAs(login: LoginActivity, phone: String, password: String) {
        type(login, R.id.et_phone, phone)
        type(login, R.id.et_password, password)
        login.findViewById<android.view.View>(R.id.iv_read).performClick()
        tapText("登录")
        // The safe calls keep the condition false until the login screen has started something,
        // and then it must be the main screen.
        waitFor("the main screen") { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The stored account must be the phone just typed, which shows the new credentials were
        // accepted rather than an earlier session.
        assertEquals(phone, Store.getInstance().user?.account)
    }

    @Test
    fun logoutWhileOnlineEndsListeningFirstThenOpensLogin() {
        signIn()
        // Listening is started through the API client so the server has an open session. The user
        // is marked workStatus 1 to set up the online state in which logout must end listening
        // before logging out.
        runBlocking { SjsdApi.fastSjsdService!!.startListenerAsync().await() }
        // The user is assigned back through Store's user setter rather than only changed in place.
        Store.getInstance().user = Store.getInstance().user!!.apply { workStatus = 1 }
        val settings = launch(SettingActivity::class.java)

        tapText("退出登录")
        waitForText("确定退出登录吗?")
        tapText("确定")
        // The test waits for both the request and the screen finishing, so the token and
        // next-screen checks run only after the whole logout path.
        waitFor("logout") { server.lastRequest("logout") != null && settings.isFinishing }

        // sequenceNumber orders requests as the server received them, so listen/end must have
        // arrived before logout.
        assertTrue(server.lastRequest("listen/end")!!.sequenceNumber < server.lastRequest("logout")!!.sequenceNumber)
        // After logout the store holds an empty token, not null.
        assertEquals("", Store.getInstance().token)
        assertEquals(LoginActivity::class.java, nextActivity(settings))
    }

    @Test
    fun cancelAccountLogsOutAndClosesEveryScreen() {
        signIn()
        // The about screen is opened first so a second screen sits behind settings, and cancelling
        // must finish both.
        val about = launch(ActivityGuanYuRuanjian::class.java)
        val settings = launch(SettingActivity::class.java)

        tapText("注销账号")
        waitForText("确定注销账号吗?")
        tapText("确定")
        waitFor("every screen closed") { settings.isFinishing && about.isFinishing }

        // No listen/end is expected, because this driver never started listening in this test.
        assertEquals(null, server.lastRequest("listen/end"))
        assertFalse(Store.getInstance().checkLogin())
    }

    @Test
    fun changePasswordThenLogInWithTheNewOne() {
        signIn()
        val settings = launch(SettingActivity::class.java)
        tapText("修改密码")
        val modify = follow(settings, ModifyPasswordActivity::class.java)

        type(modify, R.id.et_old_password, PASSWORD)
        type(modify, R.id.et_new_password, "new54321")
        type(modify, R.id.et_confirm_password, "new54321")
        tapText("确定")
        // The modify screen finishing is the sign that the server accepted the change.
        waitFor("the login screen") { modify.isFinishing }

        // The token is cleared, so the old session cannot go on, and the login below must use the
        // new password.
        assertEquals("", Store.getInstance().token)
        logInAs(follow(modify, LoginActivity::class.java), PHONE, "new54321")
    }

    @Test
    fun changePhoneWithCodesToBothPhonesThenLogInWithTheNewPhone() {
        signIn()
        val settings = launch(SettingActivity::class.java)
        tapText("修改手机号")
        val auth = follow(settings, AuthPhoneActivity::class.java)
        tapText("获取验证码")
        // The code is read from the server's record for the current phone once the asynchronous
        // request has reached it.
        waitFor("the code to the current phone") { server.smsCode(PHONE) != null }
        val code = server.smsCode(PHONE)!!
        type(auth, R.id.et_code, code)
        tapText("下一步")
        // AuthPhoneActivity finishing marks the update token as obtained, and the phone-change
        // screen is the one it started.
        waitFor("the update token") { auth.isFinishing }

        val modify = follow(auth, ModifyPhoneActivity::class.java)
        val newPhone = "13900000002"
        type(modify, R.id.et_new_phone, newPhone)
        tapText("获取验证码")
        waitFor("the code to the new phone") { server.smsCode(newPhone) != null }
        type(modify, R.id.et_code, server.smsCode(newPhone)!!)
        tapText("确认修改")
        waitFor("the account update") { modify.isFinishing }

        // The code sent to the old phone must be the one passed to getUpdateToken, which ties the
        // first step to the current phone.
        assertEquals(code, server.lastRequest("user/getUpdateToken")!!.requestUrl!!.queryParameter("smsCode"))
        // The form body must carry the new phone as newAccount. Reading with readUtf8 consumes the
        // recorded buffer.
        assertTrue(server.lastRequest("user/updateAccount")!!.body.readUtf8().contains("newAccount=$newPhone"))
        logInAs(follow(modify, LoginActivity::class.java), newPhone, PASSWORD)
    }

    @Test
    fun clearCacheAndOpenThePolicyPages() {
        signIn()
        // A 4096-byte file makes the shown cache size non-zero, so the check that 0K is absent
        // before clearing means something.
        app.cacheDir.resolve("pictures.tmp").writeBytes(ByteArray(4096))
        val settings = launch(SettingActivity::class.java)
        assertFalse(visibleTexts().contains("0K"))

        tapText("清除缓存")
        waitForText("确定清除缓存吗？")
        tapText("确定")
        // 0K appears only once the screen recomputes the size after deleting.
        waitForText("0K")
        assertFalse(app.cacheDir.resolve("pictures.tmp").exists())

        // Each row label is paired with the path its page must load, relative to the test server's
        // base URL.
        for ((row, url) in listOf("隐私政策" to "web/policy.html", "服务协议" to "web/contract.html")) {
            tapText(row)
            val page = follow(settings, NormalWebActivity::class.java)
            assertTrue(visibleTexts().contains(row))
            // The shadow's lastLoadedUrl is the URL handed to loadUrl. The expected value is the
            // server's base URL followed by, for example, web/policy.html.
            assertEquals(server.url() + url, shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
            // The page is finished so the next row is tapped from the settings screen again.
            page.finish()
        }
    }
}
