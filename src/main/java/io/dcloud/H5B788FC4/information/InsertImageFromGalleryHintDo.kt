/*
 * Dialog callback for gallery image insertion: confirming starts the storage permission request
 * for the activity; cancel and dismiss do nothing.
 */
package io.dcloud.H5B788FC4.information

import io.dcloud.H5B788FC4.dailog.DialogManager
import io.dcloud.H5B788FC4.util.PermissionUnit

class InsertImageFromGalleryHintDo(
    private val activity: DriverAuthenticationActivity
) : DialogManager.HintDo {

    override fun hintDo(tag: Int) {
        PermissionUnit.startStoragePermission(activity)
    }

    override fun cancel(tag: Int) {
    }

    override fun dissmiss(tag: Int) {
    }

}
