/*
 * Hosts a web page in a child container, shows the user's verification status and links to the
 * driver information screen. The add button opens that screen in add mode only after the agreement
 * dialog's callback sets isReadAgreement; the modify button opens it in edit mode with no check.
 * showCheckResult swaps two panels after a delay on the shared Handler, whose pending posts are
 * cleared in onDestroyView.
 */
package io.dcloud.H5B788FC4.home

import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseFragment
import io.dcloud.H5B788FC4.information.DriverAuthenticationActivity
import io.dcloud.H5B788FC4.setting.NormalWebFragment
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.setVisible
import org.jetbrains.anko.internals.AnkoInternals

class WelcomeToDriverFragment : BaseFragment() {

    /**
     * Only the agreement dialog callback sets this to true, and nothing sets it back.
     */
    var isReadAgreement = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     */
    val handle = Handler()

    override fun initData() {
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.fl_contain,
                NormalWebFragment.newInstance("https://html.ride-service.example/join.html"),
                NormalWebFragment.TAG
            )
            // Lets the replace go ahead even after state has been saved, but the transaction is
            // not restored with that state.
            commitAllowingStateLoss()
        }

        val user = Store.getInstance().user
        // A null user gives a null status, which matches no branch, so the status text stays
        // unchanged.
        setCheckStatus(user?.verifyStatus)

    }


    override fun bidListener() {
        view?.findViewById<TextView>(R.id.tv_add_information)?.clickWithTrigger {
            // This gate blocks add mode until the agreement has been accepted in the dialog.
            if (!isReadAgreement) {
                Toast.makeText(activity, "请先阅读并同意《易行司机合作协议》", Toast.LENGTH_LONG).show()
                return@clickWithTrigger
            }
            AnkoInternals.internalStartActivity(
                requireActivity(),
                DriverAuthenticationActivity::class.java,
                arrayOf(Pair("edit_type", 0)) // 0 新增  1 修改
            )
        }

        // 修改资料
        view?.findViewById<TextView>(R.id.tv_modify)?.clickWithTrigger {
            AnkoInternals.internalStartActivity(
                requireActivity(),
                DriverAuthenticationActivity::class.java,
                arrayOf(Pair("edit_type", 1)) // 0 新增  1 修改
            )
        }

        view?.findViewById<LinearLayout>(R.id.lay_xieyi)?.setOnClickListener {
            // On acceptance the callback swaps the row icon and records the flag.
            CommDialogUtils.getInstance().showXieyiDialog(activity, isReadAgreement) {
                view?.findViewById<ImageView>(R.id.iv_xieyi)
                    ?.setImageResource(R.drawable.img_red)
                isReadAgreement = true
            }
        }

    }

    override fun cancelRequest() {

    }

    override fun setLayoutId(): Int = R.layout.fragment_welcome_driver

    fun setCheckStatus(verifyStatus: Int?) {
        val tvStatus = view?.findViewById<TextView>(R.id.tv_verify_status)
        // A status outside 0–4, or null, leaves the text as it was.
        when (verifyStatus) {
            0 -> tvStatus?.text = "资料待完善"
            1 -> tvStatus?.text = "资料待审核"
            2 -> tvStatus?.text = "资料已审核"
            3 -> tvStatus?.text = "资料已提交，待支付"
            4 -> tvStatus?.text = "已拒绝" + Store.getInstance().user?.cancelReason
        }

    }

    fun showCheckResult(isChecking: Boolean) {
        // After 500 ms exactly one panel shows: isChecking = true shows ll_audit and hides
        // cons_complete.
        handle.postDelayed({
            view?.findViewById<ConstraintLayout>(R.id.cons_complete)?.setVisible(!isChecking)
            view?.findViewById<LinearLayout>(R.id.ll_audit)?.setVisible(isChecking)
        }, 500)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending posts so the delayed panel swap never runs after the view is gone.
        handle.removeCallbacksAndMessages(null)
    }

}
