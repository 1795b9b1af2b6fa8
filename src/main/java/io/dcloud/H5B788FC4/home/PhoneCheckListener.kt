/*
 * Phone check callback: success goes on to pick up the passenger, failure shows an error toast
 * asking to check again.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.dailog.DialogManager

internal class PhoneCheckListener(private val activity: PickUpPassengerActivity) :
    DialogManager.CheckPhone {
    override fun check(isSuccess: Boolean) {
        if (isSuccess) {
            activity.pickUpPassenger()
        } else {
            activity.showErrorToast("校验失败，请重新校验")
        }
    }
}
