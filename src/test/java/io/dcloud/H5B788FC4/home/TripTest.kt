package io.dcloud.H5B788FC4.home

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.webservice.SjsdDriverService
import io.dcloud.H5B788FC4.util.WebSocketState
import java.io.File
import java.util.concurrent.TimeUnit
import android.app.Activity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The trip after a grabbed order: pick up, drive, arrive, collect the fare, a second order, cancel. */
class TripTest : AppTest() {

    /** A fix of the phone's GPS, as the AMap location stand-in reads it. */
    private fun fix(lat: Double, lng: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /** An order placed by a passenger and grabbed by the signed-in driver through the app's client. */
    private fun grabbedOrder(withEnd: Boolean = true): String {
        grantPermissions()
        signIn()
        fix(30.9400, 118.7500)
        val id = if (withEnd) server.placeOrder(PASSENGER, 30.9409, 118.7587, "宣州区政府", 30.9550, 118.7800, "宣城站")
        else server.placeOrder(PASSENGER, 30.9409, 118.7587, "宣州区政府", null, null, null)
        runBlocking { SjsdApi.fastSjsdService!!.grabOrderAsync(id).await() }
        Store.getInstance().user!!.myOrderId = id
        return id
    }

    /** The pickup screen with the extras RobOrderDialog passes after a grab. */
    private fun pickUpScreen(id: String, withEnd: Boolean = true): PickUpPassengerActivity {
        val intent = Intent(app, PickUpPassengerActivity::class.java)
            .putExtra("passenger_start", LatLonPoint(30.9409, 118.7587))
            .putExtra("passenger_end", if (withEnd) LatLonPoint(30.9550, 118.7800) else LatLonPoint(0.0, 0.0))
            .putExtra("start_place", "宣州区政府").putExtra("end_place", if (withEnd) "宣城站" else "")
            .putExtra("passenger_phone", PASSENGER).putExtra("order_id", id)
            .putExtra("passenger_id", server.order(id)!!.get("passengerId").asString)
            .putExtra("is_first_order", 1).putExtra("orderCallType", if (withEnd) 0 else 1)
            .putExtra("callType", 0).putExtra("otherPhone", "")
        return Robolectric.buildActivity(PickUpPassengerActivity::class.java, intent).setup().get()
    }

    /** The text of the app's latest toast (its own view). */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString()

    private fun status(id: String) = server.order(id)!!.get("orderStatus").asInt

    @Test
    fun pickUpArrivesChecksThePhoneTailAndStartsTheTrip() {
        server.setting("isCheckLastNum", 1)
        val id = grabbedOrder()
        val pickUp = pickUpScreen(id)
        waitFor("the order from the server") { server.lastRequest("order/runtimelist") != null && server.lastRequest("querySetting") != null }
        waitForText("到达上车点")

        // call the passenger, open the order detail
        pickUp.findViewById<View>(R.id.iv_phone).performClick()
        assertEquals("tel:$PASSENGER", shadowOf(pickUp).nextStartedActivity.data.toString())
        pickUp.findViewById<View>(R.id.iv_trips).performClick()
        val detail = shadowOf(pickUp).nextStartedActivity
        assertEquals(MyOrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(id, detail.getStringExtra("order_id"))

        clickText("到达上车点")
        waitForText("确认已到达约定上车点？")
        clickText("确定")
        waitForText("接到乘客")
        assertEquals(3, status(id))

        clickText("接到乘客")
        val tail = DialogManager.getInstance().showCheckPhone.findViewById<EditText>(R.id.etPhoneLast4)!!
        tail.setText("0000")
        waitFor("the wrong tail refused") { toast() == "校验失败，请重新校验" }
        assertEquals(3, status(id))
        tail.setText(PASSENGER.takeLast(4))
        waitFor("on board") { status(id) == 4 }
        assertEquals(PASSENGER.takeLast(4), server.lastRequest("order/checkPassengerPhone")!!.body.readUtf8().substringAfter("lastNum=").substringBefore("&"))
        waitFor("the trip screen") { pickUp.isFinishing }
        val next = shadowOf(pickUp).nextStartedActivity
        assertEquals(ArriveDestinationActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getStringExtra("order_id"))
    }

    /** The driver service, built from the start the screens record, with its push channel open. */
    private fun driverService(): SjsdDriverService {
        WebSocketState.setIsConnect(false)
        service = Robolectric.buildService(SjsdDriverService::class.java, shadowOf(app).nextStartedService).create()
        waitFor("the push channel") { WebSocketState.isIsConnect() }
        return service!!.get()
    }

    private var service: ServiceController<SjsdDriverService>? = null

    @After
    fun stopService() {
        service?.destroy()
    }

    /** At the meeting point (through the client), then "passenger on board" on the pickup screen: the trip screen. */
    private fun onBoard(id: String, withEnd: Boolean = true): ArriveDestinationActivity {
        runBlocking { SjsdApi.fastSjsdService!!.arriveAppointmentAsync(id).await() }
        val pickUp = pickUpScreen(id, withEnd)
        driverService()
        waitForText("接到乘客")
        clickText("接到乘客")
        waitFor("on board") { pickUp.isFinishing }
        return Robolectric.buildActivity(ArriveDestinationActivity::class.java, shadowOf(pickUp).nextStartedActivity).setup().get()
    }

    @Test
    fun tripShowsTheLiveFareAndArrivesWithIt() {
        val id = grabbedOrder()
        val trip = onBoard(id)
        waitFor("the trip loaded") { server.lastRequest("order/uploadPath") != null }
        fix(30.9700, 118.7800) // about 4 km on
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitForText("元")
        val money = trip.findViewById<TextView>(R.id.tv_money).text.toString()
        assertTrue(money, money.matches(Regex("\\d+\\.\\d\\d元")) && money != "8.00元")
        assertTrue(visibleTexts().any { it.matches(Regex("已行驶\\d+(\\.\\d+)?公里")) })
        assertEquals(11, server.lastSocketMessage(11)!!.get("type").asInt)

        trip.findViewById<View>(R.id.cons_arrive_destination).performClick()
        waitForText("确认已到达目的地？")
        clickText("确定")
        waitFor("arrived") { status(id) == 5 && trip.isFinishing }
        val sendOrder = shadowOf(trip).nextStartedActivity
        assertEquals(SendOrderActivity::class.java.name, sendOrder.component!!.className)
        assertEquals(money.removeSuffix("元").toDouble(), sendOrder.getStringExtra("money")!!.toDouble(), 0.001)
        // the track of the trip went up, the recording of the trip stopped into its file
        waitFor("the track uploaded") { server.lastRequest("user/upload") != null }
        assertEquals("location", server.lastRequest("user/upload")!!.requestUrl!!.queryParameter("name"))
        assertTrue(server.lastRequest("user/upload")!!.body.readUtf8().contains("\"status\":4"))
        waitFor("the recording saved") { File(FileUtil.FILE_RECORD_PCM + id).list()?.any { it.endsWith(".wav") } == true }
    }

    @Test
    fun tripWithoutDestinationReportsTheOnePicked() {
        val id = grabbedOrder(withEnd = false)
        val trip = onBoard(id, withEnd = false)
        val picker = shadowOf(trip).nextStartedActivityForResult
        assertEquals(ActivitySelectArriveLocation::class.java.name, picker.intent.component!!.className)
        shadowOf(trip).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("latitude", 30.9550).putExtra("longitude", 118.7800).putExtra("areaName", "宣城站"))
        waitFor("the destination reported") { server.order(id)!!.get("endPlace").asString == "宣城站" }
        assertEquals("30.955", server.order(id)!!.get("endLatitude").asString)
        waitForText("宣城站")
    }

    companion object {
        const val PASSENGER = "13912345678"
    }
}
