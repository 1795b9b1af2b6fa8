/*
 * Declares the driver app's HTTP API as a Retrofit service, covering account login, registration
 * and password changes, withdrawals, the order lifecycle from grabbing or taking an order through
 * pick-up, arrival, completion and payment, online-duration reporting, group membership, and
 * payment-parameter lookups. Every method returns a kotlinx Deferred, so the Retrofit instance
 * that creates this service needs a call adapter able to produce Deferred; without one, Retrofit
 * rejects these methods. Each path is relative and is resolved against the client's base URL. Most
 * replies are wrapped in SjsdPayload<T> when data comes back, or in PayloadResult when only a
 * status comes back, except getOrderAmountShowAsync, whose bean is parsed directly. The only call
 * order shown by the parameters is that getUpdateTokenAsync supplies the updateToken that
 * updateAccountAsync sends.
 */
package io.dcloud.H5B788FC4.net

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.dcloud.H5B788FC4.bean.CancelOrderReasonBean
import io.dcloud.H5B788FC4.bean.ConfigEntity
import io.dcloud.H5B788FC4.bean.DurationBean
import io.dcloud.H5B788FC4.bean.OrderDetailBean
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.QrCodeUrlBean
import io.dcloud.H5B788FC4.bean.QueryChargeBean
import io.dcloud.H5B788FC4.bean.RSAPrivateKeyBean
import io.dcloud.H5B788FC4.bean.SafeNoticeBean
import io.dcloud.H5B788FC4.bean.SerivePhoneBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.SystemNoticeBean
import io.dcloud.H5B788FC4.bean.TeamMatesBean
import io.dcloud.H5B788FC4.bean.TodayDataBean
import io.dcloud.H5B788FC4.bean.TotalAmountBean
import io.dcloud.H5B788FC4.bean.TotalDurationBean
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.bean.VersionBean
import io.dcloud.H5B788FC4.bean.WalletBean
import io.dcloud.H5B788FC4.bean.WxPayInfo

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Methods marked FormUrlEncoded send their Field values as form pairs in the request body, while
 * Query values go into the URL. Retrofit drops any Field or Query argument that is null, so the
 * defaulted startTime and endTime parameters leave the date filter out unless a caller passes
 * them. The same applies to the optional alipay and wechat fields, so a call can bind just one
 * account. uploadFile mixes both styles: the file is a multipart part and name goes in the query
 * string. getOrderInfoAsync and getServicePhoneAsync are each overloaded onto two different paths,
 * so the argument list picks the endpoint.
 */
interface SjsdService {
    //获取版本
    @GET("getApp")
    fun updateAppVersionAsync(@Query("type") platform: Int?, @Query("os") os: Int?):
            Deferred<SjsdPayload<VersionBean>>

    // 密码登录
    @FormUrlEncoded
    @POST("password/login")
    fun loginAsync(
        @Field("account") account: String?,
        @Field("password") password: String?
    ): Deferred<SjsdPayload<String>>


    //账号退出登录
    @POST("logout")
    fun loginoutAsync(): Deferred<PayloadResult>

    // 开始监听
    @POST("listen/start")
    fun startListenerAsync(): Deferred<PayloadResult>

    // 结束监听
    @POST("listen/end")
    fun endListenerAsync(): Deferred<PayloadResult>

    //绑定提现账号
    @FormUrlEncoded
    @POST("withdrawal/bindAccount")
    fun bindWithdrawAccountAsync(
        @Field("alipay") alipay: String? = null,
        @Field("wechat") wxChat: String? = null
    ): Deferred<PayloadResult>

    // 获取短信验证码
    @FormUrlEncoded
    @POST("sms/sendCode")
    fun getSmsCodeAsync(
        @Field("mobile") mobile: String?
    ): Deferred<PayloadResult>

    //注册账号
    @FormUrlEncoded
    @POST("register")
    fun registerUserAsync(
        @Field("account") account: String?,
        @Field("smsCode") smsCode: String?,
        @Field("password") password: String?
    ): Deferred<PayloadResult>

