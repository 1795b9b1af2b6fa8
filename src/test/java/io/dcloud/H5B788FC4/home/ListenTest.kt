/*
 * Tests the work bench in MainActivity. Its first loads fill Store; the start and rest controls
 * switch listening on the server and the ripple view; and the title QR icon starts listening as
 * well. A second test makes every load fail by pointing the host at a closed port. It checks that
 * a start request is retried every three seconds of looper time, with a log upload, until the
 * loads succeed and listening begins.
 */
package io.dcloud.H5B788FC4.home

import android.view.View
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.view.ShuiBoWen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J6: going online and resting from the work bench and the title QR icon, and the work bench's loads. */
class ListenTest : AppTest() {

    @Test
    fun goOnlineAndRestFromTheWorkBenchAndTheQrIcon() {
        grantPermissions()
        signIn()
        val main = launch(MainActivity::class.java)
        // Both loads must be answered before the Store values checked below can hold.
        waitFor("the work bench's loads") { server.lastRequest("serviceTel") != null && server.lastRequest("getReason") != null }
        waitForText("行车安全：请系好安全带")
        assertEquals(20, Store.getInstance().waitOrderDuration)
        assertEquals("400-000-0000", Store.getInstance().servicePhone)
        assertEquals("乘客长时间未到上车点", Store.getInstance().cancelOrderReason?.first())

        clickText("开始听单")
        waitForText("听单中")
        assertTrue(main.findViewById<ShuiBoWen>(R.id.shuibowen)!!.isStarted)
        // Kept to compare by identity later: a different object after the QR icon shows that a
        // second listen/start request reached the server.
        val started = server.lastRequest("listen/start")!!

        main.findViewById<View>(R.id.ll_rest)!!.performClick()
        waitForText("开始听单")
        assertTrue(server.lastRequest("listen/end") != null)
        assertTrue(!main.findViewById<ShuiBoWen>(R.id.shuibowen)!!.isStarted)

        main.findViewById<View>(R.id.iv_right)!!.performClick()
        waitForText("分享") // the QR code dialog
        waitForText("听单中")
        assertTrue(server.lastRequest("listen/start") !== started)
    }

    @Test
    fun aFailedLoadIsRetriedEveryThreeSecondsUntilListeningCanStart() {
        grantPermissions()
        signIn()
        setHost("http://127.0.0.1:1/") // no server there: every load fails
        val main = launch(MainActivity::class.java)
        val workBench = main.workBenchFragment!!
        waitFor("the loads to fail") { !workBench.loadDataOk }
        clickText("开始听单")
        // The tap on start fails the loaded check and shows the toast for retry 1.
        waitFor("the first retry") { toast() == "网络不佳，请稍等，正在链接第1次" && !workBench.loadDataOk }
        // One real second lets the first retry's own loads fail against the closed port before the
        // host is set back.
        val settled = System.currentTimeMillis() + 1000
        waitFor("the first retry's loads to fail") { System.currentTimeMillis() > settled }
        setHost(server.url())
        // Three seconds of looper time bring retry 2, now against the server.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("网络不佳，请稍等，正在链接第2次", toast())
        waitFor("the log upload") { server.lastRequest("user/upload")?.requestUrl?.queryParameter("name") == "log" }
        // The log file holds MainActivity's resume line, and the upload's body carries the same
        // text.
        assertTrue(File(FileUtil.getFileLog()).readText().contains("MainActivity   onResumed"))
        assertTrue(server.lastRequest("user/upload")!!.body.readUtf8().contains("MainActivity   onResumed"))
        // Retry 2 reloads but does not start listening; listen/start arrives only after a further
        // three seconds.
        assertTrue(server.lastRequest("listen/start") == null)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitForText("听单中")
        assertTrue(server.lastRequest("listen/start") != null)
    }
}
