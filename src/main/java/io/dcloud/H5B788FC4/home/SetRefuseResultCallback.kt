/*
 * A no-argument callback object; invoking it has no effect.
 */
package io.dcloud.H5B788FC4.home

object SetRefuseResultCallback : () -> Unit {
    override fun invoke() {

    }
}
