/*
 * Shows a dim dialog pinned to the bottom of the screen with camera, gallery and cancel options.
 * initWindow makes it the full screen width and 150dp high, with a slide animation. Each option
 * first dismisses the dialog, then calls the listener set through setOnSelectListener. If no
 * listener was set, the choice is dropped.
 */
package io.dcloud.H5B788FC4.home

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.TextView

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.util.ScreenUtils

class PhotoDialogFragment : BaseDialogFragment() {

    private var selectListener: OnSelectListener? = null

    override fun initWindow(window: Window) {
        window.setDimAmount(0.6f)
        // activity!! throws if the fragment is not attached when the window is set up.
        val width = ScreenUtils.getScreenWidth(activity!!)
        window.setLayout(width, ScreenUtils.dip2px(activity!!, 150f))
        window.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        window.setWindowAnimations(R.style.AnimBottom)
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_fragment_photo
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        selectListener = onSelectListener
    }

    override fun initView(savedInstanceState: Bundle?) {
        // dismiss runs before the callback, so the dialog is already closing when the host starts
        // its camera or gallery action.
        view?.findViewById<TextView>(R.id.tv_camera)?.setOnClickListener {
            dismiss()
            selectListener?.insertImageFromCamera()
        }
        view?.findViewById<TextView>(R.id.tv_gallery)?.setOnClickListener {
            dismiss()
            selectListener?.insertImageFromGallery()
        }
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Only one listener is kept, and calling setOnSelectListener again replaces it.
     */
    interface OnSelectListener {
        fun insertImageFromCamera()
        fun insertImageFromGallery()
    }
}
