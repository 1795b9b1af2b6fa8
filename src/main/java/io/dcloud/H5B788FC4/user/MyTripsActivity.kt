/*
 * Shows the user's order records for one chosen month as a paged list with pull-to-refresh and
 * load-more. initData and setData fill startTime and endTime with the first and last day of a
 * month, then call getDatas. getDatas fetches one page on a coroutine and passes the response to
 * setResultData, which filters it and then either replaces or extends the adapter's list. pageNum
 * and orderListAsync are shared by every request, so only the latest request stays live and the
 * page counter follows refresh and load-more.
 */
package io.dcloud.H5B788FC4.user

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.OrderInfoBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.databinding.ActivityTripsBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException

//我的行程 订单记录 Activity
class MyTripsActivity : BaseActivity() {

    private lateinit var binding: ActivityTripsBinding
    private var tripsAdapter: TripsAdapter? = null
    /**
     * Formats the year-month header text; setTimePicker parses that same header text back with
     * this format, so tvDate must only ever be set through it.
     */
    val sdf = SimpleDateFormat("yyyy年MM月")
    /**
     * Its eight-character prefix "yyyy-MM-" is reused to build endTime. For example, "YYYY-MM-01"
     * with a 30-day month becomes "YYYY-MM-30".
     */
    val filterFormat = SimpleDateFormat("yyyy-MM-dd")
    private var startTime: String? = null
    private var endTime: String? = null
    private var pageNum = 1
    private var timePickerView: TimePickerView? = null
    /**
     * Holds the in-flight request so that a newer request, or cancelRequest, can cancel it.
     */
    private var orderListAsync: Deferred<SjsdPayload<List<OrderInfoBean>>>? = null

    override fun setLayoutView(): View {
        binding = ActivityTripsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
        orderListAsync?.cancelByActive()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        //设置标题
        binding.commTitleView?.setTitleContent("订单记录")
        //设置上拉加载
        binding.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        binding.tvDate?.text = sdf.format(Date())
        tripsAdapter = TripsAdapter(R.layout.item_my_trips)

        binding.mRecyclerView?.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView?.adapter = tripsAdapter
        tripsAdapter?.setEmptyView(R.layout.empty_order)

        showProgress("加载中~")
        //默认请求这个月的数据
        val daysOfMonth = DateUtil.getDaysOfMonth(Date()) //这个月有多少天
        val defaultDate = sdf.format(Date()) //当前月
        //获取当前月的第一天的开始时间
        startTime = filterFormat.format(sdf.parse(defaultDate))
        endTime = startTime?.subSequence(0, 8).toString() + daysOfMonth

        getDatas(false)
    }

