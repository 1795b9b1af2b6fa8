/*
 * Open Serializable base whose status is mutable and defaults to 0, and both fields accept null.
 */
package io.dcloud.H5B788FC4.bean

import java.io.Serializable

open class PayloadResult(var status: Int? = 0, val msg: String? = "") : Serializable
