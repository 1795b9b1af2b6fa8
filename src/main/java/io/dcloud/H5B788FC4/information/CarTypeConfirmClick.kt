/*
 * Confirm handler for the car type picker: returnData on the picker held in the Ref, then dismiss;
 * skipped if null.
 */
package io.dcloud.H5B788FC4.information

import android.widget.TextView

import com.bigkoo.pickerview.view.OptionsPickerView

import kotlin.jvm.internal.Ref

internal class CarTypeConfirmClick(val pvCustomOptions: Ref.ObjectRef<OptionsPickerView<String?>?>) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        pvCustomOptions.element?.returnData()
        pvCustomOptions.element?.dismiss()
    }
}
