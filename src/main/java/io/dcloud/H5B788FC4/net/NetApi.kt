package io.dcloud.H5B788FC4.net

import io.dcloud.H5B788FC4.bean.AdPager
import io.dcloud.H5B788FC4.bean.BeanPassengerHeatMap
import io.dcloud.H5B788FC4.bean.BeanPath
import io.dcloud.H5B788FC4.bean.CityAreaBean2
import io.dcloud.H5B788FC4.bean.DataCommon
import io.dcloud.H5B788FC4.bean.GodeCityBean
import io.dcloud.H5B788FC4.bean.InfoCheckPhone
import io.dcloud.H5B788FC4.bean.PassagerHeatMapByLocation
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Call-based requests of [NetUtils.getNetReq]; callers enqueue a [MyCallBackInterface].
 */
interface NetApi {
    // 广告/引导页
    @GET("advert/list")
    fun getList(): Call<AdPager>

    // 核对乘客手机尾号
    @FormUrlEncoded
    @POST("order/checkPassengerPhone")
    fun checkPassengerPhone(
        @Field("lastNum") lastNum: String?,
        @Field("orderId") orderId: Long
    ): Call<InfoCheckPhone>

    // 某位置附近的司机数和乘客数
    @GET("heatmap/byLocation")
    fun getPassengerHeatmapByLocation(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Call<PassagerHeatMapByLocation>

    // 区域内的乘客热力点
    @GET("heatmap/passenger")
    fun getPassengerHeatmap(@Query("areaCode") areaCode: String?): Call<BeanPassengerHeatMap>

    // 无目的地订单补充目的地
    @FormUrlEncoded
    @POST("order/quickAddDes")
    fun quickAddDes(
        @Field("orderId") orderId: String?,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?,
        @Field("areaName") areaName: String?
    ): Call<DataCommon>

    // 上传规划路线
    @POST("order/uploadPath")
    fun uploadPath(@Body path: BeanPath): Call<DataCommon>

    // 未支付订单转为发起收款
    @FormUrlEncoded
    @POST("order/changeToLaunchPay")
    fun changeToLaunchPay(@Field("orderId") orderId: String?): Call<DataCommon>

    // 邀请二维码内容
    @GET("group/generateQRCode")
    fun generateQRCode(
        @Query("userId") userId: String?,
        @Query("type") type: Int
    ): Call<SjsdPayload<String>>

    // 城市树
    @GET("region/cityTree")
    fun getCityListAsync(@Query("type") type: String?): Call<CityAreaBean2>

    // 开始监听
    @POST("listen/start")
    fun startListenerAsync(): Call<PayloadResult>

    // 结束监听
    @POST("listen/end")
    fun endListenerAsync(): Call<PayloadResult>

    // 高德行政区划查询 (on getNetReq("https://restapi.amap.com/"))
    @GET("v3/config/district")
    fun district(
        @Query("key") key: String?,
        @Query("keywords") keywords: String?,
        @Query("subdistrict") subdistrict: String?,
        @Query("offset") offset: String?,
        @Query("extensions") extensions: String?
    ): Call<GodeCityBean>
}
