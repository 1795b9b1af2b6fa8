package io.dcloud.H5B788FC4.interfaces

/**
 * Callbacks for a dialog's close click, successful submit, and show and dismiss states.
 */
interface OnDisMissListener {
    /**
     * 关闭按钮的点击回调
     */
    fun OnCloseClick()

    /**
     * dialog 的状态　显示
     */
    fun OnShowing()

    /**
     * 提交成功的回调
     */
    fun OnSubmitClick()

    /**
     * dialog 的状态 消失
     */
    fun OnDisMiss()
}
