/*
 * Drives MainActivity against the server. It checks the page chosen by the driver's approval
 * state, which is refreshed on each resume; the update dialog from the version check; and the push
 * alias set after login. Each test keeps its own controller so pause().resume() can repeat the
 * resume-time work, and settle() gives delayed page switches time to run.
 */
package io.dcloud.H5B788FC4

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import cn.jpush.android.api.JPushInterface
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The main screen (J5), the update check (J20) and the push alias (J24). */
class MainScreenTest : AppTest() {

    @Test
    fun onResumeTheProfileAndAreaSettingsAreRefreshedAndTheReviewDecidesThePage() {
        signIn(approved = false)
        runBlocking { // the driver's papers, sent as the authentication screen sends them
            SjsdApi.fastSjsdService!!.driverAuthenSubmitAsync(hashMapOf("realName" to "张三", "idcardNumber" to "340000199001011234",
                "licensePlateNumber" to "皖P12345", "carModel" to "轿车", "carColour" to "白色", "driverType" to "0", "areaCodes" to "341802")).await()
        }
        // Set before the screen is built, so the first querySetting reply already carries the
        // starting price.
        server.setting("startingPrice", 12.5)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor("the area settings") { server.lastRequest("querySetting") != null }
        settle()
        assertTrue(visibleTexts().contains("修改资料")) // the page of a driver under review
        assertFalse(visibleTexts().contains("完善资料"))
        // Pause then resume repeats the resume-time refresh of the profile and the area settings.
        controller.pause().resume()
        waitForText("资料待审核")
        val qr: ImageView = main.findViewById<View>(R.id.comm_title_view).findViewById(R.id.iv_right)
        assertFalse(qr.isShown)
        // The query carries the district and the area code from the submitted areaCodes.
        assertEquals("region=宣州区&areaCode=341802", server.lastRequest("querySetting")!!.requestUrl!!.query)
        assertEquals(12.5f, Store.getInstance().getStartingPrice())
        assertEquals("宣州区", Store.getInstance().getCityDistrict())

        // The approval shows on screen only after the next resume.
        server.approve(PHONE)
        controller.pause().resume()
        waitForText("开始听单") // the work bench
        assertFalse(visibleTexts().contains("修改资料"))
        assertTrue(qr.isShown)
        assertEquals(R.drawable.icon_qrcode, shadowOf(qr.drawable).createdFromResId)

        // Back is consumed and the activity does not finish; it starts the home screen instead, so
        // the app is sent to the background.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(main.isFinishing)
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogForcedAsTheServerSaysAndNoneOtherwise() {
        grantPermissions()
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the version check") { server.lastRequest("getApp") != null }
        settle()
        // Before any version is set on the server, the check offers no update.
        assertFalse(visibleTexts().contains("立即更新"))

        // With 1 as the third argument the dialog has a 暂不更新 button; with 0, below, it has none.
        server.setAppVersion("2.6.0", 206000, 1, "修复了一些问题")
        controller.pause().resume()
        waitForText("V2.6.0")
        assertTrue(visibleTexts().containsAll(listOf("修复了一些问题", "立即更新", "暂不更新")))
        clickText("暂不更新")
        assertFalse(visibleTexts().contains("V2.6.0"))

        server.setAppVersion("2.7.0", 207000, 0, "必须更新")
        controller.pause().resume()
        waitForText("V2.7.0")
        assertFalse(visibleTexts().contains("暂不更新")) // forced: update or nothing
        // The dialog is not cancelable either, so Back cannot close it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
    }

    @Test
    fun afterLoginThePushAliasIsTheDriversId() {
        // The alias is set to null first, so the assertion below reads the value set in this test.
        JPushInterface.setAlias(app, 0, null)
        grantPermissions()
        signIn()
        launch(MainActivity::class.java)
        // Gives 10 s of looper time for the alias to be set after the screen starts.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(Store.getInstance().user!!.id, JPushInterface.getAlias())
        assertTrue(JPushInterface.getAlias()!!.isNotEmpty())
    }

    /** The screen's calls come back and its delayed steps (500 ms page switches) run. */
    private fun settle() {
        // Twenty rounds of 50 ms real sleep and 100 ms looper time add up to about 1 s of wall
        // time for network replies and 2 s of looper time for delayed steps.
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }
}
