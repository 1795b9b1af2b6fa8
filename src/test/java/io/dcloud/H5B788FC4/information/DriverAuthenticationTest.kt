/*
 * Drives the driver-information form from start to end: the agreement gate on the main screen, the
 * pickers, the OCR camera slots, the gallery photos, and the submitted form as the test server
 * received it. The helpers stand in for the system screens by feeding results back through
 * Robolectric shadows. camera copies a test photo into the path the OCR screen was given, and
 * pickPhoto plays the gallery behind the image grid. A second test checks that an unreadable ID
 * card, a driving licence that does not match it, and a missing vehicle licence each stop the
 * flow, and that the draft survives the screen being destroyed.
 */
package io.dcloud.H5B788FC4.information

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.cos.CosServiceHelp
import io.dcloud.H5B788FC4.imagepicker.ui.ImageGridActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/** J4: a new driver fills in the information for review from the main screen, and modifies it later. */
class DriverAuthenticationTest : AppTest() {

    @Test
    fun newDriverSubmitsInformationForReviewAndModifiesIt() {
        grantPermissions()
        signIn(approved = false)
        // The main screen is built through its controller, so it can be paused and resumed around
        // the form.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        waitForText("完善资料")
        clickText("完善资料")
        // Tapping before accepting the agreement only shows the toast asking for agreement first.
        assertEquals("请先阅读并同意《易行司机合作协议》", ShadowToast.getTextOfLatestToast())
        clickText("我已阅读并同意司机合作协议")
        val agree = viewWithText("请阅读协议").parent as View
        // A touch tap rather than performClick, because the button stays disabled during the
        // reading time.
        tap(agree)
        assertTrue(visibleTexts().contains("请阅读协议")) // not before the 10 s of reading
        // The wait allows 15 s to cover the 10 s reading time.
        waitFor("the agreement read", 15_000) { agree.isEnabled }
        clickText("请阅读协议")
        assertFalse(visibleTexts().contains("请阅读协议"))
        clickText("完善资料")
        screen.pause()
        // The form is expected with edit_type 0 here and 1 for the later modification.
        val auth = open(main, 0)
        // The driver-type list has loaded once the default type is shown.
        waitFor("the driver types") { auth.text(R.id.tv_type) == "网约车" }

        pickOption(auth, R.id.ll_type, "出租车")
        // Choosing the taxi type shows layout_chuzucheyunshu and hides layout_wangyuecheyunshu.
        assertTrue(auth.findViewById<View>(R.id.layout_chuzucheyunshu).isShown)
        assertFalse(auth.findViewById<View>(R.id.layout_wangyuecheyunshu).isShown)
        pickOption(auth, R.id.ll_car_color, "黑色")
        pickArea(auth)
        auth.tap(R.id.ll_driver_pic)
        clickText("从相册选择")
        pickPhoto(auth, "photo.png")
        camera(auth, R.id.iv_idcard_front, "idcard.png")
        // A slot's label turns green only once its OCR upload is accepted.
        waitFor("the ID card uploaded") { auth.isGreen(R.id.tvCard) }
        camera(auth, R.id.iv_driving_front, "vehicle_license.png")
        waitFor("the vehicle licence uploaded") { auth.isGreen(R.id.tvDriving) }
        camera(auth, R.id.iv_driver_front, "driving_license.png")
        waitFor("the driving licence uploaded") { auth.isGreen(R.id.tvDriver) }
        camera(auth, R.id.iv_car_body, "photo.png")
        waitFor("the car photo uploaded") { auth.isGreen(R.id.tvCar) }
        auth.tap(R.id.ivChuZhuCheJiaShiYuan)
        pickPhoto(auth, "photo.png")
        auth.tap(R.id.ivChuZuCheYunShuZhen)
        pickPhoto(auth, "photo.png")
        assertTrue(auth.isGreen(R.id.tvChuZhuCheJiaShiYuan) && auth.isGreen(R.id.tvChuZuCheYunShuZhen))

        clickText("提交")
        waitFor("the screen closed") { auth.isFinishing }
        val sent = submitted()
        // The taxi choice is submitted as driverType 2.
        assertEquals(listOf("341802", "张伟", "341802199001011234", "皖P12345", "大众牌SVW7", "2", "黑色"),
            listOf("areaCodes", "realName", "idcardNumber", "licensePlateNumber", "carModel", "driverType", "carColour").map { sent[it] })
        for ((field, folder) in mapOf("avatar" to "sjsdAvatar", "idcardFrontPic" to "sjsdIdCard", "vehicleLicensePic" to "sjsdVehicleLicense",
            "drivingLicensePic" to "sjsdDriverCard", "carPic" to "sjsdCarBody", "taxiQualificationPic" to "sjsdChuZuCheJiaShi",
            "taxiTransportPic" to "sjsdChuZuCheYunShu")) {
            // Each picture is sent as a key under its own folder, and the object must exist in the
            // store the app uploads to.
            assertTrue(field, sent[field]!!.startsWith("$folder/"))
            assertTrue(field, CosServiceHelp.getCosXmlService().objectFile(Constant.COS_NAME, sent[field]).isFile)
        }
        // Resuming the main screen lets it reload the profile and show that the information is
        // awaiting review.
        screen.resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitForText("资料待审核")

        // "modify" starts from the profile the server keeps
        clickText("修改资料")
        val edit = open(main, 1)
        waitFor("the driver types") { edit.text(R.id.tv_type) == "出租车" }
        assertEquals("安徽省 宣城市 宣州区", edit.text(R.id.tv_city))
        pickOption(edit, R.id.ll_car_color, "白色")
        clickText("提交")
        waitFor("the screen closed") { edit.isFinishing }
        // The modification resubmits every earlier field unchanged except the new colour.
        assertEquals(sent + ("carColour" to "白色"), submitted())
    }

