/*
 * Another empty callback that does nothing when invoked.
 */
package io.dcloud.H5B788FC4

// 空回调
internal object LocationEnableAction2 : () -> Unit {
    override fun invoke() = Unit
}
