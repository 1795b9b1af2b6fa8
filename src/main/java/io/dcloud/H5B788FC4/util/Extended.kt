/*
 * Top-level helpers shared across the app. They hold process-wide values read once (install
 * channel, a random id, package name), do JSON conversion and toasts, throttle clicks, handle view
 * text, visibility and span styling, turn network failures into user messages, check login and
 * start or stop the driver service. Many functions come in pairs: a @JvmName wrapper gives the
 * extension form or the plain form its own JVM name so both can coexist. Most helpers reach
 * appContext, so they need the application instance to exist before they run.
 */
package io.dcloud.H5B788FC4.util

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ParseException
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jalrimex.comm.util.ToastUtil

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.meituan.android.walle.WalleChannelReader

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.SjsdApplication
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.WebServiceStatus
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.manager.WebSocketManager
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.SjsdDriverService

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.UUID
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.Deferred

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * A getter, so every access calls SjsdApplication.getInstance() again instead of caching the
 * instance.
 */
val appContext: SjsdApplication get() = SjsdApplication.getInstance()

val gson = Gson().newBuilder().create()

/**
 * Read once when the file's top-level values initialize; "tencent" is the fallback when no channel
 * can be read from the package.
 */
val channel: String = WalleChannelReader.getChannel(appContext, "tencent")

/**
 * Generated once per process, so every path FileUtil builds from it reuses the same file name
 * until the process restarts.
 */
val randomId = UUID.randomUUID().toString()

/**
 * Unlike appContext, this is evaluated only once, at initialization.
 */
val appPackage = appContext.packageName

/**
 * Gson returns null for null or empty input, hence the nullable result.
 */
fun <T> jsonToObject(jsonStr: String?, classOfT: Class<T>): T? {
    return gson.fromJson(jsonStr, classOfT)
}

@JvmName("jsonToObjectOf")
fun <T> String?.jsonToObject(classOfT: Class<T>): T? = jsonToObject(this, classOfT)

fun getString(resId: Int): String {
    return appContext.getString(resId)
}

fun toastError(message: String) {
    ToastUtil.showErrorToast(message)
    // Error toasts are also written to the log file and to logcat; success and warning toasts are
    // not.
    io.dcloud.H5B788FC4.tool.FileUtil.writeLog("toastError    $message")
    Log.i("", "toastError: $message")
}

@JvmName("toastErrorOf")
fun String.toastError() = toastError(this)

fun toastSuccess(message: String) {
    ToastUtil.showSuccessToast(message)
}

fun toastWarn(message: String) {
    ToastUtil.showWarnToast(message)
}

@JvmName("toastWarnOf")
fun String.toastWarn() = toastWarn(this)

fun objectToJson(any: Any): String {
    return gson.toJson(any)
}

@JvmName("objectToJsonOf")
fun Any.objectToJson(): String = objectToJson(this)

fun loge(tag: String, content: String?) {
    // A null content logs the tag itself as the message.
    Log.e(tag, if (content == null) tag else content)
}

/**
 * Per-view delay stored in a view tag; it defaults to -1 when never set, so the time check in
 * clickEnable always passes.
 */
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1L
    set(value) {
        setTag(1123461123, value)
    }

/**
 * Last accepted-or-rejected click time, defaulting to 0, so the first click on a view always
 * passes.
 */
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0L
    set(value) {
        setTag(1123460103, value)
    }

/**
 * Setting the listener replaces any earlier click listener on the view, and the delay is kept per
 * view through its tag.
 */
fun <T : View> T.clickWithTrigger(time: Long = 500L, block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

private fun <T : View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    // Example: delay 500, last click at 1000, new click at 1300 gives 300 < 500, so it is
    // rejected; because the time is saved even when rejected, rapid taps keep pushing the window
    // forward.
    val enable = currentTime - triggerLastTime >= triggerDelay
    triggerLastTime = currentTime
    return enable
}

fun TextView.getTextStr(): String {
    // Removes every space, not only the outer ones: " 138 0000 " becomes "1380000".
    return text.trim().toString().replace(" ", "")
}

@get:JvmName("textStrOf")
val TextView.textStr: String
    get() = getTextStr()

fun EditText.isNullOrEmpty(): Boolean {
    // True for null, empty or whitespace-only text.
    return text?.trim().isNullOrEmpty()
}

