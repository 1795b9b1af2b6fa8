/*
 * Signs in, replaces the stored token with one the server refuses and opens the account settings
 * screen. Once any screen has started, it checks that user/info carried that token as its
 * Authorization header, that the started screen is the login one and that the store no longer
 * reports a login.
 */
package io.dcloud.H5B788FC4.net

import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.account.AccountSettingActivity
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.util.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A token the server no longer knows: its 401 logs the driver out and opens the login screen. */
class ExpiredTokenTest : AppTest() {
    @Test
    fun aRequestRefusedWith401LogsOutAndOpensLogin() {
        signIn()
        Store.getInstance().saveToken("expired")
        launch(AccountSettingActivity::class.java)
        // Peeking leaves the started intent queued, so the assertion below can still take it with
        // nextStartedActivity.
        waitFor("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("expired", server.lastRequest("user/info").getHeader("Authorization"))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(Store.getInstance().checkLogin())
    }
}
