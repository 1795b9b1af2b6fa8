/*
 * Rewrites a URL onto another base, taking scheme, host and port from domainUrl and keeping the
 * path and query of url.
 */
package com.github.melvilin.httpx.library.parser

import okhttp3.HttpUrl

/**
 * Desc: 默认的url解析策略
 */
class DefaultUrlParser : UrlParser{
    override fun parseUrl(domainUrl: HttpUrl, url: HttpUrl): HttpUrl {
        return url.newBuilder()
                .scheme(domainUrl.scheme)
                .host(domainUrl.host)
                .port(domainUrl.port)
                .build()
    }
}
