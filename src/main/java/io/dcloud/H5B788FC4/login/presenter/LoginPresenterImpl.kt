/*
 * Relays login and user-info requests from a LoginView to a LoginModelImpl, passing itself to the
 * model as the listener. Each success or failure callback is forwarded unchanged to the view.
 * Besides the view and the lazily built model, the presenter holds no state.
 */
package io.dcloud.H5B788FC4.login.presenter

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.login.model.LoginModelImpl
import io.dcloud.H5B788FC4.login.view.LoginView

/**
 * 登录
 * @fileName LoginPresenterImpl
 */
class LoginPresenterImpl(private val loginView: LoginView) : LoginPresenter.OnLoginListener {

    /**
     * The model is built on first use, so calling cancelRequest before any request creates the
     * model only to cancel it.
     */
    private val loginModel by lazy { LoginModelImpl() }

    /**
     * 登录
     * @param mobile String
     * @param password String
     */
    override fun login(mobile: String?, password: String?) {
        loginModel.login(this, mobile, password)
    }

    /**
     * 登录成功
     * @param result SjsdPayload<String>
     */
    override fun loginSuccess(result: SjsdPayload<String>) {
        loginView.loginSuccess(result)
    }

    /**
     * 登录失败
     * @param errorMessage String
     */
    override fun loginFailed(errorMessage: String?) {
        loginView.loginFailed(errorMessage)
    }

    /**
     * 获取用户信息
     */
    override fun getUserInfo() {
        loginModel.getUserInfo(this)
    }

    /**
     * 获取用户信息成功
     */
    override fun getUserInfoSuccess(result: SjsdPayload<UserBean>) {
        loginView.getUserInfoSuccess(result)
    }

    /**
     * 获取用户信息失败
     */
    override fun getUserInfoFailed(errorMessage: String?) {
        loginView.getUserInfoFailed(errorMessage)
    }

    /**
     * 取消请求
     */
    override fun cancelRequest() {
        loginModel.cancelRequest()
    }
}
