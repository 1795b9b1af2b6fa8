/*
 * Each extension switches to the main dispatcher and runs its callback only when the Result is the
 * matching variant; otherwise it just switches threads and returns.
 */
package com.github.melvilin.httpx.library.handle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> Result<T>.onSuccess(success: (data: T) -> Unit) {
    withContext(Dispatchers.Main) {
        if (this@onSuccess is Result.Success) {
            success(data)
        }
    }
}

suspend fun <T> Result<T>.onError(error: (code: Int, msg: String) -> Unit) {
    withContext(Dispatchers.Main) {
        if (this@onError is Result.Error) {
            error(code, msg)
        }
    }
}


/**
 * The DefError's Exception is passed as a Throwable.
 */
suspend fun <T> Result<T>.onDefError(error: (exception: Throwable) -> Unit) {
    withContext(Dispatchers.Main) {
        if (this@onDefError is Result.DefError) {
            error(exception)
        }
    }
}
