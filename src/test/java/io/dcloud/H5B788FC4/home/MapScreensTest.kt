/*
 * Tests the map screens with the AMap SDK under Robolectric. It covers the heat map and spot
 * figures of ActivityXuanDian, route planning in StartNaviActivity, the point picked in
 * SelectReportActivity that the driver service then reports, and the destination and city chain
 * from ModeSettingActivity. Map state is read straight from AMap objects, partly through private
 * fields. Results between screens are handed back with receiveResult, because separately built
 * activities do not receive them on their own. The report point is kept in static Constant fields,
 * which realFixAgain resets after every test.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.NaviLatLng
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.bean.NaviBackBean
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J17 (heat map and waiting spot) and the map screens: navigation, report point, listening mode with destination and city. */
class MapScreensTest : AppTest() {

    @After
    fun realFixAgain() {
        Constant.REPORT_LONLAT_AREA = 1
        Constant.SELECT_LONGITUDE = null
        Constant.SELECT_LATITUDE = null
    }

    /** The user pans the map so that the point lies under its centre. */
    private fun pan(map: AMap, lat: Double, lng: Double) {
        // moveCamera jumps without animation, so after the idle the centre is the point and the
        // camera-change listeners have run.
        map.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(lat, lng)))
        ShadowLooper.idleMainLooper()
    }

    private fun later(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * open() with the arguments in the order the intent is obtained; it asserts that the intent
     * targets the class.
     */
    private fun <T : Activity> follow(intent: Intent?, type: Class<T>): T = open(type, intent)

    /**
     * Reads AMap's private heatMapLayers and, within each layer, the private options.data. The
     * result is one point list per added layer, in the order added.
     */
    @Suppress("UNCHECKED_CAST")
    private fun heatPoints(map: AMap): List<List<LatLng>> =
        (AMap::class.java.getDeclaredField("heatMapLayers").apply { isAccessible = true }.get(map) as List<Any>).map { layer ->
            val options = layer.javaClass.getDeclaredField("options").apply { isAccessible = true }.get(layer)
            (options.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(options) as Collection<LatLng>).toList()
        }

    @Test
    fun heatMapOfTheDriversAreaThenTheSpotsFiguresAndNavigationToIt() {
        grantPermissions()
        signIn()
        runBlocking {
            SjsdApi.fastSjsdService!!.driverAuthenSubmitAsync(hashMapOf("areaCodes" to "341802", "realName" to "张三",
                "idcardNumber" to "340000199001011234", "licensePlateNumber" to "皖P12345", "carModel" to "轩逸",
                "carColour" to "白色", "driverType" to "0")).await()
        }
        server.approve(PHONE)
        // The profile is fetched again so Store holds the approved user with its areaCodes.
        runBlocking { Store.getInstance().user = SjsdApi.fastSjsdService!!.getUserInfoAsync().await().data }
        server.placeOrder("13700000001", 30.9450, 118.7600, "宣城站", null, null, null)
        server.placeOrder("13700000002", 30.9460, 118.7610, "鳌峰公园", null, null, null)
        // The third order lies far from the other two and must not appear in the area's heat
        // layer.
        server.placeOrder("13700000003", 31.8512, 117.2605, "合肥南站", null, null, null)
        fix(30.9300, 118.7400)

        val main = launch(MainActivity::class.java)
        waitFor("the area's settings") { server.lastRequest("querySetting") != null }
        ShadowLooper.idleMainLooper()
        // The order icon starts ActivityXuanDian, which is taken from the application's
        // started-activity queue.
        main.findViewById<View>(R.id.iv_order).performClick()
        val spot = follow(shadowOf(app).nextStartedActivity, ActivityXuanDian::class.java)
        val map = spot.findViewById<MapView>(R.id.mapView).map

        waitFor("the heat map") { heatPoints(map).isNotEmpty() }
        assertEquals("341802", server.lastRequest("heatmap/passenger")!!.requestUrl!!.queryParameter("areaCode"))
        // last() is the newest layer; it holds exactly the two nearby orders, in the order they
        // were placed.
        assertEquals(listOf(30.9450 to 118.7600, 30.9460 to 118.7610), heatPoints(map).last().map { it.latitude to it.longitude })

        // Waits until the first centre's figures are in and no call is running, so a late reply
        // for the first centre cannot overwrite the figures after the pan.
        waitFor("the figures of the map's first centre") {
            spot.findViewById<TextView>(R.id.tv5Fenzhong).text.isNotEmpty() && SjsdApi.okHttpClient.dispatcher.runningCallsCount() == 0
        }
        pan(map, 30.9455, 118.7605)
        // tv5Fenzhong shows "2" for the centre between the two orders.
        waitFor("the spot's figures") { spot.findViewById<TextView>(R.id.tv5Fenzhong).text.toString() == "2" }
        assertEquals("0", spot.findViewById<TextView>(R.id.tvKongXian).text.toString())
        // tvEnd gives the centre as latitude,longitude with six decimals.
        assertEquals("30.945500,118.760500", spot.findViewById<TextView>(R.id.tvEnd).text.toString())
        assertEquals(30.9455, server.lastRequest("heatmap/byLocation")!!.requestUrl!!.queryParameter("latitude")!!.toDouble(), 1e-9)

        clickText("导航")
        waitFor("navigation") { spot.findViewById<View>(R.id.amapView).visibility == View.VISIBLE }
        assertEquals(View.GONE, spot.findViewById<View>(R.id.mapView).visibility)
        // Navigation hides the map, shows amapView and plans a route that ends at the spot.
        assertEquals(30.9455 to 118.7605, AMapNavi.getInstance(app).naviPath.coordList.last().let { it.latitude to it.longitude })
    }

    @Test
    fun startNaviPlansTheRouteAndTellsTheOthersWhenItCloses() {
        val events = mutableListOf<NaviBackBean>()
        // An anonymous object with an @Subscribe method is enough for EventBus to deliver
        // NaviBackBean to it.
        val listener = object {
            @Subscribe fun on(event: NaviBackBean) { events.add(event) }
        }
        EventBusProvider.getInstance().register(listener)
        val intent = Intent(app, StartNaviActivity::class.java)
            .putExtra("start_latlng", NaviLatLng(30.9300, 118.7400)).putExtra("end_latlng", NaviLatLng(30.9550, 118.7800))
        val screen = Robolectric.buildActivity(StartNaviActivity::class.java, intent).setup()

        waitFor("the route") { AMapNavi.getInstance(app).naviPath != null }
        assertEquals(listOf(30.9300 to 118.7400, 30.9550 to 118.7800), AMapNavi.getInstance(app).naviPath.coordList.map { it.latitude to it.longitude })
        // The exit button belongs to the navigation library's own layout, hence its R class.
        screen.get().findViewById<View>(com.amap.api.navi.R.id.exit_navigation_portrait).performClick()
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
        // Checked after the full teardown: the close produces exactly one NaviBackBean.
        assertEquals(1, events.size)
        EventBusProvider.getInstance().unregister(listener)
    }

    @Test
    fun pickedReportPointIsWhatTheIdleDriverReports() {
        grantPermissions()
        signIn()
        fix(30.9300, 118.7400)
        val report = launch(SelectReportActivity::class.java)
        // Runs 600 ms of delayed screen work before the position text is awaited.
        later(600)
        // The label puts longitude first with two decimals: the position 30.93, 118.74 reads
        // "118.74,30.93".
        waitForText("当前经纬度：118.74,30.93")
        pan(report.findViewById<MapView>(R.id.map_view).map, 30.9500, 118.7700)
        waitForText("当前经纬度：118.77,30.95")
        // A real 510 ms passes the 500 ms click guard.
        Thread.sleep(510)
        clickText("确认选择")
        assertTrue(report.isFinishing)

        // The service is only created; the posted ResponseServiceBean reaches it through EventBus.
        buildDriverService()
        EventBusProvider.getInstance().post(ResponseServiceBean(false, "", "", false))
        waitFor("an idle position report") {
            // Each round moves looper time on by 2 s so the service's timed report can run.
            later(2000)
            server.lastSocketMessage(1) != null
        }
        val data = server.lastSocketMessage(1)!!.getAsJsonObject("data")
        // The report carries the picked point, 118.77 and 30.95, not the GPS position given by
        // fix(), 118.74 and 30.93.
        assertEquals(118.77, data.get("longitude").asDouble, 1e-9)
        assertEquals(30.95, data.get("latitude").asDouble, 1e-9)
    }

    @Test
    fun listeningModeTakesTheCityPickedForTheDestinationSearch() {
        grantPermissions()
        signIn()
        fix(30.9400, 118.7500)
        val mode = launch(ModeSettingActivity::class.java)
        clickText("专车")
        assertTrue(mode.findViewById<View>(R.id.tv_special_car).isSelected)
        Thread.sleep(510)
        // 00:00 opens a time picker, which is then cancelled.
        clickText("00:00")
        waitForText("取消")
        Thread.sleep(510)
        clickText("取消")

        Thread.sleep(510)
        mode.findViewById<View>(R.id.tv_input_destination).performClick()
        // Read before following, because nextStartedActivity removes it; the same intent is passed
        // back to receiveResult.
        val destinationIntent = shadowOf(mode).nextStartedActivity
        val destination = follow(destinationIntent, SelectDestinationActivity::class.java)
        Thread.sleep(510)
        destination.findViewById<View>(R.id.tv_current_city).performClick()
        val cityIntent = shadowOf(destination).nextStartedActivity
        val city = follow(cityIntent, SelectCityActivity::class.java)
        waitForText("宣城市")
        clickText("宣城市")
        assertTrue(city.isFinishing)
        // Hands the city screen's result code and intent to the destination screen, as the system
        // would on return.
        shadowOf(destination).receiveResult(cityIntent, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        assertEquals("当前城市：宣城市", destination.findViewById<TextView>(R.id.tv_current_city).text.toString())

        destination.findViewById<EditText>(R.id.auto_keyWord).setText("宣城站")
        Thread.sleep(510)
        clickText("搜索")
        // The search finishes the screen once a place is found, which needs the search reply to
        // come back.
        waitFor("the destination found") { destination.isFinishing }
        shadowOf(mode).receiveResult(destinationIntent, shadowOf(destination).resultCode, shadowOf(destination).resultIntent)
        assertEquals("宣城站", mode.findViewById<TextView>(R.id.tv_input_destination).text.toString())
    }
}
