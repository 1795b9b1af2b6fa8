/*
 * Base class for the Robolectric job tests, which run the app against a local AppServer. Before
 * each test it starts the server, takes the Robolectric application and writes the server's url
 * into the "config" preferences under "host". Tests sign in through the app's own API client, then
 * build screens and the driver service with screen(), launch() and startDriverService(). Each of
 * these records its controller in built, so stopServer can tear them down in reverse order. The
 * waiting helpers idle the main looper in a loop while real network calls return. The view helpers
 * read every window root of WindowManagerGlobal by reflection, so dialogs and pop-ups are searched
 * as well as activities.
 */
package io.dcloud.H5B788FC4

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import appserver.AppServer
import com.amap.api.navi.AMapNavi
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.appContext
import io.dcloud.H5B788FC4.webservice.SjsdDriverService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ComponentController
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * What every job test shares: the server stand-in on this machine with the app's server setting
 * pointing at it, a driver account on it, and the waiting and looking that a user does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: AppServer
    lateinit var app: Application

    @Before
    fun startServer() {
        // start() returns the running server, so url() below already answers.
        server = AppServer().start()
        app = RuntimeEnvironment.getApplication()
        setHost(server.url())
    }

    /**
     * commit() writes synchronously, so the host is stored before the next call or screen.
     * ListenTest uses this to point the app at a closed port and back.
     */
    fun setHost(host: String) = app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("host", host).commit()

    @After
    fun stopServer() {
        built.reversed().forEach { // so that nothing of this test hears the next test's events
            // Only activities are paused and stopped; services go straight to destroy. runCatching
            // keeps one failing teardown from skipping the rest and the server stop.
            runCatching { (it as? ActivityController<*>)?.pause()?.stop() }
            runCatching { it.destroy() }
        }
        // Runs after the screens that used navigation are destroyed and before the server goes
        // away.
        AMapNavi.destroy()
        server.stop()
    }

    /** The app's permissions granted, as a user does at the first start. */
    fun grantPermissions() {
        // Robolectric grants these to the application at once, with no system dialog.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** A driver account on the server, logged in on the app with the token and profile saved by the app's own client. */
    fun signIn(phone: String = PHONE, approved: Boolean = true) {
        server.addDriver(phone, PASSWORD)
        // With approved = false the account stays unapproved, which MainScreenTest needs for the
        // page of a driver awaiting approval.
        if (approved) server.approve(phone)
        logIn(phone)
        // Clearing the first-start flag makes SplashActivity skip the consent dialogs that
        // StartTest goes through.
        Store.getInstance().setFirstStart(false)
    }

    /** An existing driver logged in through the app's client. */
    fun logIn(phone: String) = runBlocking {
        // runBlocking waits for each Deferred in turn, so the token is saved before the profile is
        // asked for.
        Store.getInstance().saveToken(SjsdApi.fastSjsdService!!.loginAsync(phone, PASSWORD).await().data)
        Store.getInstance().setUser(SjsdApi.fastSjsdService!!.getUserInfoAsync().await().data)
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so the
     * controller holds a resumed, visible screen, recorded for teardown.
     */
    fun <T : Activity> screen(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { built.add(it) }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T = screen(type, intent).get()

    /** The screen the intent starts, checked to be of the class. */
    fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        // A null intent or one naming another class fails here, because the class name on the
        // right is then null or different.
        assertEquals(type.name, intent?.component?.className)
        return launch(type, intent)
    }

    /**
     * setText runs the field's TextWatchers, so listeners see the text as if it were typed.
     */
    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** clickText after the app's double-tap guard (500 ms per view) has passed. */
    fun tapText(text: String) {
        // 550 ms of real time is 50 ms past the guard's 500 ms.
        Thread.sleep(550)
        clickText(text)
    }

    /** The text of the app's own toast view. */
    fun toast(): String? {
        // Idling first lets a toast that is still being posted become the latest. The result is
        // null when no toast was shown or its view lacks R.id.toast_tv, which is the case
        // lastToast falls back from.
        ShadowLooper.idleMainLooper()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString()
    }

    /** The text of the last toast, the app's own toast view or a plain one. */
    fun lastToast(): String? = toast() ?: ShadowToast.getTextOfLatestToast()

    /** Runs the main looper until the condition holds, while the app's network calls come back. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline is wall-clock time because the network replies arrive on other threads in
        // real time. Each round idles the main looper so their posted callbacks run, checks the
        // condition, then sleeps 20 ms, which gives roughly 500 rounds for the 10 000 ms default.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            // The failure lists every visible text, so a stuck screen shows what it displayed
            // instead.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; on screen: ${visibleTexts()}")
            Thread.sleep(20)
        }
    }

    /** The texts the user sees in every window (activities, dialogs, pop-ups), top window last. */
    fun visibleTexts(): List<String> = windowViews().flatMap { texts(it) }

    /**
     * Matches any visible text containing the string, while viewWithText and clickText need the
     * whole text to be equal.
     */
    fun waitForText(text: String) = waitFor("\"$text\"") { visibleTexts().any { it.contains(text) } }

    /** The view of the topmost window that shows the text. */
    fun viewWithText(text: String): View = findView { it is TextView && it.text?.toString() == text }
        ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts()}")

    /** The first view of the topmost window that passes the test. */
    fun findView(test: (View) -> Boolean): View? = windowViews().reversed().firstNotNullOfOrNull { find(it, test) }

    fun clickText(text: String) {
        // Throws AssertionError when no shown TextView has exactly this text.
        val view = viewWithText(text)
        var clickable: View? = view
        // Walks up to the first clickable ancestor, the way a tap on a row's label reaches the
        // row's listener. If none is clickable, the text view itself is clicked.
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: view).performClick()
        // Runs what the click posted, such as a dialog show or a screen start.
        ShadowLooper.idleMainLooper()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next start and
     * null once none is left.
     */
    fun nextActivity(from: Activity): Class<*>? =
        shadowOf(from).nextStartedActivity?.component?.className?.let { Class.forName(it) }

    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        // WindowManagerGlobal is hidden platform API, so it is reached by reflection. mViews holds
        // the root of each added window in the order added, which puts the top window last.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // The copy keeps windows added or removed later from changing the list during iteration;
        // roots not shown are dropped.
        return ArrayList(field.get(instance) as List<View>).filter { it.isShown }
    }

    /**
     * A hidden subtree is skipped whole, blank texts are left out, and non-text leaves add
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order search: a group that passes is returned before any of its children is tried.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** The driver service that the app asked to start, created and started as the system does. */
    fun startDriverService(): SjsdDriverService {
        // Each nextStartedService call removes its intent, and the sequence ends at null. This
        // drains started services until the driver service's intent turns up; first() throws
        // NoSuchElementException if the app never started it.
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SjsdDriverService::class.java.name }
        // Flags 0 and start id 1 are what a first start delivers to onStartCommand.
        return buildDriverService(intent).startCommand(0, 1).get()
    }

    /** The driver service created as the system does, from the intent that started it if one is given. */
    fun buildDriverService(intent: Intent? = null): ServiceController<SjsdDriverService> =
        Robolectric.buildService(SjsdDriverService::class.java, intent).create().also { built.add(it) }

    /** A GPS fix, for the screens (this test's application) and the service (appContext, the first Application of the JVM: util/Extended.kt). */
    fun fix(lat: Double, lng: Double) {
        // Accuracy is 5 m. Both the wall clock and elapsed realtime are set to now, so the
        // position is dated to the moment it is sent.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // setOf keeps one entry when both contexts are the same Application, so each
        // LocationManager gets the position once.
        for (context in setOf(app, appContext)) shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /** The signed-in driver listening on the work bench, the push channel open and the position on the server. */
    fun goOnline(): MainActivity {
        grantPermissions()
        signIn()
        val main = launch(MainActivity::class.java)
        startDriverService()
        // The push is retried every round until server.push reports a count above 0, which this
        // wait takes as the service's channel being connected.
        waitFor("the push channel") { server.push(PHONE, """{"type":0}""") > 0 }
        clickText("开始听单")
        waitForText("听单中")
        fix(30.9409, 118.7587)
        // Moves looper time on by 2 s so the service's delayed work after the new position runs
        // before the wait for lastSocketMessage(1).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        waitFor("the driver's position on the server") { server.lastSocketMessage(1) != null }
        return main
    }

    /** The activities and services that launch() and startDriverService() built. */
    private val built = ArrayList<ComponentController<*, *>>()

    companion object {
        const val PHONE = "13800000001"
        const val PASSWORD = "abc12345"
    }
}
