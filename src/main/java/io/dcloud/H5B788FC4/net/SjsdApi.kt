/*
 * Builds Retrofit clients around one shared OkHttp client, whose interceptor adds the saved token
 * to requests bound for Constant.host. service caches one SjsdService per base URL. The properties
 * read the address from Constant on each access, so a changed address gets its own client on the
 * next access while earlier clients stay cached.
 */
package io.dcloud.H5B788FC4.net

import com.github.melvilin.httpx.library.config.DEFAULT_TIMEOUT
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.util.Store
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit clients of [SjsdService] on the main and second API addresses of [Constant]. One
 * client is kept per address, so a switch of host takes effect on the next access.
 */
object SjsdApi {
    private val services = HashMap<String, SjsdService>()

    /** Every request to the app's server carries the saved token as "Authorization", when one is saved. */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = Store.getInstance().token
                // The token is read for every request, so a login or logout applies to the next
                // call without rebuilding the client. Requests to other base URLs, such as those
                // NetUtils builds, never get the header.
                val request = chain.request()
                chain.proceed(
                    if (token.isEmpty() || !request.url.toString().startsWith(Constant.host)) request
                    else request.newBuilder().header("Authorization", token).build()
                )
            }
            .build()
    }

    /**
     * Each call builds a new Retrofit on the shared okHttpClient. Callers that need one client per
     * address cache the result, as service and NetUtils.getNetReq do.
     */
    fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * Synchronized so the check-and-create on the plain HashMap happens as one step.
     */
    @Synchronized
    fun service(baseUrl: String): SjsdService =
        services.getOrPut(baseUrl) { retrofit(baseUrl).create(SjsdService::class.java) }

    val fastSjsdService: SjsdService?
        @JvmName("fastSjsdService") get() = service(Constant.netUrl)

    fun getFastSjsdService(): SjsdService? = fastSjsdService

    val fastSjsdService1: SjsdService?
        @JvmName("fastSjsdService1") get() = service(Constant.netUrl1)

    fun getFastSjsdService1(): SjsdService? = fastSjsdService1
}
