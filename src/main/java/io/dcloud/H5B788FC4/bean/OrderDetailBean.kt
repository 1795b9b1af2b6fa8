/*
 * Pairs a required order id with a comment that may be null.
 */
package io.dcloud.H5B788FC4.bean

data class OrderDetailBean(
    val id: String,
    val comment: CommentBean?
)