    @Test
    fun unreadableMismatchedOrMissingPhotosStopTheSubmission() {
        grantPermissions()
        signIn(approved = false)
        var auth = Robolectric.buildActivity(DriverAuthenticationActivity::class.java).setup()
        camera(auth.get(), R.id.iv_idcard_front, "photo.png")
        // An ID card photo that cannot be read is refused by a toast, and the label stays
        // uncoloured.
        waitFor("the unreadable ID card refused") { toast() == "上传图片有误,请重新上传~" }
        assertFalse(auth.get().isGreen(R.id.tvCard))
        Thread.sleep(550)                                     // the app's double-tap guard (500 ms per view)
        camera(auth.get(), R.id.iv_idcard_front, "idcard.png")
        waitFor("the ID card uploaded") { auth.get().isGreen(R.id.tvCard) }

        // leaving the screen keeps the draft: the ID card's number is still there to compare with
        auth.pause().stop().destroy()
        auth = Robolectric.buildActivity(DriverAuthenticationActivity::class.java).setup()
        assertTrue(auth.get().isGreen(R.id.tvCard))
        camera(auth.get(), R.id.iv_driver_front, "driving_license_other.png")
        waitFor("the other driving licence refused") { toast() == "驾驶证与身份证不匹配，请重新上传~" }
        assertFalse(auth.get().isGreen(R.id.tvDriver))

        pickOption(auth.get(), R.id.ll_car_color, "黑色")
        pickArea(auth.get())
        auth.get().tap(R.id.ll_driver_pic)
        clickText("从相册选择")
        pickPhoto(auth.get(), "photo.png")
        clickText("提交")
        // With no vehicle licence the submission stops on the device, before any request is sent.
        assertEquals("行驶证图片有误，请重新上传", toast())
        assertNull(server.lastRequest("user/submitNew"))
    }

    private fun open(from: Activity, editType: Int): DriverAuthenticationActivity {
        val started = shadowOf(from).nextStartedActivity
        // -1 as the default makes a missing edit_type fail the comparison.
        assertEquals(editType, started.getIntExtra("edit_type", -1))
        return Robolectric.buildActivity(DriverAuthenticationActivity::class.java, started).setup().get()
    }

    /**
     * Splits the URL-encoded form body into a field map and decodes only the values.
     */
    private fun submitted(): Map<String, String> = server.lastRequest("user/submitNew")!!.body.readUtf8().split("&")
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idles the main looper, so the work the click posted runs before the next step.
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Compares the label's current colour with R.color.green, the colour an accepted slot shows.
     */
    private fun Activity.isGreen(id: Int) =
        findViewById<TextView>(id).currentTextColor == ContextCompat.getColor(this, R.color.green)

    /** Turns the picker's wheel to the option and confirms it. */
    private fun pickOption(activity: Activity, row: Int, option: String) {
        activity.tap(row)
        val wheel = viewWithText("确定").rootView.findViewById<WheelView>(R.id.options1)
        // The wheel's items are private and read by reflection to find the option's index.
        @Suppress("UNCHECKED_CAST")
        val items = WheelView::class.java.getDeclaredField("items").apply { isAccessible = true }.get(wheel) as List<String>
        wheel.currentItem = items.indexOf(option)
        clickText("确定")
        // Only the type row writes tv_type; the other row used here is the car colour.
        assertEquals(option, activity.text(if (row == R.id.ll_type) R.id.tv_type else R.id.tv_car_color))
    }

    /** The service area, province to district, from the address picker's lists. */
    private fun pickArea(activity: Activity) {
        var tapped = 0L // until the city lists are in ("城市数据初始化中~"), tapping again after a while
        waitFor("the address picker") {
            // Taps again no sooner than 600 ms after the last tap, which clears the app's 500 ms
            // guard while the city data loads.
            if (System.currentTimeMillis() - tapped > 600) activity.tap(R.id.ll_city).also { tapped = System.currentTimeMillis() }
            visibleTexts().contains("选择省份")
        }
        for (name in listOf("安徽省", "宣城市", "宣州区")) {
            val row = viewWithText(name)
            val list = row.parent as AbsListView
            // Each level is chosen with performItemClick on its own list, and that shows the next
            // level.
            list.performItemClick(row, list.getPositionForView(row), 0)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("安徽省 宣城市 宣州区", activity.text(R.id.tv_city))
    }

    /** Taps a slot's OCR camera and plays it: the photo lands in the file the camera was given. */
    private fun camera(activity: Activity, slot: Int, photo: String) {
        activity.tap(slot)
        val started = shadowOf(activity).nextStartedActivityForResult
        // The OCR screen gets its output path through outputFilePath; the photo is copied there
        // and the result comes back with no data.
        val output = File(started.intent.getStringExtra("outputFilePath")!!)
        output.parentFile!!.mkdirs()
        photo(photo).copyTo(output, overwrite = true)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
    }

    /** Plays the phone's gallery behind the image picker the activity just opened. */
    private fun pickPhoto(activity: Activity, photo: String) {
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The grid screen is built from the recorded intent, its gallery request is answered with
        // a file URI, and the grid's result is then passed on to the form.
        val grid = Robolectric.buildActivity(ImageGridActivity::class.java, pick.intent).setup().get()
        val gallery = shadowOf(grid).nextStartedActivityForResult
        shadowOf(grid).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo(photo))))
        shadowOf(activity).receiveResult(pick.intent, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    /** A finger's tap: unlike performClick, a disabled view takes it without a click. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        // The down and up events share a down time and lie 50 ms apart at the point 1,1.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Test photos are read from the /photos test resources.
     */
    private fun photo(name: String) = File(javaClass.getResource("/photos/$name")!!.toURI())
}
