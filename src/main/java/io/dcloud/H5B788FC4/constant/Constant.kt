/*
 * Builds every server address from one host that is worked out again on each read, and holds the
 * permission lists and the idle-position report settings. host checks the stored override first
 * and then the environment switch; each address appends its own path to it. WSSURL swaps the
 * leading "http" for "ws", so an https host gives a wss address and an http host a ws one, then
 * appends "ws" after the trailing slash.
 */
package io.dcloud.H5B788FC4.constant

import android.Manifest
import android.content.Context
import io.dcloud.H5B788FC4.BuildConfig
import io.dcloud.H5B788FC4.SjsdApplication

/**
 * Server addresses and app-wide settings. The host comes from the "config" preferences that
 * LoginActivity.change() writes: "netUrl" 1 = test, 2 = production (default); a "host" string,
 * when set, replaces the default host. Every address is read anew, so a switch takes effect on the
 * next client built from it.
 */
object Constant {
    /**
     * Both fallback hosts end in "/", so paths are appended without adding a separator.
     */
    private const val TEST_HOST = "https://test.rideapp.example/"
    private const val PRODUCTION_HOST = "https://rideapp.example/"

    /**
     * A getter, not a stored value, so the application is asked for the preferences on every
     * access.
     */
    private val config
        get() = SjsdApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE)

    /** The server host, ending in "/". */
    val host: String
        get() {
            val prefs = config
            val host = prefs.getString("host", null)
            // An empty override counts as unset and falls through to the netUrl switch.
            if (!host.isNullOrEmpty()) {
                // An override "x" becomes "x/"; one that already ends in "/" is kept as it is.
                return if (host.endsWith("/")) host else "$host/"
            }
            // A missing netUrl reads as 2, so only an explicit 1 selects the test host; any other
            // number gives production.
            return if (prefs.getInt("netUrl", 2) == 1) TEST_HOST else PRODUCTION_HOST
        }

    /** Main API */
    val netUrl: String
        get() = host + "api/"

    /** Second API (fastSjsdService1) */
    val netUrl1: String
        get() = host + "api2/"

    /** Push API (sjsdPushService) */
    val pushUrl: String
        get() = host + "push/"

    /** WebSocket of the push channel; opened with "?Authorization=" + token */
    val WSSURL: String
        get() = host.replaceFirst(Regex("^http"), "ws") + "ws"

    /** Image URL prefix */
    val picUrl: String
        get() = host + "pic/"

    /** 隐私政策 */
    val policy: String
        get() = host + "web/policy.html"

    /** 服务协议 */
    val serviceContract: String
        get() = host + "web/contract.html"

    /** Tencent COS bucket */
    val COS_NAME = "YOUR_COS_BUCKET"

    /** Idle position report: 1 = real fix, 2 = fixed test point, 3 = point picked on the map */
    var REPORT_LONLAT_AREA = 1
    /**
     * All three start with no point; nothing in this object sets them, so readers must handle null
     * coordinates.
     */
    var SELECT_LONGITUDE: Double? = null
    var SELECT_LATITUDE: Double? = null
    var SELECT_REPORT = ""

    val addressPermission = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val needPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Compared with needPermissions, this list adds background location and leaves out write
     * storage.
     */
    val needPermissionsForQ = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    val recordPermission = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * The patch version on the about screen is the build's version name.
     */
    fun getPathVersion(): String = BuildConfig.VERSION_NAME
}
