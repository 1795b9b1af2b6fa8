/*
 * Lists the cities of the service-area tree and returns the one the user picks. initData asks for
 * the whole tree with the argument "1" and flattens each province's children into one row per
 * city. The click handler then sends the tapped row's name back to the caller as the result.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.CityAreaBean
import io.dcloud.H5B788FC4.bean.CityAreaBean2
import io.dcloud.H5B788FC4.databinding.ActivitySelectCityBinding
import io.dcloud.H5B788FC4.net.MyCallBackInterface
import io.dcloud.H5B788FC4.net.NetUtils
import io.dcloud.H5B788FC4.util.getErrorMessage
import retrofit2.Call
import retrofit2.Response

/**
 * 选择城市
 */
class SelectCityActivity:BaseActivity(){
    private lateinit var binding: ActivitySelectCityBinding

    /**
     * Each row is the platform's single-line list item, showing only the bean's name.
     */
    private val cityAdapter = object : BaseQuickAdapter<CityAreaBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: CityAreaBean) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    /**
     * 布局
     */
    override fun setLayoutView(): View {
        binding = ActivitySelectCityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = cityAdapter
    }

    /**
     * The cities of the service-area tree.
     */
    override fun initData() {
        NetUtils.getNetReq().getCityListAsync("1").enqueue(object : MyCallBackInterface<CityAreaBean2>() {
            override fun onMyResponse(call: Call<CityAreaBean2>, response: Response<CityAreaBean2>) {
                // A missing body or data list yields an empty list. Every child of every province
                // becomes one row, so provinces with 3 and 2 children give 5 rows. The parent
                // value comes from the province's areaCodes, level 2 is fixed, and the last
                // argument is the province name followed directly by the city name.
                cityAdapter.setNewInstance(response.body()?.data?.data.orEmpty().flatMap { province ->
                    province.children.orEmpty().map {
                        CityAreaBean(it.areaCodes, it.areaName, province.areaCodes.toInt(), it.areaCodes, 2, province.areaName + it.areaName)
                    }
                }.toMutableList())
            }

            override fun onMyFailure(call: Call<CityAreaBean2>, t: Throwable) {
                // Failures show a toast and leave the list as it was.
                showErrorToast(t.getErrorMessage())
            }
        })
    }

    /**
     * The chosen city goes back to the caller as "select_city".
     */
    override fun bindListener() {
        // Only the city's name goes back, not its code or the combined province label.
        cityAdapter.setOnItemClickListener { _, _, position ->
            setResult(Activity.RESULT_OK, Intent().putExtra("select_city", cityAdapter.getItem(position).name))
            finish()
        }
    }

    /**
     * 取消请求
     */
    override fun cancelRequest() {
    }

}
