/*
 * Checks the order dialog that a placed order pushes to an online driver. Grabbing opens the
 * pick-up screen with the order's extras and moves the server's order to status 2. The dialog must
 * also close on each of: a plain refusal, the passenger's cancellation, a push saying another
 * driver took the order, the countdown's end, and a refusal with a reason of a dispatched order.
 * Orders are placed through the test server, and its order record and last requests are read back.
 */
package io.dcloud.H5B788FC4.home

import com.amap.api.services.core.LatLonPoint
import io.dcloud.H5B788FC4.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/** J7: an order that a passenger places is pushed to the listening driver, who grabs or refuses it. */
class RobOrderTest : AppTest() {

    @Test
    fun grabAPushedOrder() {
        goOnline()
        val orderId = server.placeOrder(PASSENGER, 30.95, 118.76, "宣城站", 30.99, 118.80, "敬亭山")
        waitForText("宣城站")
        // the tag, the way to the passenger (distance and time), the whole journey, the countdown
        assertTrue(visibleTexts().containsAll(listOf("抢单", "敬亭山", "1.0公里", "2分钟", "5.9公里", "抢单(20秒)", "拒绝")))
        clickText("抢单(20秒)")
        waitFor("the pick-up screen") { shadowOf(app).peekNextStartedActivity() != null }
        val pickUp = shadowOf(app).nextStartedActivity
        assertEquals(PickUpPassengerActivity::class.java.name, pickUp.component!!.className)
        assertEquals(orderId, pickUp.getStringExtra("order_id"))
        assertEquals(PASSENGER, pickUp.getStringExtra("passenger_phone"))
        assertEquals(30.99, (pickUp.getParcelableExtra<LatLonPoint>("passenger_end"))!!.latitude, 0.0)
        // Status 2 on the server's record is what a successful grab by this driver leaves.
        assertEquals(2, server.order(orderId)!!.get("orderStatus").asInt)
        assertFalse(visibleTexts().contains("宣城站"))
    }

    @Test
    fun theDialogClosesOnRefusalCancellationAnotherDriversGrabAndTheCountdownsEnd() {
        // A three-second grab countdown lets the unanswered order's dialog close well within a
        // wait.
        server.setting("grabCountDown", "3")
        goOnline()
        // a grab order is refused without a reason
        val refused = server.placeOrder(PASSENGER, 30.95, 118.76, "宣城站", 30.99, 118.80, "敬亭山")
        waitForText("宣城站")
        clickText("拒绝")
        waitFor("the dialog to close") { !visibleTexts().contains("宣城站") }
        // A refusal without a reason posts the order id alone as the form body.
        assertEquals("orderId=$refused", server.lastRequest("order/refuse")!!.body.readUtf8())

        // the passenger cancels
        val cancelled = server.placeOrder(PASSENGER, 30.95, 118.76, "宣州区政府", null, null, null)
        waitForText("宣州区政府")
        // With null end coordinates and place, the dialog shows the no-destination marker in place
        // of an end place.
        assertTrue(visibleTexts().contains("无终点"))
        server.cancelByPassenger(cancelled)
        waitFor("the dialog to close") { !visibleTexts().contains("宣州区政府") }

        // another driver grabs it
        val taken = server.placeOrder(PASSENGER, 30.95, 118.76, "梅园", 30.99, 118.80, "敬亭山")
        waitForText("梅园")
        // A type -4 push naming a different driver id is what closes the dialog for an order taken
        // elsewhere.
        server.push(PHONE, """{"type":-4,"data":{"orderId":"$taken","driverId":"100999"}}""")
        waitFor("the dialog to close") { !visibleTexts().contains("梅园") }

        // nobody answers before the countdown ends
        val unanswered = server.placeOrder(PASSENGER, 30.95, 118.76, "锦城花园", 30.99, 118.80, "敬亭山")
        waitForText("锦城花园")
        waitFor("the countdown's end") { !visibleTexts().contains("锦城花园") }

        // the platform dispatches it to this driver, who refuses with a reason
        server.push(PHONE, """{"type":2,"data":{"passengerId":"1","orderId":"$unanswered","startPlace":"锦城花园",
            "endPlace":"敬亭山","startLatitude":"30.95","startLongitude":"118.76","endLatitude":"30.99","endLongitude":"118.80",
            "distance":1000,"duration":120,"wholeJourney":5900,"isFirstOrder":0,"isSendOrder":1,"callType":0,"orderCallType":0,
            "dispatchAmount":5.0}}""")
        waitForText("锦城花园")
        // The type 2 push with isSendOrder 1 brings the same order back as a dispatch, so the
        // dialog shows the dispatch tag and its 5.0 amount.
        assertTrue(visibleTexts().containsAll(listOf("派单", "5.0元")))
        clickText("拒绝")
        clickText("不顺路")
        clickText("确定")
        waitFor("the dialog to close") { !visibleTexts().contains("锦城花园") }
        // The reason is sent URL-encoded, so the body is decoded before it is compared.
        assertEquals("orderId=$unanswered&refuseReason=不顺路", URLDecoder.decode(server.lastRequest("order/refuse")!!.body.readUtf8(), "UTF-8"))
    }

    companion object {
        const val PASSENGER = "13900000002"
    }
}