    //忘记密码
    @FormUrlEncoded
    @POST("user/forgetPwd")
    fun forgetPasswordAsync(
        @Field("account") account: String?,
        @Field("smsCode") smsCode: String?,
        @Field("newPassword") newPassword: String?
    ): Deferred<PayloadResult>

    //修改登录密码
    @FormUrlEncoded
    @POST("user/updatePwd")
    fun modifyLoginPasswordAsync(
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newSecurePassword: String?
    ): Deferred<PayloadResult>

    //修改提现密码
    @FormUrlEncoded
    @POST("user/updateSecurePwd")
    fun motifyWithdrawPasswordAsync(
        @Field("securePassword") newSecurePassword: String?,
        @Field("smsCode") smsCode: String?
    ): Deferred<PayloadResult>

    // 微信提现，代付
    @FormUrlEncoded
    @POST("wxPay/transferWx")
    fun withdrawToWxAsync(
        @Field("amount") amount: Double?,
        @Field("securePassword") securePassword: String,
        @Field("userId") userId: String?
    ): Deferred<PayloadResult>

    // 支付宝代付
    @FormUrlEncoded
    @POST("aliPay/transferAli")
    fun withdrawToZfbAsync(
        @Field("amount") amount: Double?,
        @Field("securePassword") securePassword: String
    ): Deferred<PayloadResult>

    // 司机认证图片上传
    @Multipart
    @POST("user/upload")
    fun uploadFile(
        @Part file: MultipartBody.Part
        , @Query("name") name: String
    ): Deferred<SjsdPayload<String>>

    // 提现明细
    @GET("amountDetail/list")
    fun getAmountDetailDataAsync(
        @Query("pageNum") pageIndex: Int
        , @Query("type") type: String
        , @Query("startTime") startTime: String? = null
        , @Query("endTime") endTime: String? = null
    )
            : Deferred<SjsdPayload<List<WalletBean>>>

    // 获取在线时长列表
    @GET("onlineDuration/list")
    fun getDurationDatasAsync(
        @Query("pageNum") pageIndex: Int
        , @Query("startTime") startTime: String? = null
        , @Query("endTime") endTime: String? = null
    )
            : Deferred<SjsdPayload<MutableList<DurationBean>>>

    // 获取总的在线时长
    @POST("onlineDuration/online")
    fun getTotalDurationAsync()
            : Deferred<SjsdPayload<TotalDurationBean>>

    // 获取总金额
    @GET("amountDetail/totalamount")
    fun getTotalAmountDataAsync(
        @Query("type") type: String
        , @Query("startTime") startTime: String? = null
        , @Query("endTime") endTime: String? = null
    ): Deferred<SjsdPayload<List<TotalAmountBean>>>

    // 在线时长上报
    @POST("onlineDuration/report")
    fun workDurationAsync(): Deferred<SjsdPayload<TotalDurationBean>>

    // 获取配置信息
    @GET("querySetting")
    fun getConfigInfoAsync(@Query("region") region: String, @Query("areaCode") code: String): Deferred<SjsdPayload<ConfigEntity>>

    // 修改账号信息
    @FormUrlEncoded
    @POST("user/updateAccount")
    fun updateAccountAsync(
        @Field("newAccount") account: String?,
        @Field("smsCode") smsCode: String?,
        @Field("updateToken") updateToken: String?
    ): Deferred<PayloadResult>

    // 获取修改账号的token
    @GET("user/getUpdateToken")
    fun getUpdateTokenAsync(@Query("smsCode") smsCode: String?): Deferred<SjsdPayload<String>>

    // 发送位置信息
    @FormUrlEncoded
    @POST("location/report")
    fun appearLocationAsync(
        @Field("longitude") longitude: String, // 经度
        @Field("latitude") latitude: String // 纬度
    ): Deferred<PayloadResult>

    // 取消订单
    @FormUrlEncoded
    @POST("order/cancel")
    fun orderCancelAsync(@Field("orderId") orderId: String?, @Field("reasonType") reasonType: Int?, @Field("reasonText") reasonText: String)
            : Deferred<PayloadResult>

