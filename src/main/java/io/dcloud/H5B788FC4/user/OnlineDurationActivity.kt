/*
 * Shows a user's online time: an overall total, a figure for today, and a paged list of daily
 * durations filtered to one calendar month. initData sets up the list and starts three independent
 * coroutines on the main dispatcher. Each one waits for its network call on the IO dispatcher and
 * keeps the Deferred in a field, so a repeat call or cancelRequest can cancel it. The month shown
 * in tvDate sets startTime and endTime. Picking a month rewrites both and reloads page 1, while
 * pull-to-refresh and load-more reuse them. pageNum is state shared by getDurationDatas and
 * setResultData.
 */
package io.dcloud.H5B788FC4.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.DurationBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TodayDataBean
import io.dcloud.H5B788FC4.bean.TotalDurationBean
import io.dcloud.H5B788FC4.databinding.ActivityOnlineDurationBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setTextSizeAndColor
import io.dcloud.H5B788FC4.widget.CommTitleView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * 在线时常
 */
class OnlineDurationActivity : BaseActivity() {
    private lateinit var binding: ActivityOnlineDurationBinding
    private lateinit var onlineDurationAdapter: OnlineDurationAdapter
    private var timePickerView: TimePickerView? = null
    /**
     * Year-and-month pattern used both to display the month in tvDate and to parse that text back
     * when the picker opens, so the two must stay the same pattern.
     */
    val sdf = SimpleDateFormat("yyyy年MM月")
    /**
     * Pattern for the startTime and endTime strings sent with each list request.
     */
    val filterFormat = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Current list page, starting at 1; moved by getDurationDatas and stepped back by the failure
     * paths.
     */
    var pageNum = 1
    var startTime: String? = null
    var endTime: String? = null


    /**
     * Each pending request is kept here so that the next call of the same kind, or cancelRequest,
     * can cancel it while it is still active.
     */
    var todayDataAsync: Deferred<SjsdPayload<TodayDataBean>>? = null
    var todayDurationAsync: Deferred<SjsdPayload<TotalDurationBean>>? = null
    var durationDataAsync: Deferred<SjsdPayload<MutableList<DurationBean>>>? = null

    override fun setLayoutView(): View {
        binding = ActivityOnlineDurationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init()
        binding.commTitleView?.setBackClickListener(object : CommTitleView.BackClickListener {
            override fun backClick() {
                finish()
            }
        })
        binding.commTitleView?.setTitleBackGround(ContextCompat.getColor(this, android.R.color.transparent))
    }

    /**
     * Cancels whichever of the three stored requests is still active; fields still null because no
     * request was made are skipped.
     */
    override fun cancelRequest() {
        todayDataAsync?.let { cancelByActive(it) }
        todayDurationAsync?.let { cancelByActive(it) }
        durationDataAsync?.let { cancelByActive(it) }
    }

    override fun initData() {
        binding.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        onlineDurationAdapter = OnlineDurationAdapter(R.layout.item_online_duration)
        binding.mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = onlineDurationAdapter
        }
        onlineDurationAdapter.setEmptyView(R.layout.empty_duration)
        binding.tvDate?.text = sdf.format(Date())
        // Today's figure is requested only when verifyStatus equals 2; for any other value, or
        // with no stored user, tvTodayTime keeps its layout text.
        Store.getInstance().user?.let { userBean ->
            when {
                userBean.verifyStatus == 2 -> {
                    getTodayData()
                }
                else -> {
                }
            }
        }
        getTotalDuration()
        // This progress dialog is closed by getDurationDatas once the list result or an error
        // arrives.
        showProgress("加载中~")

