/*
 * Holds two integers, type and code, as a value object.
 */
package io.dcloud.H5B788FC4.bean

data class WxResp (
 val type:Int,
  val code:Int
)
