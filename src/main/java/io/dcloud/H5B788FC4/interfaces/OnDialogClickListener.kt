/*
 * Callbacks a dialog sends its owner: confirm, cancel, shown and dismissed.
 */
package io.dcloud.H5B788FC4.interfaces

interface OnDialogClickListener {
    /**
     * 确定按钮
     */
    fun OnSubmitClick()

    /**
     * 取消按钮
     */
    fun OnCancleClick()

    /**
     * 显示
     */
    fun OnShow()

    /**
     * 消失
     */
    fun OnDisMiss()
}
