/*
 * Shows one trip order's details, taken from the Intent extras, and lets the driver dial the
 * passenger, dial a fixed number or cancel the order. initData copies the extras into fields that
 * the click handlers read later. Tapping cancel opens a reason dialog, which stores the reason in
 * cancelMessage and calls cancelOrder. cancelOrder runs the request in a coroutine and keeps its
 * Deferred in cancelOrderAnsy, so cancelRequest can stop it. cancelOrderResult then posts an
 * event, returns to MainActivity and closes other screens, or shows an error.
 */
package io.dcloud.H5B788FC4.home

import android.content.Intent
import android.net.Uri
import android.view.View

import io.dcloud.H5B788FC4.MainActivity
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.databinding.ActivityTripsDetailBinding
import io.dcloud.H5B788FC4.manager.AppManager
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setVisible
import io.dcloud.H5B788FC4.webservice.EventBusProvider
import io.dcloud.H5B788FC4.webservice.ResponseServiceBean

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.startActivity

class MyOrderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityTripsDetailBinding

    /**
     * The cancel request in flight, kept so that cancelRequest or a repeat call to cancelOrder can
     * cancel it before another request starts.
     */
    var cancelOrderAnsy: Deferred<PayloadResult>? = null    //取消订单协程
    private var passengerPhone: String? = null              //乘客电话
    private var pushMessageAnsy: Deferred<PayloadResult>? = null
    /**
     * Set from the dialog just before cancelOrder runs, which sends it as the cancel reason.
     */
    var cancelMessage = ""
    var orderId: String? = ""

    private var passengerId: String? = ""

    /**
     * Set to -1 when the extra is absent.
     */
    private var orderCallType: Int? = -1    // 呼叫类型

    override fun setLayoutView(): View {
        binding = ActivityTripsDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
        cancelOrderAnsy?.cancelByActive()
    }

    override fun initData() {
        binding.tvTailNumber?.text = intent?.getStringExtra("tail_number")
        binding.tvStart?.text = intent?.getStringExtra("start_position")
        binding.tvEnd?.text = intent?.getStringExtra("end_position")

        orderCallType = intent?.getIntExtra("orderCallType",-1)
        // A taskState of 1 hides the cancel button. Any other value, including the default 0,
        // leaves it visible.
        val taskState = intent.getIntExtra("taskState",0)
        if (taskState==1){
            binding.layoutTripsDetail.tvCancelOrder.setVisible(false)
        }
        orderId = intent?.getStringExtra("order_id")
        passengerPhone = intent?.getStringExtra("passenger_phone")
        passengerId = intent.getStringExtra("passenger_id")
    }

    override fun bindListener() {
        binding.ivChat?.clickWithTrigger {
        }
        binding.ivPhone?.clickWithTrigger { callPhone() }
        binding.layoutTripsDetail.tvCancelOrder?.clickWithTrigger {
            showCancelOrderDialog()
        }
        binding.layoutTripsDetail.tvUncontact?.clickWithTrigger {//联系异常
        }
        binding.layoutTripsDetail.tvModifiTrips?.clickWithTrigger {//修改行程
        }
        binding.layoutTripsDetail.tvCallPolice?.clickWithTrigger {//报警
            callPolicePhone();
        }
    }

    /**
     * 拨打报警电话
     * */
    private fun callPolicePhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + "110") // 设置电话拨号的数据
        intent.data = data // 设置Intent启动的意图对象
        startActivity(intent)
    }

    private fun showCancelOrderDialog() {
        // A null reason from the dialog sends no request.
        CommDialogUtils.getInstance().showOrderCancelDialog(this){
            if (it!=null){
                cancelMessage = it
                cancelOrder()
            }
        }
    }

    /**
     * 取消服务单
     * */
    private fun cancelOrder() {
        println("MyOrderDetailActivity-------cancelOrder-----------")
        showProgress("正在取消订单~")
        // The coroutine runs on Main so the progress and toast calls touch the UI thread. Only the
        // request and its await move to IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // An earlier request that is still active is cancelled first, so only the newest
                // result is handled.
                cancelOrderAnsy?.cancelByActive()
                val payload = withContext(Dispatchers.IO) {
                    // If getFastSjsdService returns null, both the Deferred and the payload end up
                    // null, and the "取消失败~" toast is shown.
                    cancelOrderAnsy = SjsdApi.getFastSjsdService()?.orderCancelAsync(orderId,1,cancelMessage)
                    cancelOrderAnsy?.await()
                }
                hideProgress()
                if (payload == null) {
                    showErrorToast("取消失败~")
                    return@launch
                }
                cancelOrderResult(payload)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${getErrorMessage(e)}")
            }
        }
    }

    /**
     * 取消服务单结果
     * */
    private fun cancelOrderResult(it: PayloadResult) {
        // On success the event tells listeners the order ended. The code then opens MainActivity,
        // finishes this screen and asks AppManager to finish the other activities, passing
        // MainActivity's class.
        if (it.isOk()) { // 取消成功
            EventBusProvider.getInstance()
                    .post(ResponseServiceBean(false, passengerId, orderId, false, false,false));
             hideProgress()
            startActivity<MainActivity>()
            finish()
            AppManager.getInstance().finishOtherActivity(MainActivity::class.java)
        } else {
            hideProgress()
            // Shows the server's msg if there is one, otherwise the fallback text.
            showErrorToast(it.msg?:"取消失败~")
        }
    }

    private fun callPhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        // A null passengerPhone turns into the text "tel:null" through string concatenation.
        val data = Uri.parse("tel:" + passengerPhone) // 设置电话拨号的数据
        intent.data = data // 设置Intent启动的意图对象
        startActivity(intent)
    }

}
