/*
 * Handles a dialog's hint action by opening the arrival location picker for a result. Cancel and
 * dismiss do nothing.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.dailog.DialogManager

import org.jetbrains.anko.startActivityForResult

class ArriveLocationHintDo(private val activity:ArriveDestinationActivity): DialogManager.HintDo {

    override fun hintDo(tag: Int) {
        // The result returns to the activity's onActivityResult with request code 1002, whatever
        // tag the dialog passed.
        activity.startActivityForResult<ActivitySelectArriveLocation>(1002)
    }

    override fun cancel(tag: Int) = Unit
    override fun dissmiss(tag: Int) = Unit
}
