/*
 * Keeps app-wide settings and session data under fixed string keys: permission and first-launch
 * flags, the user and token, order timings and reason lists, driver distance and position, prices
 * and a few strings. Each method declares a local property delegated to Preference with a key and
 * a default, then reads it or assigns it. Scalars are stored as they are, while lists, the user
 * and LatLng are written as JSON by one shared Gson and parsed back with TypeToken types. Getters
 * catch failures (Throwable for most, Exception for the JSON ones), print them and return a fixed
 * fallback. The single instance comes from the companion's synchronized lazy, and the property
 * forms near the end forward to the same methods.
 */
package io.dcloud.H5B788FC4.util

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dcloud.H5B788FC4.base.Preference
import io.dcloud.H5B788FC4.bean.BeanNotice
import io.dcloud.H5B788FC4.bean.UserBean
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode

/**
 * The constructor is private, so code outside this class reaches it only through the companion's
 * instance or getInstance().
 */
class Store private constructor() {


    //保存权限是否全部授予
    fun setAllPermissionsAllGranted(allGranted: Boolean) {
        // Every setter and clear method below follows this shape: the delegate is declared with
        // the key and a default, and the assignment on the next line is what calls the delegate's
        // setter for that key.
        var spAllGranted by Preference("all_granted", allGranted)
        spAllGranted = allGranted
    }

