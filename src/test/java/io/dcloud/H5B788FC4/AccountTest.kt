package io.dcloud.H5B788FC4

import android.view.View
import android.widget.TextView
import io.dcloud.H5B788FC4.login.ForgetPasswordActivity
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.login.RegisterActivity
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Register (J1), log in (J2) and reset the password (J3), from the login screen. */
class AccountTest : AppTest() {

    @Test
    fun registerWithTheSmsCodeLogsInOnTheWelcomePage() {
        val login = launch(LoginActivity::class.java)
        clickText("注册")
        val register = open(RegisterActivity::class.java, shadowOf(login).nextStartedActivity)
        type(register, R.id.et_phone, PHONE)
        clickText("获取验证码")
        waitForText("重新获取(60s)")
        val code = server.smsCode(PHONE)!!
        type(register, R.id.et_code, if (code == "000000") "111111" else "000000")
        type(register, R.id.et_password, PASSWORD)
        register.findViewById<View>(R.id.iv_read).performClick()
        clickText("注册")
        waitFor("the server's message") { lastToast() == "验证码错误" }

        type(register, R.id.et_code, code)
        Thread.sleep(500) // the button takes one tap in 500 ms
        clickText("注册")
        waitFor("the main screen") { register.isFinishing }
        val main = shadowOf(register).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(1, main.getBundleExtra("bundle")!!.getInt("show_index")) // the welcome page
        assertEquals(PHONE, Store.getInstance().user!!.account)
        assertEquals(PASSWORD, Store.getInstance().user!!.password)
        assertTrue(Store.getInstance().checkLogin())
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals("获取验证码", register.findViewById<TextView>(R.id.tv_code).text.toString())
    }

    @Test
    fun loginOpensTheWorkBenchOfAnApprovedDriver() {
        server.addDriver(PHONE, PASSWORD)
        server.approve(PHONE)
        val login = launch(LoginActivity::class.java)
        type(login, R.id.et_phone, PHONE)
        type(login, R.id.et_password, PASSWORD)
        login.findViewById<View>(R.id.iv_read).performClick()
        clickText("登录")
        waitFor("the main screen") { login.isFinishing }
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(0, main.getBundleExtra("bundle")!!.getInt("show_index")) // the work bench
        assertEquals("account=$PHONE&password=$PASSWORD", server.lastRequest("password/login")!!.body.readUtf8())
        assertEquals(PASSWORD, Store.getInstance().user!!.password)
    }

    @Test
    fun loginRefusesAShortPhoneOrAnUntickedAgreementBeforeAnyCallAndShowsTheServersMessage() {
        server.addDriver(PHONE, PASSWORD)
        val login = launch(LoginActivity::class.java)
        type(login, R.id.et_phone, PHONE.dropLast(1))
        type(login, R.id.et_password, PASSWORD)
        clickText("登录")
        assertEquals("手机号不正确~", lastToast())
        type(login, R.id.et_phone, PHONE)
        Thread.sleep(500)
        clickText("登录")
        assertEquals("请先仔细阅读并同意《使用规则与平台协议》和《隐私协议》", lastToast())
        assertNull(server.lastRequest("password/login"))

        login.findViewById<View>(R.id.iv_read).performClick()
        type(login, R.id.et_password, "wrong-password")
        Thread.sleep(500)
        clickText("登录")
        waitFor("the server's message") { lastToast() == "账号或密码错误" }
        assertFalse(login.isFinishing)
        assertFalse(Store.getInstance().checkLogin())
    }

    @Test
    fun resetPasswordWithTheSmsCodeChangesWhichPasswordLogsIn() {
        server.addDriver(PHONE, PASSWORD)
        val login = launch(LoginActivity::class.java)
        clickText("忘记密码")
        val forget = open(ForgetPasswordActivity::class.java, shadowOf(login).nextStartedActivity)
        type(forget, R.id.et_phone, PHONE)
        clickText("获取验证码")
        waitForText("重新获取(60s)")
        type(forget, R.id.et_code, server.smsCode(PHONE)!!)
        type(forget, R.id.et_password, "new-pass-1")
        clickText("保存")
        waitFor("the screen to close") { forget.isFinishing }
        runBlocking {
            assertEquals(200, SjsdApi.fastSjsdService!!.loginAsync(PHONE, "new-pass-1").await().status)
            assertEquals("账号或密码错误", SjsdApi.fastSjsdService!!.loginAsync(PHONE, PASSWORD).await().msg)
        }
    }
}
