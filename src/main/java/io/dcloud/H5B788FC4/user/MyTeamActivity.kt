/*
 * Shows a team summary (member count, today's orders, today's and total commission) and a paged
 * list of member amounts filtered to one month. `initData` sets `startTime` and `endTime` to the
 * current month and loads page 1 of the list, and `onResume` fetches the summary. Pull-to-refresh
 * reloads both, load-more asks for the next page, and picking a month resets the range and reloads
 * page 1. `page`, `startTime` and `endTime` are shared between these paths. Each request cancels
 * its own previous Deferred before starting again.
 */
package io.dcloud.H5B788FC4.user

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.immersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.AmountDetail
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TeamDetailBean
import io.dcloud.H5B788FC4.databinding.ActivityMyTeamBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.CommDialogUtils
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.checkLogin
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.widget.CommTitleView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class MyTeamActivity : BaseActivity() {

    private lateinit var binding: ActivityMyTeamBinding
    private var qrcodeDialog: Dialog? = null

    private lateinit var myTeamAdapter: MyTeamAdapter

    /**
     * Year-month label pattern for `tvDate`. `setTimePicker` parses the label back with this same
     * pattern, so the label must stay in this format.
     */
    val sdf = SimpleDateFormat("yyyy年MM月")
    /**
     * Request date format. Its first 8 characters are the "yyyy-MM-" prefix that the month-end
     * date is built from.
     */
    val filterFormat = SimpleDateFormat("yyyy-MM-dd")


    /**
     * Kept so a repeated summary call can cancel one still running, and so `cancelRequest` can
     * reach it.
     */
    private var getMyTeamDetailAsync: Deferred<SjsdPayload<JsonObject>>? = null
    /**
     * Kept so a new list request can cancel the previous one before starting.
     */
    private var teamListAsync: Deferred<SjsdPayload<JsonArray>>? = null
    private var timePickerView: TimePickerView? = null

    /**
     * Inclusive month range sent with every list request, written in `filterFormat` form.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * 1-based page number; only `getTeamListDatas` and its failure paths change it.
     */
    private var page = 1
    private val gson = Gson()


    private var teamDetailBean: TeamDetailBean? = null

    override fun setLayoutView(): View {
        binding = ActivityMyTeamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commTitleView?.setBackClickListener(
            object : CommTitleView.BackClickListener {
                override fun backClick() {
                    finish()
                }
            }
        )
        immersionBar {
            statusBarColor(R.color.transparent)
            statusBarView(R.id.status_bar_view)
        }
        binding.commTitleView?.setTitleBackGround(ContextCompat.getColor(this, R.color.transparent))
    }

    /**
     * Cancels the summary request if it is still active.
     */
    override fun cancelRequest() {
        getMyTeamDetailAsync?.cancelByActive()
    }

    override fun initData() {
        binding.commTitleView?.setRightIcon(R.drawable.icon_qrcode)
        binding.refreshLayout?.setRefreshFooter(ClassicsFooter(this))

        myTeamAdapter = MyTeamAdapter(R.layout.item_team)
        binding.mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@MyTeamActivity)
            adapter = myTeamAdapter
        }

        myTeamAdapter.setEmptyView(R.layout.empty_duration)

        binding.tvDate?.text = sdf.format(Date())

        // Number of days in the current month, used as the day part of `endTime`.
        val todayMonthMaxDay = DateUtil.getDaysOfMonth(Date())
        // Formatting to year-month and parsing back drops the day, so any day of the month becomes
        // the first, as "yyyy-MM-01".
        startTime = filterFormat.format(sdf.parse(sdf.format(Date())))
        // "yyyy-MM-" prefix of the start date followed by the month's last day
        endTime = startTime?.subSequence(0, 8).toString() + todayMonthMaxDay

        // First load starts at page 1 and replaces the adapter contents.
        getTeamListDatas(false)
    }

    private fun getMyTeamDetail() {
        // Runs on Main so the views can be updated directly; the network wait happens on IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // It can be called from `onResume`, from refresh and when the QR dialog closes, so
                // an earlier call still in flight is cancelled first.
                getMyTeamDetailAsync?.cancelByActive()
                val payload = withContext(Dispatchers.IO) {
                    getMyTeamDetailAsync = SjsdApi.getFastSjsdService()?.getGroupDetailAsync()
                    getMyTeamDetailAsync?.await()
                }
                // A null or not-OK payload is ignored, and the views keep their previous values.
                if (payload.isOk()) {
                    teamDetailBean = gson.fromJson(
                        payload?.data, TeamDetailBean::class.java
                    )
                    binding.tvTeamCount?.text = teamDetailBean?.number.toString()
                    binding.tvOrderCount?.text = teamDetailBean?.todayOrderNumber.toString()
                    binding.tvOrderAmount?.text = teamDetailBean?.todayOrderAmount.toString()
                    binding.tvOrderMoney?.text = teamDetailBean?.todayCommission.toString()
                    binding.tvMoney?.text = teamDetailBean?.totalCommission.toString()
                }

            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getMyTeamDetail()
    }

    /**
     * A load-more call moves the page forward before the request is sent; a refresh starts again
     * from 1.
     */
    private fun getTeamListDatas(isLoadMore: Boolean) {
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        // Every failure path below steps the page back and closes the matching footer or header.
        // For example, with page 2 loaded, load-more moves to 3; if that fails the page returns to
        // 2, so the next attempt asks for page 3 again.
        GlobalScope.launch(Dispatchers.Main) {

            try {
                teamListAsync?.cancelByActive()
                val payload = withContext(Dispatchers.IO) {
                    teamListAsync =
                        SjsdApi.getFastSjsdService()?.getGroupMemberAmountListAsync(
                            page, startTime, endTime
                        )
                    teamListAsync?.await()
                }
                // Called before the result is checked, so the progress indicator closes on both
                // success and failure.
                hideProgress()
                // A null payload happens when no service is returned or the await yields null.
                if (payload == null) {
                    showErrorToast("获取数据失败~")
                    if (isLoadMore) {
                        page--
                        binding.refreshLayout?.finishLoadMore()
                    } else {
                        binding.refreshLayout?.finishRefresh()
                    }
                    return@launch
                }
                // A response that is not OK is handled the same way as a null payload.
                if (payload.isOk()) {
                    // The `data` array is turned into a mutable list, which `setResultData` either
                    // installs or appends.
                    val array: MutableList<AmountDetail> = gson.fromJson(
                        payload.data, object : TypeToken<List<AmountDetail>>() {}.type
                    )
                    setResultData(array, isLoadMore)

                } else {
                    showErrorToast("获取数据失败~")
                    if (isLoadMore) {
                        page--
                        binding.refreshLayout?.finishLoadMore()
                    } else {
                        binding.refreshLayout?.finishRefresh()
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                // Any other error shows its message, then undoes the page change the same way as
                // above.
                hideProgress()
                showErrorToast(e.getErrorMessage().toString())
                if (isLoadMore) {
                    page--
                    binding.refreshLayout?.finishLoadMore()
                } else {
                    binding.refreshLayout?.finishRefresh()
                }
            }
        }
    }

    /**
     * On refresh, the new list replaces the adapter data; if that list is empty, the empty view
     * set in `initData` shows. On load-more, rows are appended to the adapter's own list in place.
     * An empty page then marks the footer as having no more data.
     */
    private fun setResultData(array: MutableList<AmountDetail>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            myTeamAdapter.setNewInstance(array)
            binding.refreshLayout?.finishRefresh()
        } else {
            val datas = myTeamAdapter.data
            datas.addAll(array)
            myTeamAdapter.notifyDataSetChanged()
            if (array.isNotEmpty()) {
                binding.refreshLayout?.finishLoadMore()
            } else {
                binding.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Refresh reloads both the list and the summary; load-more fetches only the next list page.
     */
    override fun bindListener() {
        binding.refreshLayout?.setOnRefreshListener {
            getTeamListDatas(false)
            getMyTeamDetail()
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            getTeamListDatas(true)
        }

        binding.layTeammates?.setOnClickListener {
            startActivity<MyTeamMatesActivity>()
        }

        binding.llDate?.setOnClickListener {
            setTimePicker()
        }

        binding.commTitleView.setRightIconClickListener(object : CommTitleView.RightIconClickListener {
            override fun rightIconClick() {
                // The QR dialog opens only through `checkLogin`. Closing it fetches the summary
                // again so the figures shown are current.
                checkLogin {
                    qrcodeDialog = CommDialogUtils.getInstance().showQrcodeDialog(this@MyTeamActivity)
                    qrcodeDialog?.show()

                    qrcodeDialog?.setOnDismissListener {
                        getMyTeamDetail()
                    }
                }
            }
        })
    }

    /**
     * The picker starts on the month shown in `tvDate`. It allows months from January 2020 up to
     * now (month index 0 is January), and shows only year and month columns.
     */
    private fun setTimePicker() {
        val calendar1 = Calendar.getInstance()
        calendar1.time = sdf.parse(binding.tvDate?.getTextStr())

        val startDate = Calendar.getInstance()
        startDate.set(2020, 0, 1)
        val endDate = Calendar.getInstance()

        timePickerView = TimePickerBuilder(this) { date: Date, v: View? ->

            setData(date)

        }.setDate(calendar1).setRangDate(startDate, endDate).setLayoutRes(
            R.layout.pickerview_custom_time
        ) { v ->
            val tvConfirm = v.findViewById<View>(R.id.tv_confirm)
            // `returnData` sends the selected date to the builder callback, which calls `setData`,
            // then the picker closes.
            tvConfirm.clickWithTrigger {
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
            val tvCancel = v.findViewById<View>(R.id.tv_cancel)
            tvCancel.clickWithTrigger {
                timePickerView?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setDecorView(binding.rootView).setContentTextSize(22)
            .setLineSpacingMultiplier(1.5f).setDividerColor(
                ContextCompat.getColor(
                    this, R.color._eeeeee
                )
            ).setTextXOffset(30, -30, 0, 0, 0, 0).build()
        timePickerView?.show()

    }

    /**
     * Updates the label and the range for the picked month, then reloads from page 1. With a
     * 30-day month, the end date becomes the "yyyy-MM-" prefix followed by "30".
     */
    private fun setData(date: Date) {
        binding.tvDate?.text = sdf.format(date)
        val todayMonthMaxDay = DateUtil.getDaysOfMonth(date)
        startTime = filterFormat.format(date)
        endTime = startTime?.subSequence(0, 8).toString() + todayMonthMaxDay
        getTeamListDatas(false)
    }

    /**
     * Binds each row to the member's phone, creation time and amount.
     */
    class MyTeamAdapter(layoutId: Int) : BaseQuickAdapter<AmountDetail, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: AmountDetail) {
            holder.setText(R.id.tv_name, item.memberPhone)
            holder.setText(R.id.tv_date, item.createTime)
            holder.setText(R.id.tv_price, item.amount.toString())
        }

    }

}
