/*
 * Gives dialog fragments a shared lifecycle: subclasses supply a layout, window setup and view
 * setup, which run in that order across onCreateView, onViewCreated and onResume. Showing and
 * dismissing go through helpers that skip the call when the dialog is already in the requested
 * state. Showing also commits without throwing after the host has saved its state.
 */
package io.dcloud.H5B788FC4.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import io.dcloud.H5B788FC4.R

abstract class BaseDialogFragment : DialogFragment(){

    protected lateinit var mContext: Context

    /**
     * True only while a dialog exists and is visible. It is false before the dialog is created and
     * after it is destroyed.
     */
    private val isShowing: Boolean
        get() {
            val dialog = dialog
            return dialog != null && dialog.isShowing
        }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the no-title style and the
        // MyDialog theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onResume() {
        // Called on every resume, so initWindow must tolerate running more than once.
        super.onResume()
        dialog?.window?.let {
            initWindow(it)
        }

    }

    fun show(manager: FragmentManager) {
        // The class name is the tag, so repeated calls while visible add no second copy.
        if (!isShowing) showAllowingStateLoss(manager,javaClass.name)
    }

    @Deprecated("该方法不会忽略 state", ReplaceWith("showAllowingStateLoss"))
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    fun safeDismiss() {
        if (isShowing) dismissAllowingStateLoss()
    }

    /**
     * Uses reflection to set the same DialogFragment flags that the standard show sets (not
     * dismissed, shown by this fragment). A failed lookup is only printed, and the transaction
     * still runs.
     */
    open fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java
                .getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.setBoolean(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val shownByMe = DialogFragment::class.java
                .getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe.setBoolean(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        // A fragment that is already added is shown again instead of being added twice.
        if (!isAdded) {
            ft.add(this, tag)
        } else {
            ft.show(this)
        }
        // Unlike commit, this does not throw after onSaveInstanceState, but the change may be lost
        // if state is restored.
        ft.commitAllowingStateLoss()
    }

    protected abstract fun getLayoutResource(): Int

    protected abstract fun initWindow(window: Window)

    protected abstract fun initView(savedInstanceState: Bundle?)
}
