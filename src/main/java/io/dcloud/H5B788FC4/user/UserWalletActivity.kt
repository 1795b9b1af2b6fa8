/*
 * Shows a wallet screen with the user's balance, a paged list of wallet records for one month, and
 * a total for the chosen record category. Each of the three loaders (user info, record list,
 * total) cancels its previous Deferred, builds and awaits a new request on the IO dispatcher, and
 * updates views back on the main thread. They all read the shared filter state: `type`,
 * `startTime`/`endTime` and, for the list, `page`. The category tabs, the month picker and
 * pull-to-refresh change that state and then call the list and total loaders again.
 */
package io.dcloud.H5B788FC4.user

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.footer.ClassicsFooter

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TotalAmountBean
import io.dcloud.H5B788FC4.bean.UserBean
import io.dcloud.H5B788FC4.bean.WalletBean
import io.dcloud.H5B788FC4.databinding.ActivityUserWalletBinding
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.DataUtil
import io.dcloud.H5B788FC4.util.DateUtil
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.setTextSizeAndColor
import io.dcloud.H5B788FC4.util.setVisible

import java.math.BigDecimal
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

class UserWalletActivity : BaseActivity() {

    private lateinit var binding: ActivityUserWalletBinding

    /**
     * Created in initData; it owns the list of rows shown in the RecyclerView.
     */
    private var walletAdapter : WalletAdapter ?= null

    var timePickerView: TimePickerView ?= null

    /**
     * Each pending request is kept so the next call of the same loader can cancel it before
     * starting another one.
     */
    var walletDetailAsync : Deferred<SjsdPayload<List<WalletBean>>> ?= null
    var userInfoAnsy : Deferred<SjsdPayload<UserBean>> ?= null
    var totalAmountAsync : Deferred<SjsdPayload<List<TotalAmountBean>>> ?= null

    val sdf = SimpleDateFormat("yyyy年MM月")
    val filterFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Month range sent to the list and total requests, as "yyyy-MM-dd" strings; the first day of
     * the month and the last day of the month.
     */
    var startTime : String ?= null
    var endTime : String ?= null

    /**
     * One-based page index for the record list; set to 1 on a fresh load and raised by one for
     * each load-more.
     */
    var page = 1

    /**
     * Comma-separated record type codes sent to both the list and the total requests; the tabs
     * switch it between "0,5,6", "1" and "8,9".
     */
    var type = "0,5,6"

    override fun setLayoutView(): View {
        binding = ActivityUserWalletBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Cancels only the pending record-list and user-info requests.
     */
    override fun cancelRequest() {
        walletDetailAsync?.cancelByActive()
        userInfoAnsy?.cancelByActive()
    }


    override fun initData() {
        binding.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        walletAdapter = WalletAdapter(R.layout.item_user_wallet)
        binding.mRecyclerView?.apply {
            layoutManager  = LinearLayoutManager(this@UserWalletActivity)
            adapter = walletAdapter
        }
        // Shown by the adapter whenever its data list is empty.
        walletAdapter?.setEmptyView(R.layout.empty_wallet)
        binding.tvDate?.text = sdf.format(Date())
        showProgress("加载中~")
        val daysOfMonth = DateUtil.getDaysOfMonth(Date())
        // Formatting now with the year-month pattern and parsing it back drops the day, so this
        // gives the first day of the current month, and startTime ends in "-01".
        startTime = filterFormat.format(sdf.parse(sdf.format(Date())))
        // The first 8 characters are "yyyy-MM-", so appending the day count from
        // DateUtil.getDaysOfMonth gives the month's end, e.g. 30 days yields "yyyy-MM-30".
        endTime = "${startTime?.subSequence(0, 8)}${daysOfMonth}"
        println("startTime----------->${startTime}")
        println("endTime----------->${endTime}")
        binding.tvWithdraw?.setVisible(true)

    }

    override fun onResume() {
        super.onResume()
        // Shows the cached balance at once; getUserInfo replaces it once the fresh user data
        // arrives.
        setUserBalance(Store.instance.user?.balance)
        getUserInfo()
        getWallDetailData(false)
        getTotalAmountData()
    }

    private fun getTotalAmountData() =
        GlobalScope.launch(Dispatchers.Main){
            try {
                totalAmountAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    // The request is created inside the IO block, after the old one was cancelled,
                    // so the field always holds the newest request.
                    totalAmountAsync = SjsdApi.fastSjsdService?.getTotalAmountDataAsync(type,startTime, endTime)
                    totalAmountAsync?.await()
                }
                println("result----------------->${result}")
                hideProgress()
                // A null result also covers a missing service, because the safe call yields null
                // instead of a request.
                if (result == null) {

                    showErrorToast("获取数据失败~")
                    return@launch
                }
                setTotalAmountData(result)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${e.getErrorMessage()}")
            }
        }

