/*
 * Builds and caches one NetApi client per base URL, reusing the Retrofit setup of SjsdApi but
 * posting every callback to the main thread. It also opens a URL in whatever app handles it.
 */
package io.dcloud.H5B788FC4.net

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.dcloud.H5B788FC4.SjsdApplication
import io.dcloud.H5B788FC4.constant.Constant

/**
 * The Call-based client ([NetApi]) on the main API address, or on another base URL such as the
 * AMap web service. Callbacks run on the main thread.
 */
object NetUtils {
    /**
     * Keyed by base URL. Only the synchronized getNetReq(baseUrl) reads or writes it, so two
     * threads cannot build two clients for one address.
     */
    private val apis = HashMap<String, NetApi>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getNetReq(): NetApi = getNetReq(Constant.netUrl)

    @JvmStatic
    @Synchronized
    fun getNetReq(baseUrl: String): NetApi = apis.getOrPut(baseUrl) {
        // newBuilder keeps the shared OkHttp client and converters from SjsdApi and only swaps the
        // callback executor, so Call callbacks run on the main looper through mainHandler.
        SjsdApi.retrofit(baseUrl).newBuilder()
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(NetApi::class.java)
    }

    /**
     * Opens the url (a web page or another app's link) in a new task; throws when no app can
     * open it.
     */
    @JvmStatic
    fun startNetForOtherApp(url: String) {
        SjsdApplication.instance.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