    // 到达预约地点
    @FormUrlEncoded
    @POST("order/arriveAppointment")
    fun arriveAppointmentAsync(@Field("orderId") orderId: String?)
            : Deferred<PayloadResult>

    // 到达目的地
    @FormUrlEncoded
    @POST("order/arriveDest")
    fun arriveDestAsync(
        @Field("orderId") orderId: String?,
        @Field("arriveLongitude") longitude: String, // 经度
        @Field("arriveLatitude") latitude: String // 纬度
    ): Deferred<PayloadResult>

    //司机抢单（取单）
    @FormUrlEncoded
    @POST("order/qd")
    fun catchOrderAsync(@Field("orderId") orderId: String)
            : Deferred<PayloadResult>

    //司机拒单
    @FormUrlEncoded
    @POST("order/refuse")
    fun refuseOrderAsync(
        @Field("orderId") orderId: String?,
        @Field("refuseReason") refuseReason: String? = null
    )
            : Deferred<PayloadResult>

    // 推送消息确认
    @POST("push/confirm")
    fun confirmSmsAsync()
            : Deferred<PayloadResult>

    //司机开始行程
    @FormUrlEncoded
    @POST("order/driverStart")
    fun driverStartAsync(@Field("orderId") orderId: String?): Deferred<PayloadResult>

    // 抢单
    @FormUrlEncoded
    @POST("order/grab")
    fun grabOrderAsync(@Field("orderId") orderId: String?)
            : Deferred<PayloadResult>

    //  接客
    @FormUrlEncoded
    @POST("order/pickUp")
    fun pickUpPassengerAsync(
        @Field("orderId") orderId: String?,
        @Field("pickUpLongitude") longitude: String, // 经度
        @Field("pickUpLatitude") latitude: String // 纬度
    ): Deferred<PayloadResult>

    // 完成订单
    @FormUrlEncoded
    @POST("order/complete")
    fun finishOrderAsync(
        @Field("orderId") orderId: String?,
        @Field("orderAmount") orderAmount: String?,
        @Field("highSpeedAmount") highSpeedAmount: String = "",    //  高速费
        @Field("roadBridgeAmount") roadBridgeAmount: String = "",   //  路桥费
        @Field("parkingAmount") parkingAmount: String = ""    //  停车费
    ): Deferred<PayloadResult>

    // 获取当前订单信息
    @GET("order/runtime")
    fun getOrderInfoAsync(): Deferred<SjsdPayload<OrderInfoBean>>

    // 获取当前订单信息
    @GET("order/info")
    fun getOrderInfoAsync(@Query("orderId") orderId: String?): Deferred<SjsdPayload<OrderInfoBean>>

    // 获取首页今日数据
    @GET("user/todayData")
    fun getTodayDataAsync(): Deferred<SjsdPayload<TodayDataBean>>

    // 保存录音信息
    @FormUrlEncoded
    @POST("audio/saveAudio")
    fun saveRecordAsync(
        @Field("path") path: String,
        @Field("orderId") orderId: String?
    ): Deferred<PayloadResult>

    /**
     * Sends the same six fields as sponsorGatheringAsync but posts them to order/launchPayOn, and
     * orderId here may be null, in which case Retrofit leaves that field out entirely. Amounts are
     * Double values turned into text by the converter's string conversion or toString. With plain
     * toString, an orderAmount of 25 goes out as 25.0 and 12.5 as 12.5. Any amount passed as null,
     * for example a parkingAmount with no parking fee, is omitted from the form rather than sent
     * as zero. Callers pick between this method and sponsorGatheringAsync by the endpoint they
     * need, because the parameters are otherwise identical.
     */
    @FormUrlEncoded
    @POST("order/launchPayOn")
    fun launchPayOnAsync(
        @Field("orderId") orderId: String?
        , @Field("orderAmount") orderAmount: Double?
        , @Field("waitingAmount") waitingAmount: Double?
        , @Field("highSpeedAmount") highSpeedAmount: Double?
        , @Field("roadBridgeAmount") roadBridgeAmount: Double?
        , @Field("parkingAmount") parkingAmount: Double?
    ): Deferred<PayloadResult>

