/*
 * Singleton `() -> Unit` callback whose `invoke` does nothing.
 */
package io.dcloud.H5B788FC4

// 空回调，不做任何处理
internal object MainActivityShowCustomTipDialog2 : () -> Unit {
    override fun invoke() {
    }
}
