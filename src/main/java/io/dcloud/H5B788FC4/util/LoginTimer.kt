/*
 * TimerTask that, on the handler's thread, passes each positive sleep to againBlock and decrements
 * it, then at zero calls waitBlock and cancels.
 */
package io.dcloud.H5B788FC4.util

import android.os.Handler

import java.util.TimerTask

class LoginTimer(private var sleep: Int, internal var handler: Handler, val waitBlock:(Int)->Unit, val againBlock:(Int)->Unit): TimerTask(){
    override fun run() {
        handler.post {
            if (sleep<=0){
                waitBlock.invoke(sleep)
                cancel()
            }else{
                againBlock.invoke(sleep)
                sleep--
            }
        }
    }
}
