/*
 * Runs Runnables on one shared thread pool, reached through a singleton that is created lazily and
 * under a lock. async wraps each task so that an Exception is printed rather than thrown, and
 * returns the pool's Future, or null for a null task.
 */
package io.dcloud.H5B788FC4.webservice

import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor private constructor() {
    val POOL = ThreadPoolExecutor(2, 10, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue())

    fun async(task: Runnable?): Future<*>?{
        return task?.run { POOL.submit {
            try {
                task.run()
            }catch (th:Exception){
                th.printStackTrace()
            }
        } }
    }

    companion object {
        val instance: TaskExecutor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            TaskExecutor()
        }
    }

}
