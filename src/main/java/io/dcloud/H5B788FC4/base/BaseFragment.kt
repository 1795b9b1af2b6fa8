/*
 * Base fragment that inflates the subclass layout id, runs initData then bidListener once the host
 * activity is created, and calls the subclass cancelRequest when its view is destroyed. It also
 * holds one loading dialog and wraps ToastUtil.
 */
package io.dcloud.H5B788FC4.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.jalrimex.comm.util.ToastUtil
import io.dcloud.H5B788FC4.util.CommDialogUtils
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {

    var mContext: Context? = null
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Host activity captured at onCreate; it is never cleared.
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        beforeCreateView()
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(setLayoutId(), container, false)
    }

    /**
     * 在fragment创建View之前调用
     * 可以设置全屏显示等操作
     */
    open fun beforeCreateView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists by now, so initData and bidListener may look up views.
        initData()
        bidListener()
    }

    /**
     * 绑定布局
     */
    abstract fun setLayoutId():Int

    abstract fun initData()

    abstract fun bidListener()

    fun showProgress(msg: String) {
        if (loadingDialog == null) {
            // Only creates a dialog when none is held; an existing hidden one is not shown again.
            loadingDialog = CommDialogUtils.getInstance().showCommLoading(activity as Activity)
        }
    }

    fun hideProgress() {
        loadingDialog?.let {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 销毁View时取消请求
        cancelRequest()
    }

    /**
     * 在Fragment销毁View时取消请求
     */
    protected abstract fun cancelRequest()

    /**
     * 通用Toast
     */
    fun showErrorToast(text: CharSequence) {
        // Each error toast first posts this fixed String on the default EventBus, reaching any
        // String subscriber.
        EventBus.getDefault().post("听单失败~")
        ToastUtil.showErrorToast(text)
    }

    fun showSuccessToast(text: CharSequence) {
        ToastUtil.showSuccessToast(text)

    }

    fun showWarnToast(text: CharSequence) {
        ToastUtil.showWarnToast(text)
    }
}
