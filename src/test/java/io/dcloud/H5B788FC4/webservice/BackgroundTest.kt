/*
 * Checks two background features under Robolectric: the permission checklist on the main screen,
 * and the trip audio recording. The recording is driven by AudioStatus events on the event bus and
 * uploaded to the test server. The recording test fakes external storage and the microphone and
 * starts the driver service. It then runs the trip screen's recorder into the order's folder
 * alongside the service's AudioRecorder. Status 0 starts the service recorder; status 1 stops it,
 * after which the saved wav is uploaded.
 */
package io.dcloud.H5B788FC4.webservice

import android.Manifest
import android.view.View
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.AudioStatus
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.record.AudioRecorder
import io.dcloud.H5B788FC4.record.FileUtil as RecordFiles
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.AudioRecorderUtil
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.runBlocking
import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File

/** J22: the permission checklist, the diagnostic log and its upload, the trip recording. */
class BackgroundTest : AppTest() {

    /**
     * Clears the fake microphone so that later tests start without it.
     */
    @After
    fun stopService() {
        ShadowAudioRecord.clearSource()
    }

    @Test
    fun checklistShowsWhatIsMissingAndAsksForIt() {
        signIn()
        grantPermissions()
        // Only audio recording is denied, so its row alone should offer to open.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val main = launch(MainActivity::class.java)
        waitForText("录音权限")
        assertTrue(visibleTexts().containsAll(listOf("定位权限", "后台定位权限", "通知权限", "自启动权限", "去开启", "已开启")))

        viewWithText("录音权限").rootView.findViewById<View>(R.id.tvRecorder).performClick()
        // The row's button requests just the missing permission.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())

        viewWithText("自启动权限").rootView.findViewById<View>(R.id.tvOpen).performClick()
        waitForText("开启全屏接单后您可以在任意页面接收到新订单弹窗，是否开启？")
        // Waits past the 500 ms double-tap guard before tapping the dialog's button.
        Thread.sleep(510)
        clickText("同意")
        // Agreeing stores 1, and the overlay permission row then appears.
        assertEquals(1, Store.getInstance().receiveOrderAppPagePermission)
        waitForText("悬浮窗权限")
    }

    @Test
    fun tripRecordingStartsAndStopsOnAudioEventsAndIsSaved() {
        grantPermissions()
        signIn()
        val orderId = server.placeOrder("13700000001", 30.9409, 118.7587, "宣州区政府", 30.9550, 118.7800, "宣城站")
        runBlocking { SjsdApi.fastSjsdService!!.grabOrderAsync(orderId).await() }
        // The phone's storage, and its microphone: silence at its real pace.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Each read sleeps 20 ms and reports a full buffer without writing to it.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(20)
                return size
            }
        })
        buildDriverService()
        // the trip screen records the trip into the order's folder, beside the service's recording
        val tripFolder = File(FileUtil.FILE_RECORD_PCM + orderId)
        AudioRecorderUtil.getInstance().startRecorder(tripFolder.path + File.separator)
        // Status 0 starts the service's recorder for this order.
        EventBusProvider.getInstance().post(AudioStatus(0, orderId))
        assertEquals(AudioRecorder.Status.STATUS_START, AudioRecorder.getInstance().status)
        Thread.sleep(300)
        // After 300 ms, the service has written one pcm file named after the order.
        assertEquals(listOf("$orderId.pcm"), RecordFiles.getPcmFiles(app).map { it.name })
        AudioRecorderUtil.getInstance().stopRecorder()
        waitFor("the trip's recording") { tripFolder.list()?.any { it.endsWith(".wav") } == true }
        // Stopping the trip recorder leaves the service's recorder running.
        assertEquals(AudioRecorder.Status.STATUS_START, AudioRecorder.getInstance().status)
        EventBusProvider.getInstance().post(AudioStatus(1, orderId))
        // Status 1 stops it and returns it to not ready.
        assertEquals(AudioRecorder.Status.STATUS_NO_READY, AudioRecorder.getInstance().status)

        waitFor("the saved recording") { server.lastRequest("audio/saveAudio") != null }
        val form = server.lastRequest("audio/saveAudio")!!.body.readUtf8()
        // The upload form names the wav and the order.
        assertTrue(form, form.contains("path=$orderId.wav") && form.contains("orderId=$orderId"))
        val wav = File(Store.getInstance().recordPath)
        assertEquals("$orderId.wav", wav.name)
        assertEquals(listOf(wav), RecordFiles.getWavFiles(app))
        // The RIFF header and a length above 44 bytes show that the wav holds data beyond its
        // header.
        assertEquals("RIFF", String(wav.readBytes().copyOf(4)))
        assertTrue(wav.length() > 44)
        waitFor("the saved notice") { toast() == "保存录音记录到服务器成功！" }
    }
}
