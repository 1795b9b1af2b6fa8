/*
 * Appends every entry of paras as a query parameter to each request's URL before passing it on.
 */
package com.github.melvilin.httpx.library.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CommonParameterInterceptor(var paras: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
        val builder = httpUrl.newBuilder()
        // Appending never replaces, so an existing key is duplicated.
        for ((key, value) in paras) {
            builder.addQueryParameter(key, value)
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build())
    }

}
