/*
 * Starts two independent GlobalScope coroutines from initData: one fills the top card with today's
 * figures, and the other fills the fee labels and two lists with the area's pricing rules. Each
 * keeps its Deferred in a field, so a repeat call or cancelRequest can cancel it. Network work
 * runs on the IO dispatcher and the views are set back on Main. A cancellation is only logged; any
 * other failure shows an error toast.
 */
package io.dcloud.H5B788FC4.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.adapter.AdapterXiangXi1
import io.dcloud.H5B788FC4.adapter.AdapterXiangXi2
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.BeanDinDanXiangQing
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TodayDataBean
import io.dcloud.H5B788FC4.databinding.ActivityTongjiBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 统计: today's orders, earnings and online hours, with the pricing rules of the driver's area
 * (starting fee, distance tiers, per-minute price, special periods).
 */
class ActivityTongji : BaseActivity() {

    private lateinit var binding: ActivityTongjiBinding
    private var todayDataAsync: Deferred<SjsdPayload<TodayDataBean>>? = null
    private var amountShowAsync: Deferred<BeanDinDanXiangQing>? = null

    override fun setLayoutView(): View {
        binding = ActivityTongjiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
        todayDataAsync?.cancelByActive()
        amountShowAsync?.cancelByActive()
    }

    override fun initData() {
        binding.ry1.layoutManager = LinearLayoutManager(this)
        binding.ry2.layoutManager = LinearLayoutManager(this)
        // A missing user or grade shows LV0.
        binding.llTop.tvGrade.text = "LV${Store.getInstance().user?.driverGradeNow ?: 0}"
        getTodayData()
        getPriceRules()
    }

    private fun getTodayData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels a previous run's request first, so at most one today request is live.
                todayDataAsync?.cancelByActive()
                // The call and its await both run on IO; withContext returns the reply to Main
                // before any label is touched.
                val result = withContext(Dispatchers.IO) {
                    todayDataAsync = SjsdApi.fastSjsdService?.getTodayDataAsync()
                    todayDataAsync?.await()
                }
                // A reply that is not OK changes nothing and shows no toast, unlike the pricing
                // request.
                if (result.isOk() && result != null) {
                    // orderCount and totalAmount are set as text as they arrive; the duration
                    // below is converted, so 5400 seconds shows as 90.
                    binding.llTop.tvTodayOrder.text = result.data.orderCount
                    binding.llTop.tvTodayStream.text = result.data.totalAmount
                    // Seconds online shown as minutes, as on the work bench and the online-duration screen.
                    binding.llTop.tvTodayTime.text = DateUtil.saveTwoDecimals(result.data.duration.toDouble() / 60)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    private fun getPriceRules() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                amountShowAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    amountShowAsync = SjsdApi.fastSjsdService?.getOrderAmountShowAsync()
                    amountShowAsync?.await()
                }
                val data = result?.data
                // status is compared as a double, 200.0; any other status or missing data shows
                // the server message, or a fixed text when that is null.
                if (result?.status == 200.0 && data != null) {
                    setPriceRules(data)
                } else {
                    showErrorToast(result?.msg ?: "获取计价规则失败~")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    private fun setPriceRules(data: BeanDinDanXiangQing.DataBean) {
        // Each section is filled only when present; a missing one leaves its labels as the layout
        // set them.
        data.orderAmountStartFeeShow?.let {
            binding.tvQiBuJia.text = "${it.startingFee}元"
            binding.tvHanLiCheng.text = "含里程${it.startingFeeKm}公里"
            binding.tvHanShiChang.text = "含时长${it.startingFeeTime}分钟"
        }
        // Rates only: mode 2 leaves the cost column empty.
        data.orderAmountKmShow?.showList?.let {
            binding.ry1.adapter = AdapterXiangXi1(this, R.layout.adapter_lichengfenduan, it, 2)
        }
        data.orderAmountDrivingTimeShow?.let {
            binding.tvQiBuShiChang.text = "起步时长${it.startingFeeTime}分钟"
            binding.tvJiFeiShiChang.text = "每分钟${it.drivingPricePerMinute}元"
        }
        // Only the list of special periods is shown here, with no amount, unlike the per-order
        // detail.
        data.orderAmountSpecialTimeAmount?.showList?.let {
            binding.ry2.adapter = AdapterXiangXi2(this, R.layout.adapter_teshushijianduan, it)
        }
    }
}
