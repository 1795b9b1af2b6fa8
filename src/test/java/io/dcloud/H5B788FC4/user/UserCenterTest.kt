/*
 * Drives the user-centre screens end to end under Robolectric against the test server that AppTest
 * provides. Each test signs a driver in, seeds state through the app's own API client or the
 * server's setup calls, and opens screens by clicking. It then follows the intent each click
 * starts and checks the visible texts, the list adapters and the requests the server recorded. A
 * click only starts an activity: open takes that intent off the shadow application and builds the
 * screen, while tap and pull advance the main looper so posted work runs before assertions. Every
 * paid trip adds a fare of 15.46.
 */
package io.dcloud.H5B788FC4.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.ShareSDK
import com.alipay.sdk.app.AuthTask
import com.contrarywind.view.WheelView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.skateboard.zxinglib.CaptureActivity
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.account.AccountSettingActivity
import io.dcloud.H5B788FC4.account.ModifyWithdrawPasswordActivity
import io.dcloud.H5B788FC4.account.WithdrawAccountActivity
import io.dcloud.H5B788FC4.account.WithdrawPasswordActivity
import io.dcloud.H5B788FC4.home.ActivityXiangXi
import io.dcloud.H5B788FC4.home.AffirmBillActivity
import io.dcloud.H5B788FC4.net.NetUtils
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.ShareActivity
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.isOk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The jobs behind the user centre (the title bar's user icon): wallet, withdraw account, team, trips, online time. */
class UserCenterTest : AppTest() {

    /**
     * Shows the wallet for the month, pages through its records, withdraws to WeChat and checks
     * both the withdrawal tab and an earlier month.
     */
    @Test
    fun walletShowsTheMonthByTypeAndWithdrawsToWechat() {
        grantPermissions()
        signIn()
        // Eleven fares give 11 × 15.46 = 170.06, and one record more than the 10-row first page
        // holds, which the load-more step below relies on.
        repeat(11) { trip(paid = true) }                      // 11 fares of 15.46 in the wallet
        runBlocking {                                         // withdraw password and WeChat account already set
            val s = SjsdApi.fastSjsdService!!
            s.getSmsCodeAsync(PHONE).await()
            // The password change needs the SMS code the server just issued, so the code request
            // has to come first.
            assertTrue(s.motifyWithdrawPasswordAsync("135790", server.smsCode(PHONE)).await().isOk())
            assertTrue(s.bindWithdrawAccountAsync(null, "wx-openid").await().isOk())
        }
        Store.getInstance().saveWithdrawalMinMoney(10f)       // as the start stores it from querySetting

        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.iv_left).performClick()  // the title bar's user icon
        open(UserCenterActivity::class.java)
        clickText("我的钱包")
        val wallet = open(UserWalletActivity::class.java)
        // Total and balance both read 170.06, and each row shows +15.46 as fare income.
        waitForTexts("总计：170.06", "170.06", "+15.46", "车费收入")
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        val list = server.lastRequest("amountDetail/list")!!.requestUrl!!
        // The default tab asks for types 0, 5 and 6 together, from the first day of the current
        // month.
        assertEquals("0,5,6", list.queryParameter("type"))
        assertEquals("$month-01", list.queryParameter("startTime"))
        val rows = wallet.get().findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!
        // The first page holds 10 of the 11 records.
        assertEquals(10, rows.itemCount)
        pull(wallet.get()) { it.autoLoadMore() }
        // Load-more fetches page 2, which carries the eleventh record and appends it.
        waitFor("the 11th record") { rows.itemCount == 11 }
        assertEquals("2", server.lastRequest("amountDetail/list")!!.requestUrl!!.queryParameter("pageNum"))
        pull(wallet.get()) { it.autoRefresh() }
        // Refresh goes back to page 1 and replaces the list, so the count drops from 11 to 10.
        waitFor("the first page again") { rows.itemCount == 10 }

        clickText("提现")
        val withdraw = open(WithdrawActivity::class.java)
        // The account shows as bound because of the earlier bindWithdrawAccount call, not because
        // of anything done on this screen.
        waitForTexts("可用余额170.06元", "已绑定")            // the user's WeChat account, as the server has it
        withdraw.get().findViewById<EditText>(R.id.et_balance).setText("12")
        tap(withdraw.get(), R.id.btn_withdraw)
        // The tap opens the password dialog, which shows the entered amount as a float.
        waitForText("提现：¥ 12.0")
        "135790".forEach { clickText(it.toString()) }        // the password dialog's keypad
        // Once the transfer succeeds, the balance is 170.06 − 12 = 158.06.
        waitForText("可用余额158.06元")
        assertEquals("提现成功~", toast())
        // Reading from a clone leaves the recorded body intact for any later read.
        val body = server.lastRequest("wxPay/transferWx")!!.body.clone().readUtf8()
        assertTrue(body, body.contains("amount=12.0") && body.contains("securePassword=135790"))

        // The withdraw screen is torn down and the wallet resumed, and the wallet then shows the
        // new balance.
        withdraw.pause().stop().destroy()
        wallet.pause().resume()
        clickText("提现记录")
        // The withdrawal tab totals only withdrawals: one of 12.00 against a balance of 158.06.
        waitForTexts("总计：12.00", "158.06", "-12.00", "提现成功")

        clickText(SimpleDateFormat("yyyy年MM月").format(Date()))   // another month: an earlier year
        // Tapping the wheel's top row moves the year one value up, to an earlier year.
        tapTop(windowView<WheelView>(R.id.year))
        clickText("确定")
        // Nothing was recorded in that month, so the total reads 0.00 and the withdrawal row is
        // gone.
        waitFor("an earlier month") { visibleTexts().contains("总计：0.00") && !visibleTexts().contains("-12.00") }
        val earlier = server.lastRequest("amountDetail/list")!!.requestUrl!!.queryParameter("startTime")!!
        // Comparing as strings works because both dates are yyyy-MM-dd, which sorts the same way
        // as the dates do.
        assertTrue(earlier, earlier < "$month-01")
    }

    /**
     * Records of types 5, 8 and 9 split across the wallet's tabs: type 5 shows on the default tab,
     * while 8 and 9 show on the rebate tab, where 9 counts as a deduction.
     */
    @Test
    fun walletTotalsCountPlatformDeductionsAgainst() {
        signIn()
        server.walletRecord(PHONE, 5, 2.0)
        server.walletRecord(PHONE, 8, 10.0)
        server.walletRecord(PHONE, 9, 3.5)
        launch(UserWalletActivity::class.java)
        // The balance is 8.50 = 2.00 + 10.00 − 3.50, while this tab's total counts only the type-5
        // record.
        waitForTexts("总计：2.00", "8.50", "注册返利", "+2.00")    // fares and rebates
        clickText("返利")                                        // the platform's credits and deductions
        // The rebate total is 6.50 = 10.00 − 3.50, and both of its records are labelled as
        // platform entries.
        waitForTexts("总计：6.50", "+10.00", "-3.50")
        assertEquals(2, visibleTexts().count { it == "运营平台" })
    }

    @Test
    fun withdrawChecksPasswordBalanceMinimumAndAccount() {
        signIn()
        trip(paid = true)                                     // balance 15.46
        Store.getInstance().saveWithdrawalMinMoney(10f)
        // Built directly rather than reached by a click, so no started intent is involved.
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java).setup()
        val amount = withdraw.get().findViewById<EditText>(R.id.et_balance)
        waitForText("可用余额15.46元")
        amount.setText("12")
        tap(withdraw.get(), R.id.btn_withdraw)
        // With no password set, the withdraw tap stops at a dialog and sends nothing.
        waitForText("您未设置提现密码，请先设置提现密码")
        clickText("确定")
        assertEquals(WithdrawPasswordActivity::class.java, nextActivity(withdraw.get()))

        runBlocking {
            val s = SjsdApi.fastSjsdService!!
            s.getSmsCodeAsync(PHONE).await()
            s.motifyWithdrawPasswordAsync("135790", server.smsCode(PHONE)).await()
        }
        // Pausing and resuming makes the screen load the user again, which brings the new password
        // into the store.
        withdraw.pause().resume()
        waitFor("the password known") { !Store.getInstance().user?.securePassword.isNullOrEmpty() }
        // 20 is above the 15.46 balance, 5 is below the minimum of 10, and a lone dot is not a
        // number, so each gives its own toast.
        for ((typed, warning) in listOf("20" to "请输入正确的提现金额~", "5" to "最小提现金额是10.0", "." to "请输入正确的提现金额~")) {
            amount.setText(typed)
            tap(withdraw.get(), R.id.btn_withdraw)
            assertEquals(warning, toast())
        }
        amount.setText("600")
        // The field caps what is typed: 600 becomes 499.
        assertEquals("499", amount.text.toString())
        amount.setText("12")
        clickText("支付宝")
        tap(withdraw.get(), R.id.btn_withdraw)
        // With Alipay chosen but not bound, the tap stops at a prompt.
        waitForText("您需要绑定支付宝才能提现")
        // None of the attempts above reached either transfer endpoint.
        assertNull(server.lastRequest("aliPay/transferAli"))
        assertNull(server.lastRequest("wxPay/transferWx"))
    }

    @Test
    fun withdrawAccountBindsWechatAndAlipayAndSetsThePassword() {
        signIn()
        launch(UserCenterActivity::class.java)
        clickText("账户设置")
        val setting = open(AccountSettingActivity::class.java)
        waitForText("设置提现密码")
        clickText("提现账户")
        open(WithdrawAccountActivity::class.java)
        // Neither account is bound yet.
        waitForText("未绑定")

        clickText("微信")                                      // no WeChat answer: cancelled
        assertEquals("授权取消~", toast())
        clickText("支付宝")                                     // no Alipay answer: cancelled
        waitFor("the refusal") { toast() == "授权失败~" }
        // Neither refusal sends a bind request.
        assertNull(server.lastRequest("withdrawal/bindAccount"))

        // The ShareSDK stub answers the next WeChat authorisation with this openid.
        ShareSDK.setNextResult(hashMapOf("openid" to "wx-openid-7"))
        tapText("微信")
        waitFor("WeChat bound") { server.lastRequest("withdrawal/bindAccount") != null }
        // The bind request carries only the WeChat openid.
        assertEquals("wechat=wx-openid-7", server.lastRequest("withdrawal/bindAccount")!!.body.clone().readUtf8())
        // The bind sends the user_id from the result string as the Alipay account, not the
        // auth_code.
        AuthTask.setNextResult(mapOf("resultStatus" to "9000", "memo" to "",
            "result" to "success=true&result_code=200&user_id=2088102&auth_code=abc"))
        tapText("支付宝")
        waitFor("Alipay bound") { Store.getInstance().user?.isBindAlipay == true }
        assertEquals("alipay=2088102", server.lastRequest("withdrawal/bindAccount")!!.body.clone().readUtf8())
        // Binding Alipay leaves the WeChat binding in place, so both rows read bound.
        assertTrue(Store.getInstance().user!!.isBindWechat)
        assertEquals(2, visibleTexts().count { it == "已绑定" })

        clickText("设置提现密码")
        val set = open(WithdrawPasswordActivity::class.java)
        clickText("获取验证码")
        waitFor("the SMS code") { server.smsCode(PHONE) != null }
        typeInto("请输入验证码", server.smsCode(PHONE)!!)
        typeInto("请输入提现密码", "135790")
        typeInto("请再次输入密码", "135791")
        clickText("确定")
        // Mismatched entries are rejected on the screen itself.
        assertEquals("两次输入密码不一致~", toast())
        typeInto("请再次输入密码", "135790")
        tapText("确定")
        // On success the screen finishes.
        waitFor("the password set") { set.get().isFinishing }
        assertEquals("设置成功~", toast())
        // Resuming the settings screen reloads the user, so the entry switches from setting the
        // password to modifying it.
        setting.pause().resume()
        waitForText("修改提现密码")
        clickText("修改提现密码")
        val modify = open(ModifyWithdrawPasswordActivity::class.java)
        clickText("获取验证码")
        waitFor("the SMS code") { server.smsCode(PHONE) != null }
        typeInto("请输入验证码", server.smsCode(PHONE)!!)
        typeInto("请输入新密码", "246800")
        typeInto("请再次输入密码", "246800")
        clickText("确定")
        waitFor("the password changed") { modify.get().isFinishing }
        // The modify request carries the new password.
        assertTrue(server.lastRequest("user/updateSecurePwd")!!.body.clone().readUtf8().contains("securePassword=246800"))
    }

    @Test
    fun teamJoinedByScanShowsMembersCommissionQrAndDeletes() {
        grantPermissions()
        signIn(CAPTAIN)
        val captainId = Store.getInstance().user!!.id
        // The QR payload is fetched for the captain's id, so the scan below can hand over the
        // exact string the captain's code holds.
        val code = NetUtils.getNetReq().generateQRCode(captainId, 2).execute().body()!!.data!!   // what the captain's QR shows
        // The session switches to the member; the captain's id was kept before the switch.
        signIn()
        val memberId = Store.getInstance().user!!.id
        val center = launch(UserCenterActivity::class.java)
        // scan taps the entry and checks that the scanner started. It then feeds the payload back
        // to the user centre as a RESULT_OK result under CaptureActivity.KEY_DATA.
        fun scan(payload: String) {                            // the scanner's answer, as it gives it to the screen
            tapText("扫码入团")
            waitFor("the scanner") { shadowOf(app).peekNextStartedActivity() != null }
            val scanner = shadowOf(app).nextStartedActivity
            assertEquals(CaptureActivity::class.java.name, scanner.component!!.className)
            shadowOf(center).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.KEY_DATA, payload))
        }
        // A payload that isn't the app's code is rejected, and no join request goes out.
        scan("https://example.com/x")
        assertEquals("请扫描正确的二维码", toast())
        assertNull(server.lastRequest("group/joinGroup"))
        scan(code)
        waitFor("joined") { toast() == "加入团队成功~" }
        assertTrue(server.lastRequest("group/joinGroup")!!.body.clone().readUtf8().contains("driverId=$captainId"))
        // 15.46 × 5% = 0.773, which shows as 0.77 below.
        trip(paid = true)                                     // the member's fare: 5% to the captain

        logIn(CAPTAIN)
        launch(UserCenterActivity::class.java)
        clickText("我的团队")
        val team = open(MyTeamActivity::class.java)
        val figures = listOf(R.id.tv_team_count, R.id.tv_order_count, R.id.tv_order_amount, R.id.tv_order_money, R.id.tv_money)
        waitFor("the team's figures and the member's commission this month") {
            // The team count of 2 covers the captain and the member. The one order worth 15.46
            // gives 0.77, both as this month's commission and as the captain's money.
            visibleTexts().contains(PHONE) && figures.map { team.get().findViewById<TextView>(it).text.toString() } == listOf("2", "1", "15.46", "0.77", "0.77")
        }
        // The member's row also shows the 0.77 commission.
        assertEquals("0.77", team.get().findViewById<RecyclerView>(R.id.mRecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_price).text.toString())

        team.get().findViewById<View>(R.id.iv_right).performClick()   // my QR code
        waitFor("the QR code") { (findView { it.id == R.id.iv_qrcode } as? ImageView)?.drawable != null }
        clickText("分享")
        val share = open(ShareActivity::class.java)
        waitFor("the poster's QR code") { share.get().findViewById<ImageView>(R.id.ivErWeiMa).drawable != null }
        share.pause().stop().destroy()

        clickText("团队成员")
        val mates = open(MyTeamMatesActivity::class.java).get().findViewById<RecyclerView>(R.id.mRecyclerView)
        waitForText("队长")
        // A click on the captain's row brings up no delete confirmation.
        clickText("队长")                                      // the captain can't be deleted
        assertFalse(visibleTexts().contains("删除该队员后你将无法获得他的订单提成"))
        clickText("删除")
        waitForText("删除该队员后你将无法获得他的订单提成")
        clickText("确定")
        // After the delete, only the captain is left in the list.
        waitFor("the member gone") { toast() == "删除队员成功~" && mates.adapter!!.itemCount == 1 }
        // The delete request names only the member's id.
        assertEquals("driverId=$memberId", server.lastRequest("group/deleteMember")!!.body.clone().readUtf8())
    }

    @Test
    fun tripsListTheMonthWithFareDetailAndSwitchUnpaidToOfflinePay() {
        signIn()
        val paid = trip(paid = true)
        val unpaid = trip(paid = false)
        // A third order is grabbed and then cancelled by the passenger; it must stay out of the
        // trip list.
        val cancelled = server.placeOrder("13900000009", 30.9409, 118.7587, "宣城站", 30.99, 118.80, "宣城市政府")
        runBlocking { SjsdApi.fastSjsdService!!.grabOrderAsync(cancelled).await() }
        server.cancelByPassenger(cancelled)

        launch(UserCenterActivity::class.java)
        clickText("订单记录")
        val trips = open(MyTripsActivity::class.java)
        waitForText("已完成")
        // Only the paid and the unpaid trip are listed.
        assertEquals(2, trips.get().findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
        assertTrue(visibleTexts().containsAll(listOf("未支付", "¥15.46", "宣城站", "宣城市政府")))

        clickText("已完成")
        // Writing the extras into a Parcel fails the test if they hold any value that can't be
        // parcelled.
        Parcel.obtain().writeBundle(shadowOf(app).peekNextStartedActivity().extras)  // as a phone hands the order on
        val detail = open(MyTripsDetailActivity::class.java)
        waitForText("起步价(含3.0公里)")
        // The fare is 15.46 = 8.00 starting price, which covers the first 3.0 km, plus 7.46 for
        // the further 3.73 km.
        assertTrue(visibleTexts().containsAll(listOf("15.46元", "已支付", "8.00", "7.46", "里程费(3.73公里)")))
        // The detail screen loads the paid order by its id.
        assertEquals(paid, server.lastRequest("order/info")!!.requestUrl!!.queryParameter("orderId"))
        detail.get().findViewById<View>(R.id.ivXiangQing).performClick()
        open(ActivityXiangXi::class.java)
        // The total distance is 3.0 + 3.73 = 6.73 km.
        waitForText("总里程6.73公里")
        assertTrue(visibleTexts().containsAll(listOf("8.0元", "含里程3.0公里", "15.46元")))

        clickText("未支付")
        open(MyTripsDetailActivity::class.java)
        clickText("线下支付")
        clickText("确定")
        waitFor("the bill") { shadowOf(app).peekNextStartedActivity() != null }
        val bill = shadowOf(app).nextStartedActivity
        assertEquals(AffirmBillActivity::class.java.name, bill.component!!.className)
        assertEquals(unpaid, bill.getStringExtra("order_id"))
        // After the offline-pay switch, the order's status on the server is 6.
        assertEquals(6, server.order(unpaid)!!.get("orderStatus").asInt)
    }

    @Test
    fun onlineDurationShowsTodayTotalAndDaysByPage() {
        signIn()
        runBlocking {                                         // three seconds online today
            SjsdApi.fastSjsdService!!.startListenerAsync().await()
            // The sleep must be real time, since the online span comes from the gap between the
            // two calls.
            Thread.sleep(3000)
            SjsdApi.fastSjsdService!!.endListenerAsync().await()
        }
        launch(UserCenterActivity::class.java)
        waitForText("5.0")                                    // today's rating
        clickText("在线时长")
        val duration = open(OnlineDurationActivity::class.java)
        // 3 s = 0.05 minutes, and the total in hours rounds to 0.00.
        waitForTexts("0.05分钟", SimpleDateFormat("MM月dd日").format(Date()), "0.05", "0.00")   // today's row, today, total hours
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        assertEquals("$month-01", server.lastRequest("onlineDuration/list")!!.requestUrl!!.queryParameter("startTime"))
        pull(duration.get()) { it.autoLoadMore() }
        waitFor("page 2") { server.lastRequest("onlineDuration/list")!!.requestUrl!!.queryParameter("pageNum") == "2" }
        // Loading page 2 adds nothing, so the one day stays the only row.
        assertEquals(1, duration.get().findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
    }

    // ---------------------------------------------------------------- helpers

    /** A trip of the signed-in driver through the app's client, from grab to arrival; paid: launched and paid online. */
    private fun trip(paid: Boolean): String = runBlocking {
        val s = SjsdApi.fastSjsdService!!
        // Every trip takes the same route, and each paid one comes out at 15.46.
        val id = server.placeOrder("13900000009", 30.9409, 118.7587, "宣城站", 30.99, 118.80, "宣城市政府")
        // Each step must succeed in order: grab, arrive at pickup, pick up, arrive at destination.
        assertTrue(s.grabOrderAsync(id).await().isOk())
        assertTrue(s.arriveAppointmentAsync(id).await().isOk())
        assertTrue(s.pickUpPassengerAsync(id, "118.7587", "30.9409").await().isOk())
        assertTrue(s.arriveDestAsync(id, "118.80", "30.99").await().isOk())
        if (paid) {
            assertTrue(s.launchPayOnAsync(id, null, null, null, null, null).await().isOk())
            // Online pay is launched through the client, then marked paid on the server with 1.
            assertTrue(server.markPaid(id, 1))
        }
        id
    }

    /** The screen the last click started, created and shown. */
    private fun <T : Activity> open(type: Class<T>): ActivityController<T> {
        // Takes the next started intent off the queue, so each started screen can be opened only
        // once.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started; on screen: ${visibleTexts()}")
        assertEquals(type.name, intent.component!!.className)
        return screen(type, intent)
    }

    /**
     * Waits until every given text is visible at the same time; the joined texts name the wait.
     */
    private fun waitForTexts(vararg texts: String) = waitFor(texts.joinToString()) { visibleTexts().containsAll(texts.toList()) }

    /** A tap on the screen's view, after the app's double-tap guard (500 ms per view) has passed. */
    private fun tap(activity: Activity, id: Int) {
        Thread.sleep(550)
        activity.findViewById<View>(id).performClick()
        // Idling runs whatever the click posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Finds the field by its hint; the cast fails if no field has that hint.
     */
    private fun typeInto(hint: String, text: String) {
        (findView { it is EditText && it.hint?.toString() == hint } as EditText).setText(text)
    }

    /** The user's pull on a list, once the last pull's header or footer is back: the refresh layout's gesture, with its animation run. */
    private fun pull(activity: Activity, gesture: (SmartRefreshLayout) -> Boolean) {
        val layout = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Each check advances the main looper 100 ms, so the last pull's animation can finish and
        // the layout can return to None.
        waitFor("the list at rest") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); layout.state == RefreshState.None }
        // The gesture returns false when the layout won't take the pull.
        assertTrue("the pull not taken", gesture(layout))
        // Two seconds of looper time lets the pull's animation and its load run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** A tap on the wheel's top row: a value above the chosen one. */
    private fun tapTop(view: View) {
        // A y of 1 lies inside the wheel's top row; down and up at the same point and time make a
        // tap rather than a drag.
        val y = 1f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 2f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.width / 2f, y, 0))
    }

    /**
     * Looks the id up through findView instead of a single activity, which lets it reach the date
     * picker's wheel; the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> windowView(id: Int): T =
        (findView { it.id == id } ?: throw AssertionError("no view ${app.resources.getResourceName(id)} on screen: ${visibleTexts()}")) as T

    companion object {
        const val CAPTAIN = "13800000002"
    }
}
