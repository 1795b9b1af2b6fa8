package io.dcloud.H5B788FC4

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start command of the README (not a test: its name keeps it out of `mvn test`). With the server stand-in
 * running and the app's server setting pointing at it, Robolectric creates the manifest's Application and
 * launches SplashActivity; each screen the app opens is followed and printed with its visible texts, agreeing
 * to the privacy dialogs and logging in at the login screen with a driver created on the stand-in.
 */
class AppLaunch : AppTest() {
    private val screens = HashMap<Activity, ActivityController<out Activity>>()

    @Test
    fun start() {
        say("server stand-in at ${server.url()}; setting config/host = ${server.url()}")
        say("application ${app.javaClass.name}, handed over to ${SjsdApplication.instance.javaClass.name}")
        grantPermissions()
        var activity: Activity = open(Robolectric.buildActivity(SplashActivity::class.java).setup())
        say("tap \"同意\" in the privacy dialog")
        clickText("同意")
        show()
        say("tap \"同意\" in the authorisation dialog")
        clickText("同意")
        activity = follow(activity)
        if (activity is io.dcloud.H5B788FC4.login.LoginActivity) {
            server.addDriver(PHONE, PASSWORD)
            server.approve(PHONE)
            say("driver created on the stand-in: phone $PHONE, password $PASSWORD, approved; logging in")
            activity.findViewById<EditText>(R.id.et_phone).setText(PHONE)
            activity.findViewById<EditText>(R.id.et_password).setText(PASSWORD)
            activity.findViewById<android.view.View>(R.id.iv_read).performClick()
            activity.findViewById<android.view.View>(R.id.tv_login).performClick()
            activity = follow(activity)
        }
        say("reached ${activity.javaClass.simpleName}")
    }

    /** Waits for the screen the activity opens, creates it from the started intent and prints it. */
    private fun follow(from: Activity): Activity {
        var next: Intent? = null
        waitFor("the next screen after ${from.javaClass.simpleName}", 15_000) {
            next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next != null
        }
        val type = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        // The screen left behind pauses and stops; one that finished itself goes away, as the system does it.
        val left = screens.remove(from)?.pause()
        val controller = Robolectric.buildActivity(type, next).setup()
        left?.stop()
        if (from.isFinishing) left?.destroy()
        return open(controller)
    }

    private fun open(controller: ActivityController<out Activity>): Activity {
        val activity = controller.get()
        screens[activity] = controller
        println("== screen: ${activity.javaClass.simpleName}")
        show()
        return activity
    }

    private fun show() {
        repeat(10) { // the screen's network calls come back and its delayed steps run
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        visibleTexts().forEach { println("   " + it.replace('\n', ' ').let { t -> if (t.length > 100) t.take(100) + "…" else t }) }
    }

    private fun say(text: String) = println("-- $text")
}
