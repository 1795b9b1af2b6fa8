/*
 * Checks the version on the about screen. The test server then offers a newer version, so the main
 * screen shows the update dialog, downloads the package and opens the installer. The download is
 * checked three ways: the Range header asks from byte 0, the saved file's bytes equal the
 * server's, and the install intent's content URI, type and read grant point at that file.
 */
package io.dcloud.H5B788FC4.home

import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J20: the about screen shows the version; an update the server offers is downloaded and handed to the installer. */
class UpdateTest : AppTest() {

    @Test
    fun aboutShowsTheVersionAndAnOfferedUpdateIsDownloadedAndInstalled() {
        signIn()
        grantPermissions()
        launch(ActivityGuanYuRuanjian::class.java)
        assertTrue(visibleTexts().containsAll(listOf("V2.5.28", "205028")))

        server.setAppVersion("2.5.29", 205029, 1, "修复已知问题")
        val main = launch(MainActivity::class.java)
        waitForText("V2.5.29")
        assertTrue(visibleTexts().contains("修复已知问题"))
        // Waits past the app's half-second tap guard before tapping the update button.
        Thread.sleep(510)
        clickText("立即更新")

        var install: Intent? = null
        waitFor("the installer") {
            // All started intents are drained and the last VIEW one is kept, since other screens
            // may have started before the installer.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.action == Intent.ACTION_VIEW) install = it }
            install != null
        }
        val dialog = main.downLoadDialog!!
        assertFalse(dialog.isShowing)
        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.progress_bar).progress)
        assertEquals("100/100", dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        assertEquals("bytes=0-", server.lastRequest("/download/app-2.5.29.apk")!!.getHeader("Range"))
        // single fails unless exactly one cached apk has the version's name pattern.
        val apk = app.externalCacheDir!!.listFiles()!!.single { it.name.startsWith("Kskd_2.5.29_") && it.name.endsWith(".apk") }
        assertArrayEquals(java.net.URL(server.url() + "download/app-2.5.29.apk").readBytes(), apk.readBytes())

        val uri = install!!.data!!
        assertEquals("content", uri.scheme)
        assertEquals("io.dcloud.H5B788FC4.fileProvider", uri.authority)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(apk.name, uri.lastPathSegment)
    }
}
