/*
 * Sets the JPush alias to the stored user's id with sequence 0; with no user stored, null is
 * passed as the alias.
 */
package io.dcloud.H5B788FC4

import android.content.Context
import cn.jpush.android.api.JPushInterface
import io.dcloud.H5B788FC4.util.Store

// 以当前用户 id 作为极光推送别名
internal class JPushAliasRunnable(private val context: Context) : Runnable {
    override fun run() {
        val user = Store.getInstance().user
        JPushInterface.setAlias(context, 0, user?.id)
    }
}
