/*
 * Runs one signed-in driver through a trip that a passenger pays, then checks the payment notice,
 * the refreshed daily figures and the customer-service call. The trip's steps go through the app's
 * API client rather than the screens, so only the notice and the figures are checked on screen.
 * The district written to the store before launch is what the service-number request carries as
 * its region. The user-centre click then dials a fixed number.
 */
package io.dcloud.H5B788FC4.home

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.user.UserCenterActivity
import io.dcloud.H5B788FC4.util.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J23: the safety and payment notices on the work bench, and the customer-service phone. */
class NoticeTest : AppTest() {

    @Test
    fun safetyAndPaymentNoticesShowAndCustomerServiceDialsTheAreasPhone() {
        grantPermissions()
        signIn()
        Store.getInstance().cityDistrict = "广德市" // the driver's district, as the profile gave it before
        val main = launch(MainActivity::class.java)
        startDriverService()
        // The push is retried until it reports more than zero deliveries, which shows the driver
        // service holds the push channel.
        waitFor("the push channel") { server.push(PHONE, """{"type":0}""") > 0 }
        waitForText("行车安全：请系好安全带，遵守交通规则，行程全程录音。")

        // a passenger pays for a trip this driver has driven
        val orderId = server.placeOrder("13900000002", 30.95, 118.76, "宣城站", 30.99, 118.80, "敬亭山")
        runBlocking {
            with(SjsdApi.fastSjsdService!!) {
                grabOrderAsync(orderId).await()
                arriveAppointmentAsync(orderId).await()
                pickUpPassengerAsync(orderId, "118.76", "30.95").await()
                arriveDestAsync(orderId, "118.80", "30.99").await()
            }
        }
        // Kept by reference, so the later wait can use !== to tell a fresh notice-list request
        // from this one.
        val notices = server.lastRequest("order/noticeList")
        server.markPaid(orderId, 1)
        waitForText("尾号0002的乘客已支付13.72元")
        assertTrue(visibleTexts().containsAll(listOf("收款通知", "微信支付")))
        waitFor("the push acknowledged, the notices reloaded") { server.lastRequest("push/confirm") != null && server.lastRequest("order/noticeList") !== notices }
        main.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoRefresh() // pulled down: today's figures again
        // Each try idles the main looper for a second so the refresh's delayed work runs; one trip
        // and its 13.72 fare are then expected among the figures.
        waitFor("today's figures") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); visibleTexts().containsAll(listOf("1", "13.72")) }

        assertEquals("广德市", server.lastRequest("serviceTel")!!.requestUrl!!.queryParameter("region"))
        val center = launch(UserCenterActivity::class.java)
        center.findViewById<android.view.View>(R.id.ll_service)!!.performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals("tel:400-000-0000", dial.data.toString())
    }
}
