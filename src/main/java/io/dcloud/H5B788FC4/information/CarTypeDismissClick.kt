/*
 * Cancel handler that only dismisses the car type picker held in the Ref, never calling
 * returnData; null means no-op.
 */
package io.dcloud.H5B788FC4.information

import android.widget.TextView

import com.bigkoo.pickerview.view.OptionsPickerView

import kotlin.jvm.internal.Ref

internal class CarTypeDismissClick(val pvCustomOptions: Ref.ObjectRef<OptionsPickerView<String?>?>) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        pvCustomOptions.element?.dismiss()
    }
}
