/*
 * Covers what SplashActivity does at start. A first start shows two consent dialogs, the second
 * loading the server's policy page, then the login screen. Declining either dialog finishes the
 * activity. A logged-in start goes to the ad guide or the main screen. Where each start leads is
 * read from the next started activity, not by running that screen.
 */
package io.dcloud.H5B788FC4

import android.webkit.WebView
import io.dcloud.H5B788FC4.home.ActivityGuide
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.util.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's start at SplashActivity: the privacy dialogs of the first start, then the login, ad guide or main screen. */
class StartTest : AppTest() {

    @Test
    fun firstStartAsksForConsentThenOpensLoginAndLaterStartsSkipTheDialogs() {
        val splash = launch(SplashActivity::class.java)
        waitForText("服务协议和隐私政策")
        clickText("同意")
        waitForText("用户授权")
        val policy = viewWithText("用户授权").rootView.findViewById<WebView>(R.id.webView)
        // The policy page comes from the host in preferences, so here it is server.url() followed
        // by web/policy.html.
        assertEquals(server.url() + "web/policy.html", shadowOf(policy).lastLoadedUrl)
        clickText("同意")
        waitFor("the login screen") { nextActivity(splash) == LoginActivity::class.java }
        // Consent clears the first-start flag, which is why the second launch shows neither
        // dialog.
        assertFalse(Store.getInstance().isFirstStart())

        val again = launch(SplashActivity::class.java)
        assertFalse(visibleTexts().any { it.contains("服务协议和隐私政策") })
        waitFor("the login screen without the dialogs") { nextActivity(again) == LoginActivity::class.java }
    }

    @Test
    fun decliningEitherDialogClosesTheApp() {
        val splash = launch(SplashActivity::class.java)
        clickText("不同意")
        assertTrue(splash.isFinishing)

        // A new activity is built because the first one has finished; clickText then finds the 同意
        // button of its dialog.
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        clickText("同意")
        waitForText("用户授权")
        clickText("不同意")
        assertTrue(second.isFinishing)
        // Declining leaves the flag set, so the dialogs come again at the next start.
        assertTrue(Store.getInstance().isFirstStart())
    }

    @Test
    fun loggedInStartShowsTheAdGuideWhileTodaysCountIsUnderTheAdsCount() {
        signIn()
        // One ad with a count of 1, so the guide shows on the first start of the day only.
        server.addAdvert("ad.png", 1)
        val splash = launch(SplashActivity::class.java)
        waitFor("the ad guide") { nextActivity(splash) == ActivityGuide::class.java }
        val guide = launch(ActivityGuide::class.java)
        waitFor("the ad picture from the stand-in") { server.lastRequest("/pic/ad.png") != null }
        clickText("跳过")
        assertTrue(guide.isFinishing)
        // Skipping finishes the guide and starts MainActivity.
        assertEquals(MainActivity::class.java, nextActivity(guide))

        val again = launch(SplashActivity::class.java)
        waitFor("the main screen, the ad shown once today") { nextActivity(again) == MainActivity::class.java }
    }
}