    // 发起收款
    @FormUrlEncoded
    @POST("order/launchPay")
    fun sponsorGatheringAsync(
        @Field("orderId") orderId: String
        , @Field("orderAmount") orderAmount: Double?
        , @Field("waitingAmount") waitingAmount: Double?
        , @Field("highSpeedAmount") highSpeedAmount: Double?
        , @Field("roadBridgeAmount") roadBridgeAmount: Double?
        , @Field("parkingAmount") parkingAmount: Double?
    ): Deferred<PayloadResult>

    // 获取当前行程列表
    @GET("order/runtimelist")
    fun getOrderRuntimeListAsync()
            : Deferred<SjsdPayload<List<OrderInfoBean>>>

    // 获取行程详情数据
    @GET("order/detail")
    fun getOrderDetailAsync(@Query("orderId") orderId: String)
            : Deferred<SjsdPayload<OrderDetailBean>>

    // 获取发单列表
    @GET("order/sendOrderList")
    fun getOrderSendListAsync(
        @Query("page") pageIndex: Int
        , @Query("startTime") startTime: String? = null
        , @Query("endTime") endTime: String? = null
    )
            : Deferred<SjsdPayload<List<OrderInfoBean>>>

    // 提交司机认证信息
    @FormUrlEncoded
    @POST("user/submitNew")
    fun driverAuthenSubmitAsync(
        @FieldMap info: HashMap<String, Any>
    ): Deferred<SjsdPayload<JsonObject>>

    // 获取司机信息
    @GET("user/info")
    fun getUserInfoAsync(): Deferred<SjsdPayload<UserBean>>

    // 获取须知
    @GET("user/needKnow")
    fun getNeedKnowAsync(): Deferred<SjsdPayload<String>>

    // 获取订单列表信息
    @GET("order/list")
    fun getOrderListAsync(@Query("pageNum") pageIndex: Int
                          , @Query("startTime") startTime: String? = null
                          , @Query("endTime") endTime: String? = null
    )
            : Deferred<SjsdPayload<List<OrderInfoBean>>>

    // 向乘客发送消息
    @FormUrlEncoded
    @POST("push/passenger")
    fun pushMessageToPassengerAsync(
        @Field("passengerId") passengerId: String?
        , @Field("msg") msg: String)
            : Deferred<PayloadResult>

    // 获取取消原因
    @GET("getReason")
    fun getReasonAsync(@Query("type") typ: Int? = null) : Deferred<SjsdPayload<List<CancelOrderReasonBean>>>

    /**
     * This zero-argument overload calls settingManage/serviceTel, while the overload below calls
     * serviceTel with an optional region. In Kotlin, a plain call to getServicePhoneAsync()
     * resolves to this overload, because a candidate that needs no default arguments wins over one
     * that fills region with its default. As a result, the region-based endpoint is reached only
     * when a region argument is written out, even if its value is null. When region is null,
     * Retrofit drops it from the query string, so the request goes to serviceTel with no region at
     * all. Both overloads return the same SerivePhoneBean payload.
     */
    @GET("settingManage/serviceTel")
    fun getServicePhoneAsync() : Deferred<SjsdPayload<SerivePhoneBean>>

    // 获取客服电话
    @GET("serviceTel")
    fun getServicePhoneAsync(@Query("region") region: String? = null) : Deferred<SjsdPayload<SerivePhoneBean>>

    // 获取城市列表
    @GET("region/cityList")
    fun getCityListAsync() : Deferred<SjsdPayload<JsonObject>>

    // 倒计时获取
    @FormUrlEncoded
    @POST("countDown/forType")
    fun getCountDownConfigAsync(@Field("type") type: Int) : Deferred<SjsdPayload<String>>

    //删除会员
    @FormUrlEncoded
    @POST("group/deleteMember")
    fun getDeleteMemberAsync(@Field("driverId") id: String) : Deferred<SjsdPayload<String>>

    //获取组织详情
    @GET("group/groupDetail")
    fun getGroupDetailAsync(): Deferred<SjsdPayload<JsonObject>>

    //获取会员列表
    @GET("group/groupList")
    fun getGroupListAsync() : Deferred<SjsdPayload<List<TeamMatesBean>>>

