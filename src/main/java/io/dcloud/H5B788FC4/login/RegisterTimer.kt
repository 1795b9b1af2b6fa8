/*
 * TimerTask for a countdown whose runs each post to handler, so the blocks run on that handler's
 * thread and sleep only drops by one per post.
 */
package io.dcloud.H5B788FC4.login

import android.os.Handler

import java.util.TimerTask

// 注册验证码定时器
class RegisterTimer(private var sleep: Int  // 等待时间
                    , handler: Handler
                    , val waitBlock: (Int) -> Unit
                    , val againBlock: (Int) -> Unit
): TimerTask() {

    internal var handler: Handler = handler

    /**
     * 每次执行时回调到主线程
     */
    override fun run() {
        handler.post{
            // Starting from 3, successive runs call againBlock with 3, 2, 1, then waitBlock with 0
            // and cancel.
            if(sleep <= 0){
                this.cancel()
                waitBlock(this.sleep)
            }else{
                againBlock(this.sleep)
                sleep --
            }
        }
    }

}
