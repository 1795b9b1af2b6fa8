/*
 * Loads the fare breakdown of the order named by the "orderId" extra and fills four sections,
 * adding their amounts into the total label. The request runs on IO with its Deferred kept for
 * cancelRequest. A progress dialog is shown before the request and hidden after a reply or an
 * error.
 */
package io.dcloud.H5B788FC4.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.adapter.AdapterXiangXi1
import io.dcloud.H5B788FC4.adapter.AdapterXiangXi2
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.BeanDinDanXiangQing
import io.dcloud.H5B788FC4.databinding.ActivityXiangxiBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 费用详细: the fare of one order (extra "orderId") split into starting fee, distance tiers,
 * driving time and special periods.
 */
class ActivityXiangXi : BaseActivity() {

    private lateinit var binding: ActivityXiangxiBinding
    private var amountShowAsync: Deferred<BeanDinDanXiangQing>? = null

    override fun setLayoutView(): View {
        binding = ActivityXiangxiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
        amountShowAsync?.cancelByActive()
    }

    override fun initData() {
        binding.ry1.layoutManager = LinearLayoutManager(this)
        binding.ry2.layoutManager = LinearLayoutManager(this)
        // A missing extra passes null on to the request.
        getAmountShow(intent.getStringExtra("orderId"))
    }

    private fun getAmountShow(orderId: String?) {
        showProgress()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels any earlier breakdown request that is still running.
                amountShowAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    amountShowAsync = SjsdApi.fastSjsdService?.getOrderAmountShowAsync(orderId)
                    amountShowAsync?.await()
                }
                hideProgress()
                val data = result?.data
                // Status must equal 200.0 and data must be present; otherwise the server message,
                // or a fixed text when it is null, is shown.
                if (result?.status == 200.0 && data != null) {
                    setAmountShow(data)
                } else {
                    showErrorToast(result?.msg ?: "获取费用明细失败~")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
            }
        }
    }

    private fun setAmountShow(data: BeanDinDanXiangQing.DataBean) {
        // Sums only the starting fee, the distance charge, the driving-time charge and the
        // special-period charge, and absent sections add nothing. For example 10 + 12.5 + 3 + 2 =
        // 27.5 is passed through saveTwoDecimals before it is shown.
        var total = 0.0
        data.orderAmountStartFeeShow?.let {
            binding.tvQiBuJia.text = "${it.startingFee}元"
            binding.tvHanLiCheng.text = "含里程${it.startingFeeKm}公里"
            binding.tvHanShiChang.text = "含时长${it.startingFeeTime}分钟"
            total += it.startingFee
        }
        data.orderAmountKmShow?.let {
            binding.tvZongLiCheng.text = "总里程${it.km}公里"
            // Mode 1 here, where the statistics screen uses 2; a null tier list becomes empty, so
            // the adapter always gets a list.
            binding.ry1.adapter = AdapterXiangXi1(this, R.layout.adapter_lichengfenduan, it.showList ?: emptyList(), 1)
            total += it.kmAmount
        }
        data.orderAmountDrivingTimeShow?.let {
            binding.tvZongShiChang.text = "总时长${it.drivingTime}分钟"
            binding.tvQiBuShiChang.text = "起步时长${it.startingFeeTime}分钟"
            // Total, starting and charged times are shown apart, but only drivingTimeAmount enters
            // the total.
            binding.tvJiFeiShiChang.text = "计费时长${it.calculatePriceTime}分钟"
            binding.tvJiBuShiChangTime.text = "每分钟${it.drivingPricePerMinute}元"
            binding.tvZongShiChangTime.text = "${it.drivingTimeAmount}元"
            total += it.drivingTimeAmount
        }
        data.orderAmountSpecialTimeAmount?.let {
            binding.tvXiaDanShiJian.text = it.showOrderTime
            binding.tvTeShuShiDuan.text = "${it.specialTimeAmount}元"
            binding.ry2.adapter = AdapterXiangXi2(this, R.layout.adapter_teshushijianduan, it.showList ?: emptyList())
            total += it.specialTimeAmount
        }
        binding.tvFeiYongZongJi.text = "${DateUtil.saveTwoDecimals(total)}元"
    }
}
