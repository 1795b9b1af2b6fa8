/*
 * Follows a grabbed order from the pickup screen through the trip, the fare screen and payment to
 * the end screen, and also covers a second order taken mid-trip and cancellations by the driver
 * and by the passenger. The helpers build each stage on the one before. grabbedOrder signs in and
 * grabs through the API client. The screen helpers then advance the server's order with the same
 * client and open the screen with the extras the preceding screen would pass, so each test starts
 * at the stage it checks. Progress is read from the test server's order record; the tests expect 3
 * at the meeting point, 4 on board, 5 arrived, 6 payment launched, 9 cancelled by the passenger
 * and 10 cancelled by the driver.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.navi.AMapNavi
import com.amap.api.services.core.LatLonPoint
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.tool.FileUtil
import io.dcloud.H5B788FC4.util.AudioRecorderUtil
import io.dcloud.H5B788FC4.util.WebSocketState
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The trip after a grabbed order: pick up, drive, arrive, collect the fare, a second order, cancel. */
class TripTest : AppTest() {
    /** A GPS fix some seconds after the one before. */
    private fun fixLater(lat: Double, lng: Double) {
        // Idling the main looper three seconds first moves the clock on, so the new fix comes
        // later than the previous one.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        fix(lat, lng)
    }

    /** An order placed by a passenger and grabbed by the signed-in driver through the app's client. */
    private fun grabbedOrder(withEnd: Boolean = true): String {
        grantPermissions()
        signIn()
        // The driver's fix lies a short way west of the passenger's start and is set before the
        // order exists.
        fixLater(30.9400, 118.7500)
        // Without an end, the order is placed with null destination fields, to match the
        // no-destination extras that pickUpScreen passes.
        val id = if (withEnd) server.placeOrder(PASSENGER, 30.9409, 118.7587, "宣州区政府", 30.9550, 118.7800, "宣城站")
        else server.placeOrder(PASSENGER, 30.9409, 118.7587, "宣州区政府", null, null, null)
        runBlocking { SjsdApi.fastSjsdService!!.grabOrderAsync(id).await() }
        return id
    }

    /** The pickup screen with the extras RobOrderDialog passes after a grab. */
    private fun pickUpScreen(id: String, withEnd: Boolean = true): PickUpPassengerActivity {
        // For the no-destination case the extras pair orderCallType 1 with a 0,0 end point and an
        // empty end place; otherwise they carry the real end.
        val intent = Intent(app, PickUpPassengerActivity::class.java)
            .putExtra("passenger_start", LatLonPoint(30.9409, 118.7587))
            .putExtra("passenger_end", if (withEnd) LatLonPoint(30.9550, 118.7800) else LatLonPoint(0.0, 0.0))
            .putExtra("start_place", "宣州区政府").putExtra("end_place", if (withEnd) "宣城站" else "")
            .putExtra("passenger_phone", PASSENGER).putExtra("order_id", id)
            .putExtra("passenger_id", server.order(id)!!.get("passengerId").asString)
            .putExtra("is_first_order", 1).putExtra("orderCallType", if (withEnd) 0 else 1)
            .putExtra("callType", 0).putExtra("otherPhone", "")
        return open(PickUpPassengerActivity::class.java, intent)
    }