        val endDay = DateUtil.getDaysOfMonth(Date())
        // Formatting with sdf and parsing the result back drops the day, so startTime becomes the
        // first day of the current month in yyyy-MM-dd form.
        startTime = filterFormat.format(sdf.parse(sdf.format(Date())))
        // The first 8 characters keep "yyyy-MM-", and the month's day count is appended; if
        // getDaysOfMonth returns 30, endTime ends in "-30".
        endTime = startTime?.subSequence(0, 8).toString() + endDay
        getDurationDatas(false)
    }

    private fun getDurationDatas(isLoadMore: Boolean) {
        // Load-more advances the page while every other call restarts at page 1. The page is
        // incremented before the request, and a failed load-more steps pageNum back again.
        if (isLoadMore) {
            pageNum++
        } else {
            pageNum = 1
        }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Cancels a list request that is still running, so a slower earlier page cannot
                // land after this one.
                durationDataAsync?.let { cancelByActive(it) }
                val payload = withContext(Dispatchers.IO) {
                    // Assigned inside the IO block so that the field holds the live Deferred while
                    // it is awaited and can be cancelled from outside.
                    durationDataAsync =
                        SjsdApi.getFastSjsdService()?.getDurationDatasAsync(pageNum, startTime, endTime)
                    durationDataAsync?.await()
                }
                // Progress is hidden before the null and OK checks, so every completed request
                // closes the dialog.
                hideProgress()
                if (payload == null) {
                    if (isLoadMore) {
                        pageNum--
                        binding.refreshLayout?.finishLoadMore()
                    } else {
                        binding.refreshLayout?.finishRefresh()
                    }
                    showErrorToast("获取数据失败~")
                    return@launch
                }
                setResultData(payload, isLoadMore)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast(getErrorMessage(e).toString())
                if (isLoadMore) {
                    pageNum--
                    binding.refreshLayout?.finishLoadMore()
                } else {
                    binding.refreshLayout?.finishRefresh()
                }
            }
        }
    }


    private fun setResultData(payload: SjsdPayload<MutableList<DurationBean>>, isLoadMore: Boolean) {
        if (payload.isOk()) {
            if (!isLoadMore) {
                // A refresh or month change replaces the whole list with page 1.
                onlineDurationAdapter.setNewInstance(payload.data)
                binding.refreshLayout?.finishRefresh()
            } else {
                // Load-more appends to the existing rows and redraws the whole list. An empty or
                // null page ends loading with the "no more data" footer.
                onlineDurationAdapter.data.addAll(payload.data)
                onlineDurationAdapter.notifyDataSetChanged()
                if (payload.data.isNullOrEmpty()) {
                    binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout?.finishLoadMore()
                }
            }
        } else {
            // On a non-OK payload a toast is shown and the refresh or load-more indicator is
            // finished; a failed load-more steps pageNum back.
            if (isLoadMore) {
                pageNum--
                binding.refreshLayout?.finishLoadMore()
            } else {
                binding.refreshLayout?.finishRefresh()
            }
            showErrorToast("获取数据失败~")
        }


    }


    private fun getTodayData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                todayDataAsync?.let { cancelByActive(it) }
                val payload = withContext(Dispatchers.IO) {
                    todayDataAsync = SjsdApi.getFastSjsdService()?.getTodayDataAsync()
                    todayDataAsync?.await()
                }
                // Today's view is updated only for an OK, non-null payload; failures are logged
                // without a toast.
                if (payload.isOk() && payload != null) {
                    setTodayDataResult(payload.data)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


    private fun getTotalDuration() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                todayDurationAsync?.let { cancelByActive(it) }
                val payload = withContext(Dispatchers.IO) {
                    todayDurationAsync = SjsdApi.getFastSjsdService()?.getTotalDurationAsync()
                    todayDurationAsync?.await()
                }
                // A failure here leaves tvAllTime unchanged. Exceptions other than cancellation
                // show the error message as a toast.
                if (payload.isOk() && payload != null) {
                    setDurationResult(payload.data)

                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast(getErrorMessage(e).toString())
            }
        }
    }

    private fun setDurationResult(data: TotalDurationBean) {
        // The duration is divided by 3600; for 5400 the value is 1.5. If saveTwoDecimals returns
        // "1.50", the dot is at index 1 and setTextSizeAndColor gets the span from 1 to 4 with
        // size 14.
        val totalTime = DateUtil.saveTwoDecimals(data.duration.toDouble() / 3600)
        if (totalTime.contains(".")) {
            val index: Int = totalTime.indexOf(".")
            setTextSizeAndColor(binding.tvAllTime, totalTime, index, totalTime.length,14F)
        } else {
            binding.tvAllTime?.text = totalTime
        }
    }


    private fun setTodayDataResult(todayDataBean: TodayDataBean?) {
        if (todayDataBean == null) {
            // A null result shows "0" instead of formatting a duration.
            binding.tvTodayTime?.text = "0"
        } else {
            // Today's duration is divided by 60; a duration of 90 gives 1.5 before formatting. The
            // decimal part from the dot onward is styled with size 20.
            val time = DateUtil.saveTwoDecimals(todayDataBean.duration.toDouble() / 60)
            if (time.contains(".")) {
                val index: Int = time.indexOf(".")
                setTextSizeAndColor(binding.tvTodayTime, time, index, time.length,20F)
            } else {
                binding.tvTodayTime?.text = time
            }
        }
    }


    override fun bindListener() {
        binding.llDate?.setOnClickListener {
            setTimePicker()
        }
        // Both gestures reload with the current startTime and endTime. Refresh restarts at page 1,
        // and load-more asks for the next page.
        binding.refreshLayout?.setOnRefreshListener {
            getDurationDatas(false)
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            getDurationDatas(true)
        }
    }

    private fun setTimePicker() {
        val selectedDate = Calendar.getInstance()
        val date = binding.tvDate?.getTextStr()
        // The picker opens on the month currently displayed in tvDate.
        selectedDate.time = sdf.parse(date)//要解析的字符串日期

        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 here is January. The range ends at the
        // current moment, taken from endDate.
        startDate.set(2020, 0, 1)//起始日期
        val endDate = Calendar.getInstance()
        timePickerView =
            TimePickerBuilder(this, OnTimeSelectListener { date, _ ->

                setData(date)


            }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time) {
                it.findViewById<TextView>(R.id.tv_confirm).clickWithTrigger {
                    // returnData delivers the chosen wheel values to the OnTimeSelectListener
                    // above, which calls setData before the picker is dismissed.
                    timePickerView?.returnData()
                    timePickerView?.dismiss()
                }
                it.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
                    timePickerView?.dismiss()
                }

            }.setType(booleanArrayOf(true, true, false, false, false, false)) //分别对应年月日时分秒
                .setDecorView(binding.rootView).setContentTextSize(22).setLineSpacingMultiplier(1.5f)
                .setDividerColor(ContextCompat.getColor(this, R.color._eeeeee)).setTextXOffset(30, -30, 0, 0, 0, 0)
                .build()
        timePickerView?.show()
    }

    /**
     * Applies a picked month: shows it in tvDate, rebuilds the filter range the same way initData
     * does, and reloads from page 1 with a progress dialog.
     */
    private fun setData(date: Date) {
        binding.tvDate?.text = sdf.format(date)
        val endDay = DateUtil.getDaysOfMonth(date)
        // startTime is formatted from the picked Date as it is, while endTime always uses that
        // month's last day from getDaysOfMonth.
        startTime = filterFormat.format(date)
        endTime = startTime?.subSequence(0, 8).toString() + endDay
        showProgress("加载中~")
        getDurationDatas(false)
    }

    /**
     * Each row turns the item's duration into minutes with a minutes suffix and reformats
     * onlineDate from the yyyyMMdd pattern into month-and-day form.
     */
    class OnlineDurationAdapter(layoutId: Int) :

        BaseQuickAdapter<DurationBean, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: DurationBean) {
            holder.setText(
                R.id.tv_duration,
                DateUtil.saveTwoDecimals(item.duration.toDouble() / 60) + "分钟"
            )
            holder.setText(
                R.id.tv_date, DateUtil.formatDurationTime(
                    "yyyyMMdd", "MM月dd日", item.onlineDate
                )
            )
        }
    }
}