    /**
     * Adds every row's totalAmount, except rows of type 9, which are subtracted. Example: a type 8
     * row of "10.00" and a type 9 row of "3.50" give 0.00 + 10.00 - 3.50 = 6.50. A totalAmount
     * that BigDecimal cannot parse throws, and the caller's catch turns that into an error toast.
     */
    private fun setTotalAmountData(payload: SjsdPayload<List<TotalAmountBean>>) {

        var ZERO = BigDecimal("0.00")
        if (payload.data.size>0){
            payload.data.forEach {
                if (it.type == 9) {
                    ZERO = ZERO.subtract(BigDecimal(it.totalAmount))
                } else {
                    ZERO = ZERO.add(BigDecimal(it.totalAmount))
                }
            }
            binding.tvTotal?.text = "总计：${DataUtil.getTwoNum(ZERO)}"
        }else{
            binding.tvTotal?.text = "总计：0.00"
        }

    }

    /**
     * A null balance leaves the text unchanged. With a decimal point, the part from the point to
     * the end is passed with 26f to setTextSizeAndColor; whole numbers are set as plain text.
     */
    private fun setUserBalance(balance: String?) {
        balance?.let {
            if (it.contains(".")) {
                setTextSizeAndColor(binding.tvBalance, it, it.indexOf("."), it.length, 26f)
            } else {
                binding.tvBalance?.text = it
            }
        }
    }

