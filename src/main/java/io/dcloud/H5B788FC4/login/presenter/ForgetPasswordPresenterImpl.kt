package io.dcloud.H5B788FC4.login.presenter

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.login.model.ForgetPasswordModelImpl
import io.dcloud.H5B788FC4.login.view.ForgetPasswordView

/**
 * 忘记密码
 * @fileName ForgetPasswordPresenterImpl
 */
class ForgetPasswordPresenterImpl(private val forgetPasswordView: ForgetPasswordView) : ForgetPasswordPresenter.OnForgetPasswordListener {

    /**
     * The model is created lazily on first use, so a cancelRequest before any request creates it
     * only to cancel.
     */
    private val forgetPasswordModel by lazy { ForgetPasswordModelImpl() }

    /**
     * 获取验证码
     * @param mobile String
     */
    override fun getCode(mobile: String?) {
        // The presenter passes itself as the listener, so the model's result comes back through
        // getCodeSuccess or getCodeFailed below.
        forgetPasswordModel.getVertifyCode(this, mobile)
    }

    /**
     * 获取验证码成功
     * @param result PayloadResult
     */
    override fun getCodeSuccess(result: PayloadResult?) {
        // Results are handed to the view unchanged, and a null result passes straight through.
        forgetPasswordView.getCodeSuccess(result)
    }

    /**
     * 获取验证码失败
     * @param errorMessage String
     */
    override fun getCodeFailed(errorMessage: String?) {
        forgetPasswordView.getCodeFailed(errorMessage)
    }

    /**
     * 重置密码
     * @param mobile String
     * @param smsCode String
     * @param newPassword String
     */
    override fun save(mobile: String?, smsCode: String?, newPassword: String?) {
        // The three inputs may be null and are handed to the model without any check in the
        // presenter.
        forgetPasswordModel.save(this, mobile, smsCode, newPassword)
    }

    /**
     * 重置密码成功
     * @param result PayloadResult
     */
    override fun saveSuccess(result: PayloadResult?) {
        forgetPasswordView.saveSuccess(result)
    }

    /**
     * 重置密码失败
     * @param errorMessage String
     */
    override fun saveFailed(errorMessage: String?) {
        forgetPasswordView.saveFailed(errorMessage)
    }

    /**
     * 取消请求
     */
    override fun cancelRequest() {
        // Requests are cancelled only through the model that started them, so this should be
        // called when the view goes away.
        forgetPasswordModel.cancelRequest()
    }
}