    /** Waits while the app's clock runs on, for its timers: the location every 2 s, the pay status every 3 s. */
    private fun waitWhileTimePasses(what: String, condition: () -> Boolean) =
        waitFor(what) { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); condition() }

    /** The next screen the activity starts, once it has started one. */
    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity consumes the intent, so it is captured inside the condition the
        // first time it is non-null.
        waitFor("a screen from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun status(id: String) = server.order(id)!!.get("orderStatus").asInt

    /** The driver service, built from the start the screens record, with its push channel open. */
    private fun driverService() {
        // The flag is cleared first, so the wait below sees a connection opened by the newly built
        // service and not one left over.
        WebSocketState.setIsConnect(false)
        // The service is built from the start the screens recorded on the application, so a screen
        // must already have started it.
        buildDriverService(shadowOf(app).nextStartedService)
        waitFor("the push channel") { WebSocketState.isIsConnect() }
    }


    /** The user leaves the screens and the service stops: nothing of this test hears the next one's pushes. */
    @After
    fun leave() {
        // The recorder is reached through getInstance and so outlives each test; it is stopped
        // here.
        AudioRecorderUtil.getInstance().stopRecorder()
    }

    /** At the meeting point (through the client): the pickup screen, once it has the area's settings. */
    private fun arrivedPickUpScreen(id: String, withEnd: Boolean = true): PickUpPassengerActivity {
        // Arrival goes through the client first, so the screen opens past that step and offers the
        // boarding button.
        runBlocking { SjsdApi.fastSjsdService!!.arriveAppointmentAsync(id).await() }
        val pickUp = pickUpScreen(id, withEnd)
        waitForText("接到乘客")
        // until the area's settings come back the screen asks for the phone's tail, as it does when they ask for it
        val checkNum = PickUpPassengerActivity::class.java.getDeclaredField("checkNum").apply { isAccessible = true }
        waitFor("the area's settings") { !checkNum.getBoolean(pickUp) }
        return pickUp
    }

    /** At the meeting point, then "passenger on board" on the pickup screen: the trip screen. */
    private fun onBoard(id: String, withEnd: Boolean = true): ArriveDestinationActivity {
        val pickUp = arrivedPickUpScreen(id, withEnd)
        // Built after the pickup screen has recorded the service start and before boarding is
        // tapped.
        driverService()
        clickText("接到乘客")
        waitFor("on board") { pickUp.isFinishing }
        // The intent that the finishing pickup screen started is replayed into a real trip screen.
        return open(ArriveDestinationActivity::class.java, shadowOf(pickUp).nextStartedActivity)
    }

    /** The trip recordings saved for the order (the app's files outlive a test). */
    private fun recordings(id: String) = File(FileUtil.FILE_RECORD_PCM + id).list()?.count { it.endsWith(".wav") } ?: 0

    /** At the destination (through the client): the fare screen with the extras the trip screen passes. */
    private fun fareScreen(id: String): SendOrderActivity {
        runBlocking {
            val api = SjsdApi.fastSjsdService!!
            // The client walks the order through arrival, boarding and the destination, so the
            // server's record holds the pay amount that the intent then carries.
            api.arriveAppointmentAsync(id).await()
            api.pickUpPassengerAsync(id, "118.7587", "30.9409").await()
            api.arriveDestAsync(id, "118.7800", "30.9700").await() // about 4 km
        }
        val intent = Intent(app, SendOrderActivity::class.java).putExtra("money", payAmount(id)).putExtra("order_id", id)
            .putExtra("start_place", "宣州区政府").putExtra("end_place", "宣城站").putExtra("passenger_phone", PASSENGER)
        val send = open(SendOrderActivity::class.java, intent)
        // The screen fills tv_money after it loads, so the wait compares it with the server's pay
        // amount.
        waitFor("the fare") { send.findViewById<TextView>(R.id.tv_money).text.toString() == payAmount(id) }
        return send
    }

    private fun payAmount(id: String) = server.order(id)!!.get("payAmount").asString

    /** The QR code on the screen, read back. */
    private fun qrText(bill: Activity): String {
        val bitmap = (bill.findViewById<ImageView>(R.id.iv_qrcode).drawable as BitmapDrawable).bitmap
        // The bitmap's ARGB pixels feed RGBLuminanceSource; HybridBinarizer turns them into a bit
        // matrix that ZXing's QR reader decodes to the encoded text.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun pickUpArrivesChecksThePhoneTailAndStartsTheTrip() {
        // With the phone-tail check on, boarding has to pass through the tail dialog.
        server.setting("isCheckLastNum", 1)
        val id = grabbedOrder()
        val pickUp = pickUpScreen(id)
        // The running-order list and the settings must both have been requested before the
        // screen's state is trusted.
        waitFor("the order from the server") { server.lastRequest("order/runtimelist") != null && server.lastRequest("querySetting") != null }
        waitForText("到达上车点")
        waitFor("navigating to the passenger") { pickUp.findViewById<View>(R.id.ivVoice).isSelected }
        // The navigation route must end at the passenger's start latitude, 30.9409.
        assertEquals(30.9409, AMapNavi.getInstance(app).naviPath.coordList.last().latitude, 1e-6)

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

        Thread.sleep(600) // the button takes a second tap half a second on
        clickText("接到乘客")
        // The tail dialog is taken from the DialogManager singleton; setting its text alone is
        // enough to send the check, with no confirm tap.
        val tail = DialogManager.getInstance().showCheckPhone.findViewById<EditText>(R.id.etPhoneLast4)!!
        tail.setText("0000")
        // A wrong tail gives the failure toast and leaves the order at status 3.
        waitFor("the wrong tail refused") { toast() == "校验失败，请重新校验" }
        assertEquals(3, status(id))
        tail.setText(PASSENGER.takeLast(4))
        waitFor("on board") { status(id) == 4 }
        // The form body is cut between lastNum= and the next & to read the tail that was sent,
        // 5678 for this passenger.
        assertEquals(PASSENGER.takeLast(4), server.lastRequest("order/checkPassengerPhone")!!.body.readUtf8().substringAfter("lastNum=").substringBefore("&"))
        waitFor("the trip screen") { pickUp.isFinishing }
        val next = shadowOf(pickUp).nextStartedActivity
        assertEquals(ArriveDestinationActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getStringExtra("order_id"))
    }

    @Test
    fun pickUpRefusedByTheServerDoesNotStartTheTrip() {
        val id = grabbedOrder()
        val pickUp = arrivedPickUpScreen(id)
        server.cancelByPassenger(id)                          // the push does not reach the phone
        clickText("接到乘客")
        waitForText("乘客已取消订单")
        assertEquals(9, status(id))
        // generateSequence drains every intent the pickup screen started, and none of them may be
        // the trip screen.
        assertTrue(generateSequence { shadowOf(pickUp).nextStartedActivity }
            .none { it.component?.className == ArriveDestinationActivity::class.java.name })
    }

    @Test
    fun tripShowsTheLiveFareAndArrivesWithIt() {
        val id = grabbedOrder()
        val trip = onBoard(id)
        waitFor("the trip loaded") { server.lastRequest("order/uploadPath") != null }
        val recorded = recordings(id)
        // The fix moves about 4 km from the pickup, so the location timer has distance to charge
        // for.
        fixLater(30.9700, 118.7800) // about 4 km on
        val fare = trip.findViewById<TextView>(R.id.tv_money)
        // The fare must be a two-decimal amount other than 8.00, the starting price, so some
        // kilometres have been charged; the last type-11 socket message is added to the
        // description to help when the wait fails.
        waitWhileTimePasses("the fare of the km driven " + server.lastSocketMessage(11)) { fare.text.matches(Regex("\\d+\\.\\d\\d元")) && fare.text != "8.00元" }
        val money = fare.text.toString()
        assertTrue(visibleTexts().any { it.matches(Regex("已行驶\\d+(\\.\\d+)?公里")) })
        assertEquals(11, server.lastSocketMessage(11)!!.get("type").asInt)

        trip.findViewById<View>(R.id.cons_arrive_destination).performClick()
        waitForText("确认已到达目的地？")
        clickText("确定")
        waitFor("arrived") { status(id) == 5 && trip.isFinishing }
        val sendOrder = shadowOf(trip).nextStartedActivity
        assertEquals(SendOrderActivity::class.java.name, sendOrder.component!!.className)
        // The amount passed on is compared as a number, after the 元 suffix is stripped from the
        // shown fare.
        assertEquals(money.removeSuffix("元").toDouble(), sendOrder.getStringExtra("money")!!.toDouble(), 0.001)
        // the track of the trip went up, the recording of the trip stopped into its file
        waitFor("the track uploaded") { server.lastRequest("user/upload") != null }
        assertEquals("location", server.lastRequest("user/upload")!!.requestUrl!!.queryParameter("name"))
        // The uploaded track carries status 4, the on-board status.
        assertTrue(server.lastRequest("user/upload")!!.body.readUtf8().contains("\"status\":4"))
        // The .wav count for the order must rise above the count taken at boarding; a missing
        // folder counts as zero.
        waitFor("the recording saved") { recordings(id) > recorded }
    }

    @Test
    fun tripWithoutDestinationReportsTheOnePicked() {
        val id = grabbedOrder(withEnd = false)
        val trip = onBoard(id, withEnd = false)
        // A trip without a destination opens the location picker for a result straight away.
        val picker = shadowOf(trip).nextStartedActivityForResult
        assertEquals(ActivitySelectArriveLocation::class.java.name, picker.intent.component!!.className)
        // the driver types the place and taps the one found near the position
        val select = open(ActivitySelectArriveLocation::class.java, picker.intent)
        type(select, R.id.et_destination, "宣城站")
        waitFor("the place listed") { findView { it.id == R.id.tvTitle } != null }
        (findView { it.id == R.id.tvTitle }!!.parent as View).performClick()
        // Tapping the row that holds the title picks the place and finishes the picker at once.
        assertTrue(select.isFinishing)
        val picked = shadowOf(select).resultIntent
        // The picker's result is fed back to the trip screen by hand through its shadow.
        shadowOf(trip).receiveResult(picker.intent, shadowOf(select).resultCode, picked)
        waitFor("the destination reported") { server.order(id)!!.get("endPlace").asString == "宣城站" }
        assertEquals(picked.getDoubleExtra("latitude", 0.0), server.order(id)!!.get("endLatitude").asDouble, 1e-9)
        // The picked place's latitude lies within 0.02 of the driver's fix at 30.94, the place
        // being one found near the position.
        assertEquals(30.9400, picked.getDoubleExtra("latitude", 0.0), 0.02)
        waitForText("宣城站")
        // firstOrderInfoBean is private and read by reflection; it is filled once the order comes
        // back from the server.
        val order = ArriveDestinationActivity::class.java.getDeclaredField("firstOrderInfoBean").apply { isAccessible = true }
        waitFor("the order from the server") { order.get(trip) != null }
        // with the passenger on board the order detail offers no cancel
        trip.findViewById<View>(R.id.tvMore).performClick()
        open(MyOrderDetailActivity::class.java, started(trip))
        // 5678 is the passenger's phone tail.
        assertTrue(visibleTexts().containsAll(listOf("5678", "宣州区政府")) && "取消订单" !in visibleTexts())
    }

    @Test
    fun onlinePayLaunchesAndEndsTheTrip() {
        val id = grabbedOrder()
        val send = fareScreen(id)
        val fare = payAmount(id).toDouble()
        // The highway toll of 10, bridge fee of 5 and parking fee of 3.5 add 18.5 to the fare in
        // the total the server records.
        type(send, R.id.et_highway_toll, "10")
        type(send, R.id.et_bridge_circuit, "5")
        type(send, R.id.et_parking_fee, "3.5")
        send.findViewById<View>(R.id.cons_sponsor_gathering).performClick()
        waitFor("payment launched") { status(id) == 6 && send.isFinishing }
        assertEquals(fare + 18.5, server.order(id)!!.get("totalAmount").asDouble, 0.001)
        val end = open(EndTripActivity::class.java, shadowOf(send).nextStartedActivity)
        val shown = visibleTexts()
        // The shown texts go into the failure message, so a mismatch shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("%.2f".format(fare + 18.5), "宣州区政府", "宣城站", "5678")))

        // "休息" starts the main screen and ends listening; "继续接单" finishes the end screen and also
        // starts the main screen.
        clickText("休息")
        assertEquals(MainActivity::class.java.name, started(end).component!!.className)
        assertTrue(server.lastRequest("listen/end") != null)
        clickText("继续接单")
        assertTrue(end.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(end).nextStartedActivity.component!!.className)
    }

    @Test
    fun cashBillShowsQrCodesAndCompletesWhenPaid() {
        val id = grabbedOrder()
        val send = fareScreen(id)
        val fare = payAmount(id).toDouble()
        type(send, R.id.et_parking_fee, "2")
        clickText("现金支付")
        type(send, R.id.et_highway_toll, ".")                 // not a number: the bill does not open
        send.findViewById<View>(R.id.cons_sponsor_gathering).performClick()
        // A null next activity shows the bill was not opened.
        assertNull(shadowOf(send).nextStartedActivity)
        // Clearing the toll leaves the parking fee of 2 as the only extra.
        type(send, R.id.et_highway_toll, "")
        Thread.sleep(600) // the button takes a second tap half a second on
        send.findViewById<View>(R.id.cons_sponsor_gathering).performClick()
        val bill = open(AffirmBillActivity::class.java, shadowOf(send).nextStartedActivity)
        waitFor("the bill") { server.lastRequest("order/runtimelist") != null }
        // For a fare f the bill lists f+2, the 8.00 starting price and f-8; for example, a fare of
        // 13.72 gives 15.72, 8.00 and 5.72.
        waitFor("the bill's detail") {   // the running order's answer brings the starting price
            visibleTexts().containsAll(listOf("%.2f元".format(fare + 2), "8.00元", "%.2f元".format(fare - 8), "停车费 2.00元"))
        }

        bill.findViewById<View>(R.id.tv_sure).performClick()
        waitForText("请乘客使用微信扫码支付")
        // Showing the first code has launched payment, so the order is at status 6.
        assertEquals(6, status(id))
        val wx = qrText(bill)
        // The QR text is a test-server URL that names the channel and the order id.
        assertTrue(wx, wx.startsWith(server.url() + "qr/wx/$id/"))
        clickText("支付宝")
        Thread.sleep(600) // the button takes a second tap half a second on
        bill.findViewById<View>(R.id.tv_sure).performClick()
        waitForText("请乘客使用支付宝扫码支付")
        assertTrue(qrText(bill).startsWith(server.url() + "qr/ali/$id/"))

        // The bill polls the pay status on a timer, so time is advanced until the first poll
        // arrives.
        waitWhileTimePasses("the pay status polled") { server.lastRequest("order/queryOrderPayStatus") != null }
        assertTrue(!bill.isFinishing)
        // Until markPaid the bill stays open; after it, the next poll closes the bill with the
        // success toast.
        server.markPaid(id, 2)
        waitWhileTimePasses("paid") { bill.isFinishing }
        assertEquals("收款成功~", toast())
        val end = shadowOf(bill).nextStartedActivity
        assertEquals(EndTripActivity::class.java.name, end.component!!.className)
        // The end screen gets the total, the fare plus the parking fee of 2, formatted to two
        // decimals.
        assertEquals("%.2f".format(fare + 2), end.getStringExtra("money"))
    }

    @Test
    fun secondOrderMidTripIsGrabbedCalledAndCancelled() {
        val id = grabbedOrder()
        val trip = onBoard(id)
        // Listening is restarted through the client, so the mid-trip order is pushed to this
        // driver.
        runBlocking { SjsdApi.fastSjsdService!!.startListenerAsync().await() }
        waitFor("the trip loaded") { server.lastRequest("order/uploadPath") != null }
        val second = server.placeOrder("13700001111", 30.9600, 118.7900, "宣城市政府", 30.9000, 118.7000, "宣城南站")
        waitForText("宣城市政府")
        // The grab button is found through the root view of the dialog that shows the new order's
        // end place.
        viewWithText("宣城南站").rootView.findViewById<View>(R.id.tv_pick_up).performClick()
        // A second order grabbed while the first trip runs is expected at status 1.
        waitFor("grabbed") { status(second) == 1 }
        val float = trip.findViewById<View>(R.id.radarLayout)
        // The float button shows once a second order is held during the trip.
        waitFor("the float button") { float.isShown }

        float.performClick()
        waitForText("宣城南站")
        clickText("联系乘客")
        assertEquals("tel:13700001111", shadowOf(trip).nextStartedActivity.data.toString())
        clickText("取消订单")
        clickText("车辆故障")
        clickText("确定")
        // The chosen reason is stored as cancelReason, and the running trip stays on board at 4.
        waitFor("cancelled") { status(second) == 10 }
        assertEquals("车辆故障", server.order(second)!!.get("cancelReason").asString)
        assertEquals(4, status(id))
    }

    @Test
    fun nextOrderStartsWhenTheTripEnds() {
        val id = grabbedOrder()
        val send = fareScreen(id)
        val next = server.placeOrder("13700001111", 30.9600, 118.7900, "宣城市政府", 30.9000, 118.7000, "宣城南站")
        // The next order is grabbed before the current trip ends, so the end screen offers to
        // continue with it.
        runBlocking { SjsdApi.fastSjsdService!!.grabOrderAsync(next).await() }
        send.findViewById<View>(R.id.cons_sponsor_gathering).performClick()
        waitFor("payment launched") { send.isFinishing }
        val end = open(EndTripActivity::class.java, shadowOf(send).nextStartedActivity)
        waitForText("上一单已结束，继续下一单")
        assertTrue(end.findViewById<View>(R.id.radarLayout).isShown)
        clickText("确定")
        // Confirming moves the next order to status 2, and the end screen returns to the main
        // screen.
        waitFor("the next order started") { status(next) == 2 }
        waitFor("back to the main screen") { shadowOf(end).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun driverCancelsFromTheOrderDetail() {
        val id = grabbedOrder()
        val pickUp = pickUpScreen(id)
        waitForText("到达上车点")
        pickUp.findViewById<View>(R.id.iv_trips).performClick()
        val detail = open(MyOrderDetailActivity::class.java, shadowOf(pickUp).nextStartedActivity)
        assertTrue(visibleTexts().containsAll(listOf("5678", "宣州区政府", "宣城站")))
        clickText("取消订单")
        clickText("乘客联系不上")
        clickText("确定")
        // The driver's cancel sets status 10, stores the reason and closes the detail, which
        // starts the main screen.
        waitFor("cancelled") { status(id) == 10 && detail.isFinishing }
        assertEquals("乘客联系不上", server.order(id)!!.get("cancelReason").asString)
        assertEquals(MainActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun passengerCancelDuringPickupShowsItsDialog() {
        val id = grabbedOrder()
        val pickUp = pickUpScreen(id)
        // The driver service is built, so the passenger's cancellation reaches the phone as a
        // push, which the app then confirms to the server.
        driverService()
        waitForText("到达上车点")
        server.cancelByPassenger(id)
        waitForText("乘客已取消订单")
        waitFor("the push confirmed") { server.lastRequest("push/confirm") != null }
        clickText("休息一下")
        // Choosing to rest ends listening and finishes the pickup screen.
        waitFor("resting") { server.lastRequest("listen/end") != null && pickUp.isFinishing }
    }

    companion object {
        const val PASSENGER = "13912345678"
    }
}
