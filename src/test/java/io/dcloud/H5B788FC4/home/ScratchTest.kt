package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.AppTest
import io.dcloud.H5B788FC4.MainActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScratchTest : AppTest() {
    @Test
    fun scratch() {
        grantPermissions()
        signIn()
        val main = launch(MainActivity::class.java)
        waitFor("user info") { server.lastRequest("serviceTel") != null }
        val end = System.currentTimeMillis() + 3000
        waitFor("3s") { System.currentTimeMillis() > end }
        println("USER: " + io.dcloud.H5B788FC4.util.Store.getInstance().user)
        main.supportFragmentManager.fragments.forEach { println("FRAG " + it + " hidden=" + it.isHidden + " view=" + it.view?.visibility) }
        println("TEXTS1: " + visibleTexts())
        println("SERVICE: " + shadowOf(app).nextStartedService)
        clickText("听单模式")
        waitFor("listen/start") { server.lastRequest("listen/start") != null }
        waitFor("x") { true }
        println("TEXTS2: " + visibleTexts())
    }
}
