package io.dcloud.H5B788FC4.login.presenter

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.login.model.RegisterModelImpl
import io.dcloud.H5B788FC4.login.view.RegisterView

/**
 * 注册
 * @fileName RegisterPresenterImpl
 */
class RegisterPresenterImpl(private val registerView: RegisterView) : RegisterPresenter.OnRegisterListener {

    private val registerModel by lazy { RegisterModelImpl() }

    /**
     * 获取验证码
     * @param mobile String
     */
    override fun getCode(mobile: String?) {
        // Unlike the forget-password flow, this calls getPhoneCode on the register model.
        registerModel.getPhoneCode(this, mobile)
    }

    /**
     * 获取验证码成功
     * @param result PayloadResult
     */
    override fun getCodeSuccess(result: PayloadResult?) {
        registerView.getCodeSuccess(result)
    }

    /**
     * 获取验证码失败
     * @param errorMessage String
     */
    override fun getCodeFailed(errorMessage: String?) {
        registerView.getCodeFailed(errorMessage)
    }

    /**
     * 注册
     * @param mobile String
     * @param smsCode String
     * @param password String
     */
    override fun register(mobile: String?, smsCode: String?, password: String?) {
        // The outcome arrives through registerSuccess or registerFailed, so this returns before
        // the server replies.
        registerModel.registerUser(this, mobile, smsCode, password)
    }

    /**
     * 登录
     * @param mobile String
     * @param password String
     */
    override fun login(mobile: String?, password: String?) {
        // This uses the register model's own login, not LoginModelImpl, so both login paths must
        // be kept in line.
        registerModel.login(this, mobile, password)
    }

    /**
     * 注册成功
     * @param result PayloadResult
     */
    override fun registerSuccess(result: PayloadResult?) {
        // This only forwards the result; the view decides whether to call login next.
        registerView.registerSuccess(result)
    }

    /**
     * 注册失败
     * @param errorMessage String
     */
    override fun registerFailed(errorMessage: String?) {
        registerView.registerFailed(errorMessage)
    }

    /**
     * 登录成功
     * @param result SjsdPayload<String>
     */
    override fun loginSuccess(result: SjsdPayload<String>) {
        registerView.loginSuccess(result)
    }

    /**
     * 登录失败
     * @param errorMessage String
     */
    override fun loginFailed(errorMessage: String?) {
        registerView.loginFailed(errorMessage)
    }

    /**
     * 获取用户信息
     */
    override fun getUserInfo() {
        // Results go to the RegisterView through getUserInfoSuccess or getUserInfoFailed.
        registerModel.getUserInfo(this)
    }

    /**
     * 获取用户信息成功
     */
    override fun getUserInfoSuccess(result: SjsdPayload<UserBean>) {
        registerView.getUserInfoSuccess(result)
    }

    /**
     * 获取用户信息失败
     */
    override fun getUserInfoFailed(errorMessage: String?) {
        registerView.getUserInfoFailed(errorMessage)
    }

    /**
     * 取消请求
     */
    override fun cancelRequest() {
        // One model handles every request here, so a single call covers code, register, login and
        // user info requests.
        registerModel.cancelRequest()
    }
}
