/*
 * Models a request outcome as success data, a coded error, or a caught exception.
 */
package com.github.melvilin.httpx.library.handle

sealed class Result<out R> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val code: Int, val msg: String) : Result<Nothing>()
    data class DefError(val exception: Exception) : Result<Nothing>()
}