    //判断权限是否全部授予
    fun isAllPermissionsAllGranted(): Boolean {
        try {
            val spAllGranted by Preference("all_granted", false)
            return spAllGranted
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        // Reached only when the read throws; the result is then true, unlike the false passed as
        // the default above.
        return true;
    }

    //    保存安全公告
    fun saveNoticeSafe(data: List<BeanNotice.DataBean>) {
        var spNoticeSafe by Preference("notice_safe", GSON.toJson(data))
        spNoticeSafe = (GSON.toJson(data))
    }

    //    获取安全公告
    fun getNoticeSafe(): MutableList<BeanNotice.DataBean>? {
        try {
            val spNoticeSafe by Preference("notice_safe", "")
            // An empty string, the default passed above, is taken to mean no list was saved, so
            // null is returned without parsing.
            if (!TextUtils.isEmpty(spNoticeSafe)) {
                // TypeToken carries the generic element type that a plain class literal would lose
                // to erasure; Gson builds an ArrayList for a List type, which is why the result
                // can be returned as MutableList.
                return GSON.fromJson(spNoticeSafe, object : TypeToken<List<BeanNotice.DataBean>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null covers both an empty stored string and a parse failure caught above.
        return null;
    }

    //判断是否第一次启动
    fun setFirstStart(isFirstStart: Boolean) {
        var spFirstStart by Preference("first_start", isFirstStart)
        spFirstStart = isFirstStart
    }

    //判断是否第一次启动
    fun isFirstStart(): Boolean {
        try {
            // True is passed as the default, and the catch path also returns true, so only a
            // stored false makes this report a later start.
            val spFirstStart by Preference("first_start", true)
            return spFirstStart
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return true;
    }

    /**
     * 保存用户信息
     * @param user
     */
    fun setUser(user: UserBean?) {
        // A null user is ignored, so this never clears what is stored; clearUser does that.
        user?.let {
            var spUser by Preference("UserBean", GSON.toJson(user))
            spUser = GSON.toJson(user)
        }
    }

    //清空用户实体类信息
    fun clearUser() {
        // Writes "{}" instead of an empty string, so getUser parses it into an object rather than
        // returning null, and checkLogin must then rely on that object's account being empty.
        var spUser by Preference("UserBean", "{}")
        spUser = "{}"
    }

    //    获取用户实体类信息
    fun getUser(): UserBean? {
        try {
            val spUser by Preference("UserBean", "")
            if (!TextUtils.isEmpty(spUser)) {
                return GSON.fromJson(spUser, object : TypeToken<UserBean>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    //    再次判断是否登录
    fun checkLogin(): Boolean {
        val account = getUser()?.account
        // Both checks must pass: for example, after clearToken alone this is false even though the
        // user is still stored, and after clearUser alone it depends on the parsed account.
        return (!TextUtils.isEmpty(account) && getToken().isNotEmpty())
    }


    //保存当前token
    fun saveToken(token: String?) {
        // A null token is stored as "", the same value getToken returns after clearToken or on
        // failure.
        var spToken by Preference("user_token", token.orEmpty())
        spToken = token.orEmpty()
    }

    //获取当前token
    fun getToken(): String {
        try {
            val spToken by Preference("user_token", "")
            return spToken
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return "";
    }

    //清空token
    fun clearToken() {
        var spToken by Preference("user_token", "")
        spToken = ""
    }

    //保存待接单页面倒计时时长
    fun saveWaitDuration(duration: Int) {
        var spWaitDuration by Preference("wait_duration", duration)
        spWaitDuration = duration
    }

    //获取待接单页面倒计时时长
    fun getWaitDuration(): Int {
        try {
            // 300 is passed as the default and is also the fallback below, so a read that fails or
            // finds no usable value gives 300 either way.
            val spWaitDuration by Preference("wait_duration", 300)
            return spWaitDuration
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 300
    }

    //保存待接单页面倒计时时长
    fun saveWaitOrderDuration(duration: Int) {
        // Uses its own key, separate from wait_duration, so the two durations are saved and read
        // independently.
        var spWaitOrderDuration by Preference("wait_order_duration", duration)
        spWaitOrderDuration = duration
    }

    //获取待接单页面倒计时时长
    fun getWaitOrderDuration(): Int {
        try {
            val spWaitOrderDuration by Preference("wait_order_duration", 300)
            return spWaitOrderDuration
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 300
    }


    //    保存取消订单原因
    fun saveCancelOrderReason(data: MutableList<String>) {
        // The whole list is replaced by its JSON array text; for example, ["a","b"] is stored and
        // getCancelOrderReason parses it back to a two-element list.
        var spCancelReason by Preference("cancel_reason", GSON.toJson(data))
        spCancelReason = (GSON.toJson(data))
    }

    //获取取消订单原因
    fun getCancelOrderReason(): MutableList<String>? {
        try {
            val spCancelReason by Preference("cancel_reason", "")
            if (!TextUtils.isEmpty(spCancelReason)) {
                return GSON.fromJson(spCancelReason, object : TypeToken<List<String>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null;
    }

    //    保存拒绝订单原因
    fun saveRefuseOrderReason(data: MutableList<String>) {
        // Stored under its own key in the same JSON array form as the cancel reasons.
        var spRefuseReason by Preference("refuse_reason", GSON.toJson(data))
        spRefuseReason = (GSON.toJson(data))
    }

    //获取拒绝订单原因
    fun getRefuseOrderReason(): MutableList<String>? {
        try {
            val spRefuseReason by Preference("refuse_reason", "")
            if (!TextUtils.isEmpty(spRefuseReason)) {
                return GSON.fromJson(spRefuseReason, object : TypeToken<List<String>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null;
    }


    //保存司机实际行驶距离
    fun saveDriverActualDistance(distance: Float) {
        // The stored value is overwritten rather than added to, so any accumulation of distance
        // has to happen in the caller before saving.
        var spActualDistance by Preference("actual_distance", distance)
        spActualDistance = distance
    }

    //获取司机实际行驶距离
    fun getDriverActualDistance(): Float {
        try {
            val spActualDistance by Preference("actual_distance", 0F)
            return spActualDistance
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 0F
    }

    //清空司机实际行驶距离
    fun clearDriverActualDistance() {
        // Clearing writes 0 instead of removing the key, so getDriverActualDistance then returns
        // 0.
        var spActualDistance by Preference("actual_distance", 0F)
        spActualDistance = 0F
    }


    //保存上一次司机的位置
    fun saveLastLatLng(lastLatLng: LatLng) {
        // Gson serializes the LatLng's fields reflectively, and getLastLatLng rebuilds the object
        // the same way from this text.
        var spLatLng by Preference("LatLng", GSON.toJson(lastLatLng))
        spLatLng = GSON.toJson(lastLatLng)
    }

    //获取上一次司机的位置
    fun getLastLatLng(): LatLng? {
        try {
            val spLatLng by Preference("LatLng", "")
            if (!TextUtils.isEmpty(spLatLng)) {
                return GSON.fromJson(spLatLng, object : TypeToken<LatLng>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null;
    }

    //清空上一次司机的位置
    fun clearLastLatLng() {
        // The empty string written here is what getLastLatLng treats as no saved position, so it
        // returns null.
        var spLatLng by Preference("LatLng", "")
        spLatLng = ""
    }

    //保存客服电话
    fun saveServicePhone(servicePhone: String) {
        // Stored as plain text; getServicePhone returns "" both when the read fails and when ""
        // was passed as the default.
        var spServicePhone by Preference("service_phone", servicePhone)
        spServicePhone = servicePhone
    }

    //获取客服电话
    fun getServicePhone(): String {
        try {
            val spServicePhone by Preference("service_phone", "")
            return spServicePhone
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }

    //    保存录音路径
    fun saveRecordPath(path: String) {
        // The path string is stored unchanged; nothing here checks that the path exists.
        var spRecordPath by Preference("record_path", path)
        spRecordPath = path
    }

    //获取录音路径
    fun getRecordPath(): String {
        try {
            val spRecordPath by Preference("record_path", "")
            return spRecordPath
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }

    //    获取城市区县信息
    fun getCityDistrict(): String {
        try {
            val spCityDistrict by Preference("city_district", "")
            return spCityDistrict
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return ""
    }

    //    保存城市区县信息
    fun setCityDistrict(path: String) {
        // Unlike the other setters, the default here is "" rather than the new value; the
        // assignment on the next line still writes path.
        var spCityDistrict by Preference("city_district", "")
        spCityDistrict = path
    }


    //    保存超时单加价比例
    fun saveTimeoutPrice(scale: Float) {
        // Stored as a Float under timeout_price, next to the Int saved by saveTimeout under
        // timeout.
        var spTimeoutPrice by Preference("timeout_price", scale)
        spTimeoutPrice = scale
    }

    /**
     *
     *      获取超时单加价比例
     */
    fun getTimeoutPrice(): Float {
        try {
            val spTimeoutPrice by Preference("timeout_price", 0F)
            return spTimeoutPrice
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 1F
    }

    /**
     *
     *      保存超时单时间
     */
    fun saveTimeout(scale: Int) {
        // The parameter is named scale but is stored as the Int read back by getTimeout, with 0 as
        // both its default and its fallback.
        var spTimeout by Preference("timeout", scale)
        spTimeout = scale
    }

    /**
     *
     *      获取超时单时间
     */
    fun getTimeout(): Int {
        try {
            val spTimeout by Preference("timeout", 0)
            return spTimeout
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 保存最小提现金额
     */
    fun saveWithdrawalMinMoney(money: Float) {
        // Stored under a camel-case key, unlike the snake_case keys of most other entries.
        var spWithdrawalMinMoney by Preference("withdrawalMinMoney", money)
        spWithdrawalMinMoney = money
    }


    /**
     *
     *      获取最小提现金额
     */
    fun getWithdrawalMinMoney(): Float {
        try {
            val spWithdrawalMinMoney by Preference("withdrawalMinMoney", 0F)
            return spWithdrawalMinMoney
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 0F
    }

    /**
     * 保存起步价
     */
    fun saveStartingPrice(price: Float) {
        var spStartingPrice by Preference("starting_price", price)
        spStartingPrice = price
    }


    /**
     *
     *      获取起步价
     */
    fun getStartingPrice(): Float {
        try {
            val spStartingPrice by Preference("starting_price", 0F)
            return spStartingPrice
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 16F
    }

    /**
     * 保存司机当前途经的地点
     */
    fun saveCurrentPlace(palce: String) {
        // The parameter name palce is used as it stands, and the text is stored unchanged under
        // current_place.
        var spCurrentPlace by Preference("current_place", palce)
        spCurrentPlace = palce
    }


    /**
     *  获取司机当前的地点
     */
    fun getCurrentPlace(): String {
        try {
            val spCurrentPlace by Preference("current_place", "")
            return spCurrentPlace
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return ""
    }
    //接单页面 站排顺次用

    /**
     *  保存接单页面 站排顺次用的返回值
     */
    fun setReceiveOrderAppPagePermission(status: Int) {
        // An Int status is stored as given; getReceiveOrderAppPagePermission returns 0 as its
        // default and on failure.
        var spReceiveOrderAppPagePermission by Preference("receiveOrderAppPagePermission", status)
        spReceiveOrderAppPagePermission = status
    }


    /**
     *  获取接单页面 站排顺次用的返回值
     */
    fun getReceiveOrderAppPagePermission(): Int {
        try {
            val spReceiveOrderAppPagePermission by Preference("receiveOrderAppPagePermission", 0)
            return spReceiveOrderAppPagePermission
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
        return 0
    }

    // Property forms of the getters and setters above, as the callers read and write them; the
    // JVM names keep them apart from those functions.
    var user: UserBean?
        @JvmName("userValue") get() = getUser()
        /**
         * Assigning null is a no-op because setUser ignores null; clearUser is the way to reset
         * the stored user.
         */
        @JvmName("userValue") set(value) = setUser(value)
    var cityDistrict: String
        @JvmName("cityDistrictValue") get() = getCityDistrict()
        /**
         * Each read or write goes through the delegate again, so there is no cached copy that
         * could fall out of step with the stored value.
         */
        @JvmName("cityDistrictValue") set(value) = setCityDistrict(value)
    var isFirstStart: Boolean
        @JvmName("firstStartValue") get() = isFirstStart()
        @JvmName("firstStartValue") set(value) = setFirstStart(value)
    var receiveOrderAppPagePermission: Int
        @JvmName("receiveOrderAppPagePermissionValue") get() = getReceiveOrderAppPagePermission()
        @JvmName("receiveOrderAppPagePermissionValue") set(value) = setReceiveOrderAppPagePermission(value)
    var allPermissionsAllGranted: Boolean
        @JvmName("allPermissionsAllGrantedValue") get() = isAllPermissionsAllGranted()
        @JvmName("allPermissionsAllGrantedValue") set(value) = setAllPermissionsAllGranted(value)
    /**
     * The properties from here on are read-only views, and writes must go through the matching
     * save or clear methods.
     */
    val driverActualDistance: Float @JvmName("driverActualDistanceValue") get() = getDriverActualDistance()
    val lastLatLng: LatLng? @JvmName("lastLatLngValue") get() = getLastLatLng()
    val recordPath: String @JvmName("recordPathValue") get() = getRecordPath()
    val servicePhone: String @JvmName("servicePhoneValue") get() = getServicePhone()
    val startingPrice: Float @JvmName("startingPriceValue") get() = getStartingPrice()
    /**
     * Gives the same result as getToken(), including "" when the read fails.
     */
    val token: String @JvmName("tokenValue") get() = getToken()
    val waitOrderDuration: Int @JvmName("waitOrderDurationValue") get() = getWaitOrderDuration()
    val withdrawalMinMoney: Float @JvmName("withdrawalMinMoneyValue") get() = getWithdrawalMinMoney()
    /**
     * Each access parses the JSON again and returns a new list, so changing it does not change
     * what is stored until saveCancelOrderReason is called.
     */
    val cancelOrderReason: MutableList<String>? @JvmName("cancelOrderReasonValue") get() = getCancelOrderReason()
    val refuseOrderReason: MutableList<String>? @JvmName("refuseOrderReasonValue") get() = getRefuseOrderReason()

    /**
     * Holds the single instance and the Gson shared by every JSON save and load in this class.
     */
    companion object {
        /**
         * 获取单例
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED lazy builds the one Store on first access, and callers that arrive at
            // the same time all receive the same instance.
            Store()
        }

        // The instance property already compiles to a JVM getter named getInstance, so this
        // function is renamed to instanceValue to keep the two signatures from clashing.
        @JvmName("instanceValue")
        fun getInstance() = instance

        // Internal, so code in the same module can use this Gson as well as the methods above.
        internal val GSON: Gson = Gson()
    }
}
