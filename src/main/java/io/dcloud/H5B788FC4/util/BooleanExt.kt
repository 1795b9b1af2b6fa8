/*
 * Lets a Boolean pick one of two lazily computed values: yes or no runs its block only on the
 * matching value and wraps the result, and otherWise returns it or runs the fallback, e.g. (n >
 * 0).yes { "pos" } otherWise { "neg" }.
 */
package io.dcloud.H5B788FC4.util

sealed class BooleanExt<out T>
object OtherWise :
    BooleanExt<Nothing>()

class WhitData<T>(val data: T) :
    BooleanExt<T>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    when {
        this -> WhitData(
            block()
        )
        else -> OtherWise
    }

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> =
    when {
        this -> OtherWise
        else -> WhitData(
            block()
        )
    }

inline infix fun <T> BooleanExt<T>.otherWise(block: () -> T): T =
    when (this) {
        is OtherWise -> block()
        is WhitData<T> -> this.data
    }
