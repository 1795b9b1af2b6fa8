package com.github.melvilin.httpx.library.config

/**
 * 默认日志标签
 */
const val DEFAULT_LOGGER_TAG = "HttpManager"

/**
 * 请求超时时间
 */
const val DEFAULT_TIMEOUT = 10L

/**
 * 默认域名变量名(用于动态注入域名)
 */
const val DOMAIN = "Domain-Name"

/**
 * 默认请求成功状态码
 */
const val DEFAULT_SUCCESS_CODE = 1