fun EditText.getTextStr(): String {
    return text.trim().toString().replace(" ", "")
}

@JvmName("getTextStrOf")
fun getTextStr(editText: EditText): String = editText.getTextStr()

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.setInVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setDrawable(textView: TextView, direct: Int, drawable: Drawable) {
    // 这一步必须要做,否则不会显示.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // 0 sets the drawable on the left, 1 on top, 2 on the right, 3 on the bottom, and -1 clears
    // all four; any other value changes nothing, and the receiver view is not used.
    when (direct) {
        -1 -> textView.setCompoundDrawables(null, null, null, null)
        0 -> textView.setCompoundDrawables(drawable, null, null, null)
        1 -> textView.setCompoundDrawables(null, drawable, null, null)
        2 -> textView.setCompoundDrawables(null, null, drawable, null)
        3 -> textView.setCompoundDrawables(null, null, null, drawable)
    }
}

/**
 * Every cookie string is split on ';' and its parts go into a HashSet, so repeated parts collapse
 * and the original order is lost. Example: ["a=1;p=/", "b=2;p=/"] yields a=1, p=/, b=2 once each,
 * joined in set order.
 */
fun encodeCookie(cookies: List<String>): String {
    val sb = StringBuilder()
    val set = HashSet<String>()
    cookies.map {
        val cookie = it.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        cookie
    }.forEach {
        //整理
        it.filter { !set.contains(it) }.forEach { set.add(it) }
    }
    val ite = set.iterator()
    while (ite.hasNext()) {
        val cookie = ite.next()
        sb.append(cookie).append(";")
    }
    // Drops the trailing separator left by the loop.
    val last = sb.lastIndexOf(";")
    if (last >= 0 && sb.length - 1 == last) {
        sb.deleteCharAt(last)
    }
    return sb.toString()
}

/**
 * Inline, so the blocks may return from the caller; a CancellationException is only printed and
 * never reaches catchBlock.
 */
inline fun tryCatch(
    catchBlock: (Throwable) -> Unit = {},
    tryBlock: () -> Unit
) {
    try {
        tryBlock()
    } catch (e: CancellationException) {
        e.printStackTrace()
    } catch (e: Throwable) {
        e.printStackTrace()
        catchBlock(e)
    }
}

/**
 * Returns null for a null receiver and Unit otherwise; an inactive job is left alone.
 */
fun Deferred<*>?.cancelByActive(): Unit? {
    return this?.let {
        try {
            if (it.isActive) {
                it.cancel()
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

@JvmName("cancelByActiveOf")
fun cancelByActive(deferred: Deferred<*>?): Unit? = deferred.cancelByActive()

fun PayloadResult?.isOk(): Boolean {
    return this?.status != null && this.status == 200
}

@JvmName("isOkOf")
fun isOk(result: PayloadResult?): Boolean = result.isOk()

fun setTextSizeAndColor(
    textView: TextView?,
    content: String?,
    startIndex: Int,
    endIndex: Int,
    size: Float,
    color: Int? = null
) {
    val spannable = SpannableString(content)
    // The span sets the size in pixels converted from sp, and also sets the text colour when a
    // colour resource id is given.
    val sizeSpan = object : AbsoluteSizeSpan(ScreenUtils.sp2px(appContext, size)) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            color?.let {
                ds.color = ContextCompat.getColor(appContext, it)
            }
        }
    }
    // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unstyled; the indices must lie
    // within content or setSpan throws.
    spannable.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView?.text = spannable
}

fun setTextForegroundColor(
    textView: TextView?,
    content: String?,
    startIndex: Int,
    endIndex: Int,
    color: Int
) {
    val spannable = SpannableString(content)
    // Applies a fixed 28sp size together with the colour.
    val sizeSpan = object : AbsoluteSizeSpan(ScreenUtils.sp2px(appContext, 28f)) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(appContext, color)
        }
    }
    spannable.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView?.text = spannable
}

