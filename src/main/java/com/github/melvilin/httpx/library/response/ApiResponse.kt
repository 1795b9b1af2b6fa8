/*
 * Holds a response's code, message and optional payload, and prints them for logging.
 */
package com.github.melvilin.httpx.library.response

/**
 * Desc: 数据返回基类
 */
class ApiResponse<T> {
    var code: Int = 0
    private var msgValue: String? = null
    /**
     * Reading never yields null and returns an empty string when unset, though toString prints the
     * raw value.
     */
    var msg: String
        get() = msgValue ?: ""
        set(msg) {
            this.msgValue = msg
        }
    var datas: T? = null

    override fun toString(): String {
        val buffer = StringBuffer()
        buffer.append("code=$code msg=$msgValue")
        if (datas != null) {
            buffer.append(" data:$datas")
        }
        return buffer.toString()
    }

}