    /**
     *  请求数据
     *  isLoadMore 是否是加载更多
     */
    private fun getDatas(isLoadMore: Boolean) {
        // A refresh restarts at page 1. Load-more advances pageNum before the call, and each
        // failure branch steps it back so a retry asks for the same page.
        if (isLoadMore) pageNum++ else pageNum = 1
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancelling the earlier request makes its await throw CancellationException,
                // which is only logged, so a stale page can't overwrite newer results.
                orderListAsync?.cancelByActive()
                val payload = withContext(Dispatchers.IO)
                {
                    // The deferred is stored before awaiting so it can be cancelled. If the
                    // service is null, payload ends up null and the error branch below runs.
                    SjsdApi.fastSjsdService?.getOrderListAsync(pageNum, startTime, endTime)
                        .also { orderListAsync = it }?.await()
                }
                hideProgress()
                if (payload == null) {
                    showErrorToast("获取数据失败~")
                    if (isLoadMore) {
                        pageNum--
                        binding.refreshLayout?.finishLoadMore()
                    } else binding.refreshLayout?.finishRefresh()
                    return@launch
                }
                setResultData(payload, isLoadMore)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
                if (isLoadMore) {
                    pageNum--
                    binding.refreshLayout?.finishLoadMore()
                } else binding.refreshLayout?.finishRefresh()
            }
        }
    }

    /**
     *  请求数据
     *  isLoadMore 是否是加载更多
     */
    private fun getSendDatas(isLoadMore: Boolean) {
        // Same flow as getDatas but uses the order-send list endpoint. Its failure branches close
        // the refresh or load-more indicator and leave pageNum as it is.
        if (isLoadMore) pageNum++ else pageNum = 1
        GlobalScope.launch(Dispatchers.Main) {
            try {
                orderListAsync?.cancelByActive()
                val payload = withContext(Dispatchers.IO)
                {
                    SjsdApi.fastSjsdService?.getOrderSendListAsync(pageNum, startTime, endTime)
                        .also { orderListAsync = it }?.await()
                }
                hideProgress()
                if (payload == null) {
                    showErrorToast("获取数据失败~")
                    if (isLoadMore) binding.refreshLayout?.finishLoadMore() else binding.refreshLayout?.finishRefresh()
                    return@launch
                }
                setResultData(payload, isLoadMore)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
                if (isLoadMore) binding.refreshLayout?.finishLoadMore() else binding.refreshLayout?.finishRefresh()
            }
        }
    }

    //处理下返回的数据
    private fun setResultData(payload: SjsdPayload<List<OrderInfoBean>>, isLoadMore: Boolean) {
        if (payload.isOk()) {
            //这里需要过滤,需要只显示 status !=9 && status !=10
            val newSource = arrayListOf<OrderInfoBean>()
            // Orders with status 9 or 10 are dropped before they reach the adapter. The check runs
            // per page, so a page can add fewer rows than the server sent.
            payload.data.forEach { bean ->
                if (bean.orderStatus != 9 && bean.orderStatus != 10) newSource.add(bean)
            }
            if (!isLoadMore) {
                // A refresh swaps in the filtered page as the whole list.
                tripsAdapter?.setNewInstance(newSource)
                binding.refreshLayout?.finishRefresh()
            } else {
                // Load-more appends straight into the adapter's backing list and then redraws the
                // entire list.
                tripsAdapter?.data?.addAll(newSource)
                tripsAdapter?.notifyDataSetChanged()
                // The unfiltered server page is checked here, so a page where every order had
                // status 9 or 10 does not end loading.
                if (payload.data.isEmpty()) {
                    binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout?.finishLoadMore()
                }
            }
        } else {
            // The server answered but isOk() failed: show the same error and roll back the page as
            // in the request failure path.
            showErrorToast("获取数据失败~")
            if (isLoadMore) {
                pageNum--
                binding.refreshLayout?.finishLoadMore()
            } else binding.refreshLayout?.finishRefresh()
        }

    }

    //设置监听
    override fun bindListener() {
        binding.refreshLayout?.setOnRefreshListener { getDatas(false) } //下拉刷新
        binding.refreshLayout?.setOnLoadMoreListener { getDatas(true) } //上拉加载
        // The detail screen receives the tapped bean under the key "OrderInfoBean".
        tripsAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity<MyTripsDetailActivity>("OrderInfoBean" to tripsAdapter?.getItem(position))
        }
        //筛选时间
        binding.llDate?.setOnClickListener { setTimePicker() }
    }

    /**
     * 选择时间
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @SuppressLint("SourceLockedOrientationActivity")
    private fun setTimePicker() {
        val selectedDate = Calendar.getInstance()
        // Opens the picker on the month currently shown in the header.
        selectedDate.time = sdf.parse(binding.tvDate?.getTextStr())
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 means January. endDate stays at the current time,
        // so months after now can't be chosen.
        startDate[2020, 0] = 1   //开始日期
        val endDate = Calendar.getInstance()
        timePickerView = TimePickerBuilder(this) { date, v -> setData(date) } //时间回调
            .setDate(selectedDate) //默认显示时间
            .setRangDate(startDate, endDate) //设置时间范围
            .setLayoutRes(R.layout.pickerview_custom_time) //设置显示的布局
            { v ->
                //设置布局点击监听
                v.findViewById<TextView>(R.id.tv_confirm).clickWithTrigger {
                    // returnData fires the callback given to TimePickerBuilder, which calls
                    // setData with the chosen date.
                    timePickerView?.returnData()
                    timePickerView?.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
                    timePickerView?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false)) //设置类型
            .setDecorView(binding.rootView) //依附对应的布局
            .setContentTextSize(22) //滚轮文字大小
            .setLineSpacingMultiplier(1.5f) //行间距
            .setDividerColor(
                ContextCompat.getColor(
                    this,
                    R.color._eeeeee
                )
            ) //分割线颜色
            .setTextXOffset(30, -30, 0, 0, 0, 0) //设置各列文字的X轴偏移
            .build()
        timePickerView?.show()
    }

    private fun setData(date: Date) {
        val month = sdf.format(date)
        binding.tvDate?.text = month //月份
        //获取这个月的时间
        val daysOfMonth = DateUtil.getDaysOfMonth(date) //这个月有多少天
        // startTime is the picked date in yyyy-MM-dd form. endTime keeps its "yyyy-MM-" prefix and
        // appends that month's day count.
        startTime = filterFormat.format(date)
        endTime = startTime?.subSequence(0, 8).toString() + daysOfMonth
        showProgress("加载中~")
        // A new month always reloads from page 1.
        getDatas(false)
    }

    /**
     * Declared as an inner class so that convert can use the activity's getString.
     */
    inner class TripsAdapter(resId: Int) :
        BaseQuickAdapter<OrderInfoBean, BaseViewHolder>(resId) {

        override fun convert(holder: BaseViewHolder, item: OrderInfoBean) {
            // orderType 0 shows the fast-car label. Any other value shows special car.
            holder.setText(
                R.id.tv_car_type,
                if (item.orderType == 0) getString(R.string.fast_car) else getString(R.string.special_car)
            )
            holder.setText(R.id.tv_order_date, item.createTime) //时间
            // The amount view is hidden only when the total is exactly 0.0, but its text is still
            // filled in.
            holder.setVisible(R.id.tv_money, item.totalAmount != 0.0) //金额
            holder.setText(R.id.tv_money, "¥" + item.totalAmount)
            holder.setText(R.id.tv_start, item.startPlace) //起点
            holder.setText(R.id.tv_end, item.endPlace) //终点

            // With no refusal flag, a status above 6 counts as completed and anything else as
            // unpaid. Otherwise, a flag of 0 means not refused and any other value means refused.
            if (item.isRefused == null) {
                holder.setText(
                    R.id.tv_completed,
                    if (item.orderStatus > 6) getString(R.string.completed) else getString(R.string.not_pay)
                )
            } else {
                //是否已拒绝
                holder.setText(R.id.tv_completed, if (item.isRefused == 0) "未拒绝" else "已拒绝")
            }

        }
    }
}
