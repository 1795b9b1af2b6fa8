/*
 * Shows an untitled dialog that loads the Constant.policy page in an embedded web view and offers
 * two buttons. Confirming calls the inherited listener's OnSubmitClick and then closes. Cancelling
 * finishes the activities AppManager tracks and then closes. The view is inflated in onCreateView
 * and wired up in onActivityCreated, which relies on createView being set first.
 */
package io.dcloud.H58D4092F.dialogfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.view.YiXiWebViewLocal

class AuthorizeDialogFragment : CallBackDialogFragment() {

    private var createView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This override does not call super, so the parent's OnShowing callback is not fired here.
        val window = dialog.window
        // The window feature has to be requested before any content is added, which is why it
        // comes ahead of inflation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // A colour value of zero gives a transparent window behind the layout.
        window?.setBackgroundDrawable(ColorDrawable(0))
        createView = inflater?.inflate(R.layout.authorize_layout, null)

        return createView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webView = createView?.findViewById<YiXiWebViewLocal>(R.id.webView)
        // The non-null assertion throws if the layout has no webView.
        webView!!.loadUrl(Constant.policy)
        /**
         * 确定
         */
        createView?.findViewById<TextView?>(R.id.bt_ok)?.setOnClickListener {
            onDisMissListener?.OnSubmitClick()
            dismiss()
        }
        /**
         * 取消
         */
        createView?.findViewById<TextView?>(R.id.bt_cancel)?.setOnClickListener {
            AppManager.getInstance().finishAllActivity()
            dismiss()
        }
    }
}
