/*
 * A one-argument callback that ignores its value and only prints a log line.
 */
package io.dcloud.H5B788FC4.home

object SetPickUpCountDownCallback: (Int) -> Unit {
    override fun invoke(value: Int) {
        println("----------------------isPickUpCountDown = false-------------------------")
    }
}
