/*
 * Both fields are read straight from the map at construction, and resultCode is derived by
 * scanning result once. A null map or a missing key leaves the matching value null.
 */
package io.dcloud.H5B788FC4.util

/**
 * Alipay authorisation result (AuthTask.authV2). resultStatus "9000" means the call succeeded;
 * result is the "&"-separated reply, whose result_code "200" means the user authorised.
 * removeBrackets strips the quotes around the values of result.
 */
class AuthResult(rawResult: Map<String?, String?>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    /**
     * E.g. result a=1&result_code="200" gives 200 with removeBrackets and "200" with its quotes
     * otherwise; only the text after the first "=" is kept.
     */
    val resultCode: String? = result?.split("&")
        ?.firstOrNull { it.startsWith("result_code=") }
        ?.substringAfter("=")
        ?.let { if (removeBrackets) it.removePrefix("\"").removeSuffix("\"") else it }
}
