/*
 * Confirm handler for the car colour picker: calls returnData on the shared picker, then dismisses
 * it; no-op while unset.
 */
package io.dcloud.H5B788FC4.information

import android.widget.TextView

import com.bigkoo.pickerview.view.OptionsPickerView

import kotlin.jvm.internal.Ref

internal class CarColorConfirmClick(val pvCustomOptions: Ref.ObjectRef<OptionsPickerView<String?>?>) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        pvCustomOptions.element?.returnData()
        pvCustomOptions.element?.dismiss()
    }
}
