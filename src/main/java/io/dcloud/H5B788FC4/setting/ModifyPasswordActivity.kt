/*
 * Lets a signed-in user change the login password and then sends them back to the login screen.
 * The title bar's confirm button triggers local checks of the three password fields, then a
 * background request built from the old and new password fields. The pending Deferred is kept in a
 * field so a later submit or cancelRequest can cancel it. On a successful payload, the stored
 * token is cleared, the settings screen and this one close, and the login screen opens.
 */
package io.dcloud.H5B788FC4.setting

import android.view.View
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.databinding.ActivityModifyPasswordBinding
import io.dcloud.H5B788FC4.login.LoginActivity
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.widget.CommTitleView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class ModifyPasswordActivity:BaseActivity() {
    /**
     * Holds the in-flight request. It is replaced on each submit and cancelled in cancelRequest or
     * by the next submit.
     */
    var modifyPasswordAnsy : Deferred<PayloadResult>? = null

    lateinit var binding:ActivityModifyPasswordBinding
    public override fun setLayoutView(): View {
        binding=ActivityModifyPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
        modifyPasswordAnsy?.run { cancelByActive() }
    }

    override fun bindListener() {
        super.bindListener()
        binding?.commTitleView?.setOnConfirmClickListener(object :CommTitleView.OnConfirmClickListener{
            override fun onConfirmClick() {
               modifyPassword()
            }
        })
    }

    /**
     * Checks run in a fixed order: old, new, confirm, then whether new and confirm match. Only the
     * first problem is shown; for example, an empty old password with mismatched new fields yields
     * just the old-password warning.
     */
    private fun modifyPassword(){
        val oldPassword=binding?.etOldPassword?.run { getTextStr(this) }
        if(oldPassword.isNullOrEmpty()){
            showWarnToast("请输入旧密码~")
            return
        }
        val newPassword=binding?.etNewPassword?.run { getTextStr(this) }
        if(newPassword.isNullOrEmpty()){
            showWarnToast("请输入新密码~")
            return
        }
        val confirmPassword=binding?.etConfirmPassword?.run { getTextStr(this) }
        if(confirmPassword.isNullOrEmpty()){
            showWarnToast("请再次输入新密码")
            return
        }
        if(newPassword != confirmPassword){
            showWarnToast("确认密码与新密码不一致,请重新输入~")
            return
        }
        modifyPasswordFromNet()
    }
    private fun modifyPasswordFromNet(){
        showProgress("修改中~")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Stops an earlier request that is still active before a new one starts.
                modifyPasswordAnsy?.run { this.cancelByActive() }
                val result = withContext(Dispatchers.IO) {
                    modifyPasswordAnsy= SjsdApi.getFastSjsdService()?.modifyLoginPasswordAsync(binding?.etOldPassword?.run {  getTextStr(this) }, binding?.etNewPassword?.run {  getTextStr(this) })
                    modifyPasswordAnsy?.await()
                }
                hideProgress()
                // The result is null when the service or its Deferred is null, so that case also
                // shows the generic failure toast.
                if(result==null){
                    showErrorToast("修改失败~")
                } else
                    modifyResult(result)
            } catch (e: CancellationException) {
                // A cancelled request is only logged. No toast is shown and the progress indicator
                // is not hidden here.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                e.printStackTrace()
                // Any other failure hides the progress indicator and shows the text returned by
                // getErrorMessage.
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    private fun modifyResult(result:PayloadResult){
        if(result.isOk()){
            showSuccessToast("修改成功~")
            // The token is cleared before either screen closes, so the next screen, LoginActivity,
            // requires signing in again.
            Store.getInstance().clearToken()
            AppManager.getInstance().finishActivity(SettingActivity::class.java)
            finish()
            startActivity<LoginActivity>()
        }else
            showErrorToast("修改失败~")
    }
}
