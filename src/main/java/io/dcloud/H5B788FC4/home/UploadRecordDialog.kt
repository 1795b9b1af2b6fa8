/*
 * Shows a centered upload progress dialog that opens as soon as it is built. Back presses and
 * outside taps can't close it, so the caller sends percentages through setProgress and must
 * dismiss it itself.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import io.dcloud.H5B788FC4.R

class UploadRecordDialog(act: Activity):Dialog(act,R.style.DialogFromCenter) {

    private var mAct: Activity = act

    init {
        initView()
    }

    private fun initView(){
        setContentView(R.layout.dialog_upload_record)
        val attributes = window?.attributes
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Calling show inside construction means creating the dialog also displays it.
        show()
    }

    /**
     * Gives both widgets the same value, so 42 fills the bar to 42 and sets the label to "42%".
     */
    fun setProgress(progress:Int){
        findViewById<ProgressBar>(R.id.progress_bar)?.progress = progress
        findViewById<TextView>(R.id.tv_progress)?.text = progress.toString()+"%"
    }
}