    private fun getUserInfo() =
        GlobalScope.launch(Dispatchers.Main){
            try {
                userInfoAnsy?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    userInfoAnsy = SjsdApi.fastSjsdService?.getUserInfoAsync()
                    userInfoAnsy?.await()
                }
                // Only a non-null payload updates the shared Store user, so other screens reading
                // Store see the new balance.
                result?.data?.let {
                    Store.instance.user = it
                    setUserBalance(it.balance)
                }


            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                showErrorToast("${e.getErrorMessage()}")
            }
        }


    /**
     * The page is changed before the request is sent. If the request fails, load-more rolls it
     * back, so the next load-more asks for the same page again.
     */
    private fun getWallDetailData(isLoadMore : Boolean) {

        if (isLoadMore){
            page++
        }else{
            page  =1
        }
        GlobalScope.launch(Dispatchers.Main){
            try {
                walletDetailAsync?.cancelByActive()
                val result = withContext(Dispatchers.IO) {
                    walletDetailAsync = SjsdApi.fastSjsdService?.getAmountDetailDataAsync(page,type,startTime, endTime)
                    walletDetailAsync?.await()
                }
                // Hides the loading dialog shown in initData; the total loader hides it too,
                // whichever of them finishes first.
                hideProgress()
                if (result == null) {
                    showErrorToast("获取数据失败~")
                    if (isLoadMore){
                        page--
                        binding.refreshLayout?.finishLoadMore()
                    }else{
                        binding.refreshLayout?.finishRefresh()
                    }
                    return@launch
                }
                setResultData(result, isLoadMore)

            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                hideProgress()
                showErrorToast("${e.getErrorMessage()}")
                if (isLoadMore){
                    page--
                    binding.refreshLayout?.finishLoadMore()
                }else{
                    binding.refreshLayout?.finishRefresh()
                }
            }

        }
    }

    /**
     * isOk decides between success and failure. On success, a refresh replaces the whole list with
     * a new mutable copy of the data. A load-more appends to the adapter's current list and
     * redraws it all.
     */
    private fun setResultData(result: SjsdPayload<List<WalletBean>>, loadMore: Boolean) {
        if(result.isOk()){
            if (!loadMore){
                walletAdapter?.setNewInstance(result.data.toMutableList())
                binding.refreshLayout?.finishRefresh()
            }else{
                walletAdapter?.data?.addAll(result.data)
                walletAdapter?.notifyDataSetChanged()
                // An empty page means the server has no more records, so the footer stops offering
                // load-more until the next refresh.
                if (result.data == null || result.data.isEmpty()){
                    binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refreshLayout?.finishLoadMore()
                }
            }
        }else{
            // A failed load-more undoes the page increment made in getWallDetailData, so paging
            // stays in step with the data already shown.
            if (loadMore){
                page--
                binding.refreshLayout?.finishLoadMore()
            }else{
                binding.refreshLayout?.finishRefresh()
            }
            showErrorToast("获取数据失败~")
        }
    }

    override fun bindListener() {
        // Each of the three tabs styles its own label and background as selected and the other two
        // as unselected. It then sets its type codes and reloads page 1 and the total, keeping the
        // current month range.
        binding.layChefei.setOnClickListener {
            binding.tvChefei.setTextColor(resources.getColor(R.color._333333))
            binding.tvFanli.setTextColor(resources.getColor(R.color.white))
            binding.tvTixian.setTextColor(resources.getColor(R.color.white))

            binding.layChefei.setBackground(resources.getDrawable(R.drawable.shape_white_coner10))
            binding.layFanli.setBackground(resources.getDrawable(R.drawable.shape_bb_bg_conrner10))
            binding.layTixian.setBackground(resources.getDrawable(R.drawable.shape_bb_bg_conrner10))
            type = "0,5,6"
            getWallDetailData(false)
            getTotalAmountData()
        }

        binding.layTixian.setOnClickListener {
            binding.tvChefei.setTextColor(resources.getColor(R.color.white))
            binding.tvFanli.setTextColor(resources.getColor(R.color.white))
            binding.tvTixian.setTextColor(resources.getColor(R.color._333333))

            binding.layChefei.setBackground(resources.getDrawable(R.drawable.shape_bb_bg_conrner10))
            binding.layFanli.setBackground(resources.getDrawable(R.drawable.shape_bb_bg_conrner10))
            binding.layTixian.setBackground(resources.getDrawable(R.drawable.shape_white_coner10))
            type = "1"
            getWallDetailData(false)
            getTotalAmountData()
        }

        binding.layFanli.setOnClickListener {
            binding.tvChefei.setTextColor(resources.getColor(R.color.white))
            binding.tvTixian.setTextColor(resources.getColor(R.color.white))
            binding.tvFanli.setTextColor(resources.getColor(R.color._333333))

            binding.layChefei.setBackground(resources.getDrawable(R.drawable.shape_bb_bg_conrner10))
            binding.layTixian.setBackground(resources.getDrawable(R.drawable.shape_bb_bg_conrner10))
            binding.layFanli.setBackground(resources.getDrawable(R.drawable.shape_white_coner10))
            type = "8,9"
            getWallDetailData(false)
            getTotalAmountData()
        }
        binding.refreshLayout?.setOnRefreshListener {
            getWallDetailData(false)
            getTotalAmountData()
            // Ends the refresh animation after 1500 ms however long the requests take;
            // setResultData may end it sooner.
            it.finishRefresh(1500)
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            getWallDetailData(true)
            // Same timed end for load-more; setResultData's own finishLoadMore calls may end it
            // sooner.
            it.finishLoadMore(1500)
        }
        binding.tvWithdraw?.clickWithTrigger{
            startActivity<WithdrawActivity>()
        }

        binding.llDate?.clickWithTrigger {
            setTimePicker()
        }
    }

    /**
     * Builds a new year-and-month picker each time it opens, starting on the month shown in
     * tvDate. It allows months from the coded lower bound up to the current month, and sends the
     * confirmed choice to setData.
     */
    private fun setTimePicker() {
        val selectedDate: Calendar = Calendar.getInstance()//当前显示的月份
        // Parsing the displayed text with the same pattern that wrote it makes the picker open on
        // the month the list is showing.
        selectedDate.time = sdf.parse(binding.tvDate?.getTextStr())

        //起始时间
        val startDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 here is January.
        startDate.set(2020, 0, 1)

        //结束时间
        val endDate: Calendar = Calendar.getInstance()

        //时间选择器
        timePickerView = TimePickerBuilder(this) { date: Date, _: View? ->
            setData(date)
        }
            .setDate(selectedDate) //设置选中时间
            .setRangDate(startDate, endDate) //设置起止时间
            .setLayoutRes(R.layout.pickerview_custom_time) { //自定义布局
                // The custom layout replaces the library's buttons. Confirm calls returnData,
                // which runs the builder's callback (setData), and only then closes the picker.
                val ivSure: View = it.findViewById(R.id.tv_confirm)
                ivSure.clickWithTrigger {
                    timePickerView?.returnData()
                    timePickerView?.dismiss()
                }
                val tvCancel: View = it.findViewById(R.id.tv_cancel)
                tvCancel.clickWithTrigger {
                    timePickerView?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false)) //只显示年月
            .setDecorView(binding.rootView)
            .setContentTextSize(22)
            .setLineSpacingMultiplier(1.5f)
            .setDividerColor(ContextCompat.getColor(this, R.color._eeeeee))
            .setTextXOffset(30, -30, 0, 0, 0, 0)
            .build()

        timePickerView?.show()
    }

    /**
     * Applies a picked month: updates the label, rebuilds the range the same way initData does,
     * with startTime taken from the picked date and endTime from its "yyyy-MM-" prefix plus the
     * day count, then reloads page 1 and the total.
     */
    private fun setData(date: Date ) {
        binding.tvDate?.text = sdf.format(date)
        val daysOfMonth = DateUtil.getDaysOfMonth(date)
        startTime = filterFormat.format(date)
        endTime = "${startTime?.subSequence(0, 8)}${daysOfMonth}"
        getWallDetailData(false)
        getTotalAmountData()
    }

    /**
     * Binds one wallet record per row, using `type` for the label. Only type 1 (withdrawal) rows
     * use the status line.
     */
    inner class WalletAdapter(resId : Int) : BaseQuickAdapter<WalletBean, BaseViewHolder>(resId) {
        override fun convert(holder: BaseViewHolder, item: WalletBean) {
            // Rows are recycled, so the status line is hidden first; otherwise a row reused from a
            // withdrawal would still show its old status.
            holder.getView<TextView>(R.id.tv_error).visibility = View.GONE

            when(item.type){
                1->{
                    holder.setText(R.id.tv_type, getString(R.string.withdraw))
                    holder.getView<TextView>(R.id.tv_error).visibility = View.VISIBLE
                    // Status 2 shows the server's errorMsg in red; statuses 1 and 0 show green
                    // text; any other status hides the line again.
                    if (item.status == 2){
                        ContextCompat.getColor(this@UserWalletActivity, R.color._333333)
                        holder.setTextColor(R.id.tv_error,ContextCompat.getColor(this@UserWalletActivity, R.color.red))
                        holder.setText(R.id.tv_error,item.errorMsg)
                    }else if (item.status == 1){
                        holder.setTextColor(R.id.tv_error,ContextCompat.getColor(this@UserWalletActivity, R.color.green))
                        holder.setText(R.id.tv_error,"提现成功")
                    }else if (item.status == 0){
                        holder.setTextColor(R.id.tv_error,ContextCompat.getColor(this@UserWalletActivity, R.color.green))
                        holder.setText(R.id.tv_error,"待审核")
                    }else{
                        holder.getView<TextView>(R.id.tv_error).visibility = View.GONE
                    }
                }
                4->{
                    holder.setText(R.id.tv_type,getString( R.string.withdraw_failure))
                }
                5->{
                    holder.setText(R.id.tv_type,"注册返利")
                    holder.setText(R.id.tv_money,item.amount)
                    holder.setTextColor(R.id.tv_money,ContextCompat.getColor(this@UserWalletActivity, R.color._fa741e))
                }
                9->{
                    holder.setText(R.id.tv_type,"运营平台")
                    holder.setText(R.id.tv_money,item.amount)
                    holder.setTextColor(R.id.tv_money,ContextCompat.getColor(this@UserWalletActivity, R.color._fa741e))
                }
                8->{
                    holder.setText(R.id.tv_type,"运营平台")
                    holder.setText(R.id.tv_money,item.amount)
                    holder.setTextColor(R.id.tv_money,ContextCompat.getColor(this@UserWalletActivity, R.color._fa741e))
                }
                6->{
                    holder.setText(R.id.tv_type,"首单返利")
                    holder.setText(R.id.tv_money,item.amount)
                    holder.setTextColor(R.id.tv_money,ContextCompat.getColor(this@UserWalletActivity, R.color._fa741e))
                }
                else->{
                    holder.setText(R.id.tv_type,getString( R.string.obtain_car_fare))
                }
            }

            holder.setText(R.id.tv_date, DateUtil.formatOrderDate(item.updateTime))


            // Runs after the type branch for every row: types 1 and 9 get a "-" prefix and all
            // others get "+". For example, amount "5.00" with type 9 shows "-5.00".
            holder.setText(R.id.tv_money,"${if (item.type==1 || item.type ==9) "-" else "+"}${item.amount}")

            // The final colour also applies to every row: dark for type 1 and orange for all other
            // types.
            holder.setTextColor(R.id.tv_money,if (item.type==1) ContextCompat.getColor(this@UserWalletActivity, R.color._333333) else ContextCompat.getColor(this@UserWalletActivity, R.color._fa741e))
        }

    }

}
