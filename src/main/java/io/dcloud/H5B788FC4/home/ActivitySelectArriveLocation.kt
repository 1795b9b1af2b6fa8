/*
 * Runs an AMap POI keyword search on each text change and lists the hits, and a tap finishes with
 * RESULT_OK. Each search replaces query, and onPoiSearched shows a result only if its query equals
 * the current one. Clearing the field sets query to null and empties the list. poiItems is the one
 * list handed to the adapter and is refilled in place by showPois.
 */
package io.dcloud.H5B788FC4.home

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.adapter.AdapterSearchLocation
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.databinding.ActivitySelectArrivelocationBinding
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.clickWithTrigger

/**
 * 选择目的地: places matching the typed text in the driver's city; a tapped place is returned as
 * "latitude", "longitude" and "areaName".
 */
class ActivitySelectArriveLocation : BaseActivity(), PoiSearch.OnPoiSearchListener {

    private lateinit var binding: ActivitySelectArrivelocationBinding
    /**
     * Changed only by showPois, after which the adapter is notified.
     */
    private val poiItems = ArrayList<PoiItem>()
    private lateinit var adapter: AdapterSearchLocation

    /**
     * Kept so results of an earlier keyword are dropped.
     */
    private var query: PoiSearch.Query? = null

    // The city of the service area ("province,city,district"); empty searches the whole country.
    private val city: String by lazy {
        // areaNames "A,B,C" gives "B"; no user, no areaNames or a value with no comma gives an
        // empty city. Being lazy, it is worked out at first use in initData and then kept.
        Store.getInstance().user?.areaNames?.split(",")?.getOrNull(1) ?: ""
    }

    override fun setLayoutView(): View {
        binding = ActivitySelectArrivelocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun cancelRequest() {
    }

    override fun initData() {
        binding.tvCity.text = city
        adapter = AdapterSearchLocation(this, R.layout.adapter_location, poiItems, 0, 0)
        adapter.clickItem = AdapterSearchLocation.ClickItem { poiItem ->
            val intent = Intent()
            // Put as doubles, so the caller reads them with getDoubleExtra.
            intent.putExtra("latitude", poiItem.latLonPoint.latitude)
            intent.putExtra("longitude", poiItem.latLonPoint.longitude)
            intent.putExtra("areaName", poiItem.title)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.etDestination.requestFocus()
    }

    override fun bindListener() {
        binding.tvCancel.clickWithTrigger { finish() }
        binding.ivDelete.clickWithTrigger { binding.etDestination.setText("") }
        binding.etDestination.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed first, so a field holding only spaces counts as empty and sends no
                // search.
                val keyWord = s?.toString()?.trim() ?: ""
                if (keyWord.isEmpty()) {
                    // With query null, any late reply fails the check in onPoiSearched, so an old
                    // list cannot reappear in the cleared field.
                    query = null
                    showPois(emptyList())
                } else {
                    search(keyWord)
                }
            }
        })
    }

    private fun search(keyWord: String) {
        // The empty second argument leaves the POI type open; city limits the area searched. A new
        // PoiSearch is built for each keyword, and only its query is kept.
        query = PoiSearch.Query(keyWord, "", city)
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    private fun showPois(pois: List<PoiItem>) {
        poiItems.clear()
        poiItems.addAll(pois)
        adapter.notifyDataSetChanged()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // A non-success code shows the raw number and leaves the current list unchanged.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            showErrorToast(rCode.toString())
            return
        }
        // Uses equality: a reply is shown only when its query equals the latest one, and while
        // query is null every reply is dropped.
        if (result?.query == null || result.query != query) {
            return
        }
        // A null pois list clears what is shown.
        showPois(result.pois ?: emptyList())
    }

    /**
     * Only keyword searches are made here, so the single-item callback has nothing to do.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }
}
