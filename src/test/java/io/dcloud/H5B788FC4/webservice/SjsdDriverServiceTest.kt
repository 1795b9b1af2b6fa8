/*
 * Each test first goes online through listen(). listen() checks the socket's Authorization token,
 * the guard service start, the first online-time report and the first position message. Each test
 * then checks one change to the session: a later report followed by a rest that closes the
 * channel, a server-side logout, or a server that stops.
 */
package io.dcloud.H5B788FC4.webservice

import android.view.View
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.home.ErrorActivity
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The driver service: the push channel, the driver's position and online time while listening. */
class SjsdDriverServiceTest : AppTest() {

    @Test
    fun whileListeningTheServiceSendsFixesAndReportsOnlineTimeAndRestClosesTheChannel() {
        listen()
        val first = server.lastRequest("onlineDuration/report")
        // Moves the main looper three minutes ahead so the next scheduled report can run.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES)
        // This compares identity, not equality: a new request object must replace the first one.
        waitFor("the next online-time report") { server.lastRequest("onlineDuration/report") !== first }

        main.findViewById<View>(R.id.ll_rest)!!.performClick()
        // The test reads a push that reaches 0 receivers as the channel being closed.
        waitFor("the push channel closed") { server.push(PHONE, """{"type":0}""") == 0 }
    }

    @Test
    fun aServerSideCloseLogsTheDriverOut() {
        listen()
        runBlocking { SjsdApi.fastSjsdService!!.loginoutAsync().await() } // the server ends this login
        waitFor("the login screen") { started(LoginActivity::class.java) }
        assertFalse(Store.getInstance().checkLogin())
    }

    @Test
    fun longDisconnectionOpensTheErrorScreen() {
        listen()
        server.stop()
        waitFor("the error screen", 30_000) {
            // Each poll moves the looper 5 s ahead, so reconnection attempts keep running until
            // the error screen starts or 30 s pass.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS) // the manager's reconnection delay
            started(ErrorActivity::class.java)
        }
    }

    /**
     * Drains the started-activity queue up to the first match. any stops there, so later starts
     * stay queued and earlier ones are consumed.
     */
    private fun started(type: Class<*>) = generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == type.name }

    private lateinit var main: MainActivity

    private fun listen() {
        main = goOnline()
        // The token travels as a query parameter of the socket URL.
        assertEquals(Store.getInstance().token, server.lastRequest("/ws")!!.requestUrl!!.queryParameter("Authorization"))
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component!!.className == GuardService::class.java.name })
        waitFor("the first online-time report") { server.lastRequest("onlineDuration/report") != null }
        val data = server.lastSocketMessage(1)!!.getAsJsonObject("data")
        // A delta of 0.0 demands the exact value.
        assertEquals(30.9409, data.get("latitude").asDouble, 0.0)
        assertEquals(Store.getInstance().user!!.id, data.get("driverId").asString)
    }
}
