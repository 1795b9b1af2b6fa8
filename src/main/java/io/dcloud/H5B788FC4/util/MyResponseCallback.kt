/*
 * Retrofit calls onResponse or onFailure once per request. Both return early when the activity is
 * finishing, while a null activity never blocks delivery. onResponse checks the HTTP status before
 * looking at the body, so only a 2xx reply reaches isOk.
 */
package io.dcloud.H5B788FC4.util

import android.app.Activity
import io.dcloud.H5B788FC4.bean.SjsdPayload
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Unwraps an [SjsdPayload]: [success] gets its data when the status is 200, [error] gets the
 * server's msg or the failure's message otherwise. Nothing is called once the activity is
 * finishing.
 */
class MyResponseCallback<T>(
    private val activity: Activity?,
    private val success: (T?) -> Unit,
    private val error: (String) -> Unit
) : Callback<SjsdPayload<T>> {

    override fun onResponse(call: Call<SjsdPayload<T>>, response: Response<SjsdPayload<T>>) {
        if (activity?.isFinishing == true) return
        val body = response.body()
        when {
            // A non-2xx reply is described through its HttpException; a null message becomes the
            // empty string, as in every error branch.
            !response.isSuccessful -> error(HttpException(response).getErrorMessage() ?: "")
            body.isOk() -> success(body?.data)
            else -> error(body?.msg ?: "")
        }
    }

    override fun onFailure(call: Call<SjsdPayload<T>>, t: Throwable) {
        if (activity?.isFinishing == true) return
        // Network failures and failures to read the reply end here.
        error(t.getErrorMessage() ?: "")
    }
}
