/*
 * Wraps a single integer state, and equality and hashing compare only that value.
 */
package io.dcloud.H5B788FC4.bean

data class OrderOperateStatus(val state: Int)
