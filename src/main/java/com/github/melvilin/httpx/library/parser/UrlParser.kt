/*
 * Declares how to build a new HttpUrl from two given URLs.
 */
package com.github.melvilin.httpx.library.parser

import okhttp3.HttpUrl

interface UrlParser {
    fun parseUrl(domainUrl: HttpUrl, url: HttpUrl): HttpUrl
}
