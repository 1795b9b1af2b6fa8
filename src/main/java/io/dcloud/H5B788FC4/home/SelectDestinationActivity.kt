/*
 * Lets the user pick a destination by keyword within one city and returns the first matching place
 * to the caller. On start, a one-shot AMap location fills currentCity. The user can instead tap
 * the city label to pick a city in SelectCityActivity, which replaces it. Every non-blank edit of
 * the keyword box asks Inputtips for suggestions in that city and shows them in the box's
 * dropdown. The title's right button runs a POI search in currentCity. Both the suggestions and
 * the search stop with an error toast while currentCity is still null.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.databinding.ActivitySelectDestinationBinding
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.widget.CommTitleView

import org.jetbrains.anko.startActivityForResult

class SelectDestinationActivity : BaseActivity(), AMapLocationListener,PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    //当前城市
    private var currentCity: String? = null

    //定位
    private var mlocationClient: AMapLocationClient? = null;
    /**
     * Holds the most recent search so that onPoiSearched can ignore results whose query is not
     * this one.
     */
    private var query: PoiSearch.Query? = null
    private lateinit var binding: ActivitySelectDestinationBinding
    
    /**
     * 布局
     */
    override fun setLayoutView(): View {
        this.binding = ActivitySelectDestinationBinding.inflate(layoutInflater)
        return this.binding.root
    }

    /**
     * 初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.binding.commTitleView?.setRightContentClickListener(object : CommTitleView.RightContentClickListener{
            override fun rightClick() {
                // An empty keyword only warns the user; no search is started.
                if (binding.autoKeyWord.getTextStr().isEmpty()){
                    showWarnToast("请输入目的地~")
                    return
                }
                getSearchData(binding.autoKeyWord.getTextStr())
            }
        })
        this.binding.autoKeyWord?.requestFocus()
    }

    /**
     * params:keyWord:关键字
     * 获取目的地数据
     */
    private fun getSearchData(keyWord: String){
        // currentCity stays null until a location succeeds or a city is picked.
        if (currentCity == null){
            showErrorToast("获取城市信息失败~")
            return
        }
        // The progress shown here is hidden only when onPoiSearched runs.
        showProgress("正在保存~")
        // The empty second argument leaves the POI type open, so only the keyword and city narrow
        // the search.
        query = PoiSearch.Query(keyWord, "", currentCity)
        var poiSearch: PoiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()

    }

    /**
     * 初始化数据
     */
    override fun initData() {
        initLocation()
    }

    //初始化定位
    private fun initLocation(){
        // The progress is hidden in onLocationChanged, which runs once because isOnceLocation is
        // set.
        showProgress("定位中~")
        mlocationClient = AMapLocationClient(this)
        //声明定位参数
        var mLocationOption: AMapLocationClientOption = AMapLocationClientOption()
        //初始化定位参数
        mLocationOption.isOnceLocation = true
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient?.startLocation()
        mlocationClient?.setLocationListener(this)
    }

    override fun bindListener() {
        // Request code 1001 is the one onActivityResult checks for the picked city.
        this.binding.tvCurrentCity?.clickWithTrigger {
            startActivityForResult<SelectCityActivity>(requestCode = 1001)
        }
        this.binding.autoKeyWord?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // While no city is known, every keystroke raises this toast.
                if (currentCity == null){
                    showErrorToast("获取城市信息失败~")
                }else{
                    // Whitespace-only text sends nothing. Otherwise each change starts a new
                    // request with the trimmed text, and its answer arrives in onGetInputtips.
                    if (text?.toString()?.trim()?.isNotEmpty()!!){
                        val inpubputtipsQuery = InputtipsQuery(text.toString().trim(), currentCity)
                        //初始化提醒实例
                        val inputtips = Inputtips(this@SelectDestinationActivity, inpubputtipsQuery)
                        inputtips.setInputtipsListener(this@SelectDestinationActivity)
                        inputtips.requestInputtipsAsyn()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun cancelRequest() {

    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result with data replaces the city. A city picked here overrides the
        // located one, and it is overwritten again if a later location callback succeeds.
        if (requestCode == 1001 && Activity.RESULT_OK == resultCode && null != data){
            //获取当前城市
            currentCity = data.getStringExtra("select_city")
            this.binding.tvCurrentCity?.text = "当前城市："+currentCity
        }
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // The progress is hidden whether or not a location came back.
        hideProgress()
        if (amapLocation != null) {
            // On failure the error is only logged and currentCity keeps its previous value, which
            // may still be null.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                //定位信息
                currentCity = amapLocation.city
                this.binding.tvCurrentCity?.text = "当前城市："+currentCity
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("TAG", "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo)
            }
        }

    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        hideProgress()
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query != null) {// 搜索poi的结果
                // A result for any query other than the one stored in query is dropped without a
                // message, although the progress is already hidden.
                if (result.query == query) {// 是否是同一条
                    var poiItems: List<PoiItem> = result.pois// 取得第一页的poiitem数据，页数从数字0开始
                    var suggestionCites: List<SuggestionCity> = result.searchSuggestionCitys// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    // Only the first POI of the first page is used. The returned name is the typed
                    // keyword, not the POI's own title.
                    if (poiItems.isNotEmpty()) {
                        val intent = Intent()
                        intent.putExtra("selectDestination", this.binding.autoKeyWord.getTextStr())
                        intent.putExtra("destination_latlonpoint", poiItems[0].latLonPoint)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else if (suggestionCites.isNotEmpty()) {
                        showSuggestCity(suggestionCites)
                    } else {
                        showErrorToast(R.string.no_result)
                    }
                }
            } else {
                showErrorToast(R.string.no_result)
            }
        } else {
            // Any non-success code is shown as the bare number.
            showErrorToast(rcode.toString())
        }

    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

    /**
     * 拼接推荐城市信息
     */
    private fun showSuggestCity(cities: List<SuggestionCity>){
        // Builds the heading followed by one line per city. trimIndent removes the raw string's
        // blank first and last lines, so each city adds its name, area code and ad code plus one
        // line break. With 2 cities that makes the heading and then two lines.
        var str = "推荐城市\n"
        for (i in 0..(cities.size)-1){
            str += """
                城市名称:${cities[i].cityName}城市区号:${cities[i].cityCode}城市编码:${cities[i].adCode}
                
                """.trimIndent()
        }
    }

    /**
     * Collects the name of every tip in order and installs a new adapter using the route_inputs
     * row layout. This replaces the dropdown's previous suggestions on each response.
     */
    override fun onGetInputtips(tipList: MutableList<Tip>, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS ){
            var hintList:MutableList<String> = mutableListOf<String>()
            //解析result获取提示列表
            var count = tipList.size
            for (i in 0..(count-1)){
                var name = tipList.get(i).name
                hintList.add(name)
            }
            // The application context is used for the adapter rather than the activity.
            var adapter = ArrayAdapter<String>(applicationContext,R.layout.route_inputs, hintList)
            this.binding.autoKeyWord?.setAdapter(adapter)
            adapter.notifyDataSetChanged()
        }else{
            showErrorToast(rCode.toString())
        }
    }
}