    // 获取team Member流水数据
    @GET("group/memberAmountList")
    fun getGroupMemberAmountListAsync(
            @Query("page") pageIndex: Int
            , @Query("startTime") startTime: String? = null
            , @Query("endTime") endTime: String? = null
    ) : Deferred<SjsdPayload<JsonArray>>

    //加入组织
    @FormUrlEncoded
    @POST("group/joinGroup")
    fun getJoinGroupAsync(@Field("driverId") id: String) : Deferred<SjsdPayload<String>>

    // 获取系统通知列表
    @GET("order/noticeList")
    fun getSystemNoticeAsync() : Deferred<SjsdPayload<List<SystemNoticeBean>>>

    // 获取乘客安全守护
    @POST("noticeManage/passengerNotice")
    fun getSaftyNoticeAsync(@Body payload: RequestBody) : Deferred<SjsdPayload<List<SafeNoticeBean>>>

    //获取订单支付状态
    @GET("order/queryOrderPayStatus")
    fun getOrderPayStatusAsync(@Query("orderId") orderId: String): Deferred<SjsdPayload<String>>

    // 是否需要注册费
    @GET("user/getRegisterCost")
    fun getRegisterCostAsync(@Query("areaCodes") areaCodes: String? = null) : Deferred<SjsdPayload<String>>

    // 查询线路费用开关
    @GET("settingManage/queryCharge")
    fun getQueryChargeAsync() : Deferred<SjsdPayload<QueryChargeBean>>

    // 支付宝转账
    @POST("aliPay/transfer")
    fun aliPayTransfer(@Body payload: RequestBody) : Deferred<PayloadResult>
    // 微信转账
    @POST("wxPay/transfer")
    fun wxPayTransfer(@Body payload: RequestBody) : Deferred<PayloadResult>

    // 获取websocket状态
    @POST("webSocketStatus")
    fun getWebSocketStatus() : Deferred<SjsdPayload<String>>

    //微信被扫APP支付
    @FormUrlEncoded
    @POST("wxPay/appPay")
    fun getWxPayInfoAsync(@Field("orderId") orderId: String): Deferred<SjsdPayload<WxPayInfo>>

    //微信被扫APP支付司机收款
    @FormUrlEncoded
    @POST("wxPay/payForDriver")
    fun getWxPayForDriverAsync(@Field("orderId") orderId: String): Deferred<SjsdPayload<WxPayInfo>>

   //  微信扫码  Native支付
    @FormUrlEncoded
    @POST("wxPay/scanCode")
    fun getWxFacePayInfoAsync(@Field("orderId") orderId: String): Deferred<SjsdPayload<QrCodeUrlBean>>

    //支付宝当面付
    @FormUrlEncoded
    @POST("aliPay/tradePreCreatePay")
    fun getZfbFacePayInfoAsync(@Field("orderId") orderId: String): Deferred<SjsdPayload<QrCodeUrlBean>>

    // 获取支付宝连接参数
    @POST("aliPay/transfer/connectAlipayParams")
    fun getRSAPrivateKey(): Deferred<SjsdPayload<RSAPrivateKeyBean>>

    //支付宝 直接使用订单id
    @FormUrlEncoded
    @POST("aliPay/appPay")
    fun getZfbPayInfoAsync(@Field("orderId") orderId: String): Deferred<SjsdPayload<String>>

    //支付宝 直接使用订单id,
    @FormUrlEncoded
    @POST("aliPay/payForDriver")
    fun getZfbPayForDriverAsync(@Field("orderId") orderId: String): Deferred<SjsdPayload<String>>

    //获取司机type和颜色
    @GET("user/getDriverColorAndType")
    fun getDriverColorAndTypeAsync(): Deferred<SjsdPayload<JsonObject>>

    //费用明细: 订单的计费分段; 不带orderId时为所在区域的计价规则
    @GET("order/amountShow")
    fun getOrderAmountShowAsync(@Query("orderId") orderId: String? = null): Deferred<io.dcloud.H5B788FC4.bean.BeanDinDanXiangQing>
}
