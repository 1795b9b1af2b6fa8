/*
 * Shows the user's team members in a pull-to-refresh list and lets a member be removed. initData
 * sets up the adapter and starts the first load. bindListener wires refresh to reload from page
 * one and load-more to fetch the next page. Each network call runs on the IO dispatcher inside a
 * GlobalScope coroutine and hands its result back on Main, where setResultData either replaces or
 * appends rows and closes the matching refresh or load-more indicator. The shared page counter
 * moves forward before each load-more and steps back on every failure path, and a successful
 * deletion triggers a full reload.
 */
package io.dcloud.H5B788FC4.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.TeamMatesBean
import io.dcloud.H5B788FC4.databinding.ActivityMyTeamMatesBinding
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.getErrorMessage
import io.dcloud.H5B788FC4.util.isOk
import io.dcloud.H5B788FC4.util.toastError
import io.dcloud.H5B788FC4.util.toastSuccess
import io.dcloud.H5B788FC4.widget.CommTitleView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTeamMatesActivity : BaseActivity() {

    private lateinit var binding: ActivityMyTeamMatesBinding

    override fun setLayoutView(): View {
        binding = ActivityMyTeamMatesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commTitleView?.setBackClickListener(object : CommTitleView.BackClickListener {
            override fun backClick() {
                finish()
            }
        })
    }

    /**
     * Cancels whichever of the two pending request handles is set; both are nullable, so either
     * may be skipped.
     */
    override fun cancelRequest() {
        getGroupListAsync?.cancelByActive()
        deleteMateFromTeamAsync?.cancelByActive()
    }

    /**
     * Assigned in initData; bindListener and the load callbacks read it, so touching it before
     * initData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var myTeamMatesAdapter: MyTeamMatesAdapter
    override fun initData() {
        binding.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        myTeamMatesAdapter = MyTeamMatesAdapter(this@MyTeamMatesActivity, R.layout.item_team_mates)
        binding.mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = myTeamMatesAdapter
        }

        // The adapter shows this layout whenever its data list is empty, including after a refresh
        // that returns no rows.
        myTeamMatesAdapter.setEmptyView(R.layout.empty_duration)

        showProgress("加载中~")
        getTeamMates(false)
    }

    /**
     * One-based page index. Example: two load-mores take page from 1 to 3; if the third page
     * fails, page drops back to 2, so the next load-more asks for page 3 again.
     */
    private var page = 1
    var getGroupListAsync: Deferred<SjsdPayload<List<TeamMatesBean>>>? = null
    private fun getTeamMates(isLoadMore: Boolean) {
        // A refresh resets to page 1, while load-more increments before the request is made.
        if (isLoadMore) page++ else page = 1
        GlobalScope.launch(Dispatchers.Main) {
            try {
                getGroupListAsync?.cancelByActive()
                val getGroupListResult = withContext(Dispatchers.IO) {
                    getTeamMatesResult(this@MyTeamMatesActivity)
                }
                // Hidden on every completed call, including the null case, so the spinner shown in
                // initData does not stay up.
                hideProgress()
                // A null result is treated as a failure: the indicator that started this call is
                // closed, and for load-more the page is rolled back.
                if (null == getGroupListResult) {
                    if (isLoadMore) {
                        page--
                        binding.refreshLayout?.finishLoadMore()
                    } else {
                        binding.refreshLayout?.finishRefresh()
                    }
                    showErrorToast("获取数据失败~")
                    return@launch
                }
                setResultData(getGroupListResult, isLoadMore)
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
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


    private fun setResultData(
        result: SjsdPayload<List<TeamMatesBean>>,
        isLoadMore: Boolean,
    ) {
        if (result.isOk()) {
            // A refresh replaces the whole list with a mutable copy of the returned rows.
            if (!isLoadMore) {
                myTeamMatesAdapter.setNewInstance(result.data.toMutableList())
                binding.refreshLayout?.finishRefresh()
            } else {
                // Load-more appends in place and then redraws the whole list.
                myTeamMatesAdapter.data.addAll(result.data!!)
                myTeamMatesAdapter.notifyDataSetChanged()
                // An empty page marks the end, so the footer reports that no more data remains
                // instead of just finishing.
                if (result.data.isNullOrEmpty()) {
                    binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout?.finishLoadMore()
                }
            }
        } else {
            // When the server reports failure, the same rollback as for a null result applies.
            if (isLoadMore) {
                page--
                binding.refreshLayout?.finishLoadMore()
            } else {
                binding.refreshLayout?.finishRefresh()
            }
            showErrorToast("获取数据失败~")
        }
    }


    override fun bindListener() {
        binding.refreshLayout?.setOnRefreshListener {
            getTeamMates(false)
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            getTeamMates(true)
        }
        myTeamMatesAdapter.setOnItemClickListener { _, _, _ -> }
    }

    var deleteMateFromTeamAsync: Deferred<SjsdPayload<String>>? = null
    fun deleteMateFromTeam(driverId: String) {

        GlobalScope.launch(Dispatchers.Main) {
            try {
                deleteMateFromTeamAsync?.cancelByActive()
                val deleteMateFromTeamRs = withContext(Dispatchers.IO) {
                    deleteMateFromTeamResult(
                        this@MyTeamMatesActivity,
                        driverId
                    )
                }
                // On success the list reloads from page 1 so the removed member disappears; on
                // failure the list is left as it is.
                if (deleteMateFromTeamRs.isOk()) {
                    toastSuccess("删除队员成功~")
                    getTeamMates(false)
                } else {
                    toastError("删除队员失败~")
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                toastError("删除队员失败~")
            }
        }
    }


    /**
     * Binds each TeamMatesBean to the given row layout and keeps the activity as a public
     * property.
     */
    class MyTeamMatesAdapter(val activity: MyTeamMatesActivity, layoutId: Int) : BaseQuickAdapter<TeamMatesBean, BaseViewHolder>(layoutId) {

        override fun convert(holder: BaseViewHolder, item: TeamMatesBean) {
            // A captainType of 1 marks the captain: the same tv_delete view then shows the captain
            // label in the _00b356 color instead of the red delete label.
            if (item.captainType == 1) {
                holder.setText(R.id.tv_delete, "队长")
                holder.setTextColor(R.id.tv_delete, context.resources.getColor(R.color._00b356))
            } else {
                holder.setText(R.id.tv_delete, "删除")
                holder.setTextColor(R.id.tv_delete, context.resources.getColor(R.color.red))
            }
            holder.setText(R.id.tv_name, item.realName)
            holder.setText(R.id.tv_date, item.account)
            // The captain cannot be deleted; for a member the dialog confirms first.
            holder.getView<TextView>(R.id.tv_delete).setOnClickListener(ConvertClickListener(item, this))
        }

    }

}
