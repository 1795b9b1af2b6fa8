/*
 * Holds one star rating as a Double, with no range enforced.
 */
package io.dcloud.H5B788FC4.bean

data class CommentBean(
    val star: Double
)
