package io.dcloud.H5B788FC4.information

import android.util.Log
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.Color
import io.dcloud.H5B788FC4.bean.ColorAndTypeBean
import io.dcloud.H5B788FC4.bean.FixedCityAreaBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.Type
import io.dcloud.H5B788FC4.databinding.ActivityDriverAuthenticationBinding
import io.dcloud.H5B788FC4.util.AddressPickTask
import io.dcloud.H5B788FC4.util.cancelByActive
import io.dcloud.H5B788FC4.util.isOk
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class DriverAuthenticationActivity : BaseActivity() {
    companion object {
        val TAG = DriverAuthenticationActivity::class.java.simpleName
    }

    private var gson = Gson()
    private lateinit var binding: ActivityDriverAuthenticationBinding
    private var driverType: String = "0" //货车类型
    private var areaCodes: String? = ""
    private var areaNames: String? = ""
    var getDriverColorAndTypeAsync: Deferred<SjsdPayload<JsonObject>>? = null
    private var colorAndTypeBean: ColorAndTypeBean? = null
    private var listColors = ArrayList<Color>()
    private var listTypes = ArrayList<Type>()

    //颜色类型
    private fun getCarColor() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This cancels the previous request handle, but the handle is never assigned here,
                // so a second call still runs its own fetch alongside the first.
                getDriverColorAndTypeAsync?.cancelByActive()
                val mapMain = withContext(Dispatchers.IO) {
                    ApiServerFactory.instanceMapServer.getDriverColorAndType(24)
                }
                if (mapMain.isOk()) {
                    colorAndTypeBean = gson.fromJson<ColorAndTypeBean>(
                        mapMain?.data,
                        ColorAndTypeBean::class.java
                    )
                    // Both lists are cleared before refilling so that a repeat fetch replaces the
                    // options rather than doubling them.
                    listColors.clear()
                    listTypes.clear()
                    // The !! throws if parsing returned null; the Throwable catch below swallows
                    // it without a toast.
                    listColors.addAll(colorAndTypeBean!!.color)
                    listTypes.addAll(colorAndTypeBean!!.type)
                    // The label is shown only when a type's dictValue matches driverType, which
                    // starts as "0"; with no match the text stays unchanged.
                    listTypes.find {
                        it.dictValue == driverType
                    }?.let {
                        binding.tvType?.setText(it.dictLabel)
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

    }

    var cityListAsync: Deferred<SjsdPayload<JsonObject>>? = null

    private fun getCityList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                cityListAsync?.cancelByActive()
                val mapMain = withContext(Dispatchers.IO) {
                    ApiServerFactory.instanceMainServer.getCityList()
                }
                if (mapMain.isOk()) {
                    areaBean = gson.fromJson(mapMain?.data, FixedCityAreaBean::class.java)
                    setCityData(areaBean)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                // Any other failure, including a parse error or the cast in setCityData, lands
                // here and shows the city error toast.
                e.printStackTrace()
                showErrorToast("获取服务城市出错~")
            }
        }
    }

    private var areaBean: FixedCityAreaBean? = null

    private fun setCityData(areaBean: FixedCityAreaBean?) {
        // The cast throws if data is null, which happens when areaBean itself is null; getCityList
        // catches it and shows the city error toast.
        setDataToPickerView(areaBean?.data as MutableList<FixedCityAreaBean.DataBean>)
    }

    private fun setDataToPickerView(list1: List<FixedCityAreaBean.DataBean>) {
        // Clearing first means a repeat fetch replaces the tree instead of appending duplicate
        // provinces.
        listProvince.clear()
        list1.forEach { dataBean ->
            val listCity = ArrayList<City>()
            dataBean.children.forEach { city1 ->
                val listTown = ArrayList<County>()
                city1.children.forEach { town ->
                    listTown.add(County().apply {
                        cityId = city1.areaCodes.toString()
                        areaId = town.areaCodes.toString()
                        areaName = town.areaName
                    })
                }
                listCity.add(City().apply {
                    provinceId = dataBean.areaCodes.toString()
                    areaId = city1.areaCodes.toString()
                    areaName = city1.areaName
                    counties = listTown
                })
            }
            listProvince.add(Province().apply {
                areaId = dataBean.areaCodes.toString()
                areaName = dataBean.areaName
                cities = listCity
            })
        }
    }

    private var listProvince = ArrayList<Province>()  //货车购买城市

    //选择地址或更新区域选择器数据
    private fun onAddressPicker(listProvince: ArrayList<Province>) {
        val task = AddressPickTask(this, listProvince)
        task.setColor(R.color._00b356)
        task.setHideProvince(false)
        task.setHideCounty(false)
        task.setCallback(object : AddressPickTask.Callback {
            override fun onAddressPicked(province: Province?, city: City?, county: County?) {

                // With no county chosen, the city's code and name become the selected area;
                // otherwise the county's do, so areaCodes holds the finest level the user picked.
                if (county == null) {
                    binding.tvCity?.setText("${province?.areaName} ${city?.areaName}")
                    areaCodes = city?.areaId
                    areaNames = city?.areaName
                    Log.i(TAG, "onAddressPicked: ${city?.areaName}")
                } else {
                    binding.tvCity?.setText("${province?.areaName} ${city?.areaName} ${county.areaName}")
                    areaCodes = county.areaId
                    areaNames = county.areaName
                }
                Log.i(TAG, "onAddressPicked: $areaCodes   $areaNames")
                // The submit state is recomputed after every pick, because the area fields have
                // just changed.
                setSubmitEnable()
            }

            override fun onAddressInitFailed() {
                showErrorToast("地址解析出错啦~")
            }
        })
        // These three names are passed as the picker's initial selection.
        task.execute("安徽省", "宣城市", "宣州区")
    }
}
