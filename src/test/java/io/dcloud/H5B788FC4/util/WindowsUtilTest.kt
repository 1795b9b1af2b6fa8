/*
 * Puts MainActivity into listening and sends it to the background. It then checks three things: a
 * floating view with the two-line listening text appears, tapping that view starts MainActivity,
 * and the view is gone after the activity resumes.
 */
package io.dcloud.H5B788FC4.util

import android.view.MotionEvent
import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The floating bubble that shows the listening state while the app is in the background. */
class WindowsUtilTest : AppTest() {

    @Test
    fun theBubbleShowsTheListeningStateInTheBackgroundAndATapOpensTheApp() {
        grantPermissions()
        signIn()
        // This is set before the activity is built, so the overlay check already passes when
        // listening starts.
        ShadowSettings.setCanDrawOverlays(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        clickText("开始听单")
        waitForText("听单中")
        main.pause().stop() // the driver goes to the home screen
        waitForText("听单中\n打开应用")

        val bubble = viewWithText("听单中\n打开应用").rootView
        // A down and an up at one point, 50 ms apart with no move between, form a tap rather than
        // a drag.
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // nextStartedActivity takes the oldest start not yet taken from the shadow application, so
        // this must be the tap's start.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        main.start().resume() // back in the app: no bubble
        // The in-app listening text has no newline, so only a two-line text like the bubble's
        // fails this check.
        assertFalse(visibleTexts().any { it.startsWith("听单中\n") })
        main.pause().stop().destroy()
    }
}