fun getErrorMessage(exception: Throwable): String? {
    // For HTTP errors the message comes from the "msg" field of the JSON error body; with no body
    // the result is an empty string.
    return if (exception is HttpException) {
        val ex = exception as HttpException?
        var errStr: String? = ""
        if (ex?.response()?.errorBody() != null) {
            try {
                // string() consumes the error body, so it can be read only once here; if parsing
                // fails, the exception's own message is used instead.
                errStr =
                    JSONObject(ex.response()?.errorBody()?.string() ?: null)
                        .getString("msg")
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                e.printStackTrace()
                exception.message()?.let { errStr = it }
            }
        }
        // A 401 closes the socket, clears the stored user and token, and opens login; NEW_TASK is
        // needed because the activity is started from the application context.
        if (ex?.code() == 401) {
            WebSocketManager.getInstance().close()
            clearUser()
            appContext.startActivity(Intent(appContext, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        return errStr
    } else if (exception is JsonParseException
        || exception is JSONException
        || exception is ParseException
    ) {
        // Each known failure type maps to a fixed string resource.
        getString(R.string.network_request_message12)
    } else if (exception is ConnectException) {
        getString(R.string.network_request_message13)
    } else if (exception is SSLHandshakeException) {
        getString(R.string.network_request_message14)
    } else if (exception is CertPathValidatorException) {
        getString(R.string.network_request_message15)
    } else if (exception is SSLPeerUnverifiedException) {
        getString(R.string.network_request_message16)
    } else if (exception is ConnectTimeoutException
        || exception is SocketTimeoutException
    ) {
        getString(R.string.network_request_message17)
    } else if (exception is ClassCastException) {
        getString(R.string.network_request_message18)
    } else if (exception is UnknownHostException) {
        getString(R.string.network_request_message20)
    } else {
        // Any other failure falls back to its raw message, which may be null.
        exception.message
    }
}

@JvmName("getErrorMessageOf")
fun Throwable.getErrorMessage(): String? = getErrorMessage(this)

fun exitProgressOrderDialog(activity: Activity, block: () -> Unit) {
    // Shows a non-cancelable dialog with the order-running text, and the block is passed in as its
    // callback.
    CommDialogUtils.getInstance().showCommonDialog(
        activity,
        getString(R.string.order_running), null, false, {
            block()
        })
}

@JvmName("exitProgressOrderDialogOf")
fun Activity.exitProgressOrderDialog(block: () -> Unit) = exitProgressOrderDialog(this, block)

fun hindPhoneCenter(textView: TextView, content: String?) {
    // Keeps the first three and the last four characters: "13812345678" becomes "138****5678".
    textView.text =
        "${content?.substring(0, 3)}****${content?.substring(content.length - 4, content.length)}"
}

@JvmName("hindPhoneCenterOf")
fun TextView.hindPhoneCenter(content: String?) = hindPhoneCenter(this, content)

/**
 * Both blocks are optional, so a missing branch does nothing.
 */
fun checkLogin(loginBlock: (() -> Unit)? = null, unLoginBlock: (() -> Unit)? = null) {
    if (Store.getInstance().checkLogin()) {
        loginBlock?.invoke()
    } else {
        unLoginBlock?.invoke()
    }
}

/** The form callers write as `checkLogin { … }`: the block runs for a logged-in user. */
fun checkLogin(loginBlock: () -> Unit) = checkLogin(loginBlock, null)

/**
 * Clears both the user record and the token.
 */
fun clearUser() {
    Store.getInstance().clearUser()
    Store.getInstance().clearToken()
}

fun closeWebService() {
    // Only posts a status event; the subscribers decide what stops.
    EventBusProvider.getInstance().post(WebServiceStatus(false))
}

fun startService(act: Activity) {
    // Starts the service only when location permission is granted and the service is not already
    // running, so it never starts twice.
    if (PermissionUnit.checkLocationPermissions(act)) {
        if (!ScreenUtils.isServiceWork(act, SjsdDriverService::class.java.name)) {
            SjsdDriverService.start(act)
        }
    }
}

fun stopService(act: Activity) {
    if (ScreenUtils.isServiceWork(act, SjsdDriverService::class.java.name)) {
        SjsdDriverService.stop(act)
    }
}

fun getRequestBody(map: HashMap<String, Any>): RequestBody {
    val jsonObject = JSONObject()
    try {
        for ((key, value) in map) {
            // If a put throws, the remaining entries are skipped, but the body is still built from
            // the entries already added.
            jsonObject.put(key, value)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(),
        jsonObject.toString()
    )
}

fun getSjsdHost(): String {
    return Constant.netUrl
}

fun getDefaultRegion(region: String?): String {
    // A null region becomes the fixed default region literal.
    return if (region == null) "宣州区" else region
}
