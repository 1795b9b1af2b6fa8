/*
 * Runs a map screen for picking a location: an AMap MapView shows the device's position, and a pin
 * stays fixed at the screen centre while the user pans the map. Each time the camera stops, the
 * pin bounces and the centre point is sent for reverse geocoding. The reply fills the place and
 * coordinate labels and sets longitude and latitude. The confirm button copies these values into
 * Constant and closes the screen. The two coordinates stay null from the moment the camera moves
 * or a lookup starts until a successful reply arrives, so confirming is blocked in between.
 */
package io.dcloud.H5B788FC4.home

import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.constant.Constant
import io.dcloud.H5B788FC4.databinding.ActivitySelectReportBinding
import io.dcloud.H5B788FC4.util.ScreenUtils
import io.dcloud.H5B788FC4.util.clickWithTrigger
import io.dcloud.H5B788FC4.util.getTextStr
import io.dcloud.H5B788FC4.util.loge
import io.dcloud.H5B788FC4.util.toastError
import kotlin.math.sqrt

/**
 * 地图选择页
 */
class SelectReportActivity : BaseActivity(), AMap.OnMyLocationChangeListener,
    GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Most recent device fix from onMyLocationChange; it stays null until the first fix arrives,
     * and while it is null the recentre button does nothing.
     */
    private var latLng: LatLng? = null
    private var aMap: AMap? = null
    /**
     * Passed to animateCamera when recentring; both of its methods are empty, so a finished or
     * cancelled animation triggers nothing further.
     */
    var myCancelCallback = MyCancelCallback()
    /**
     * Created in initView; each query sent through it is answered in onRegeocodeSearched.
     */
    private var geocodeSearch: GeocodeSearch? = null
    private lateinit var binding: ActivitySelectReportBinding
    /**
     * Set only by a successful reverse-geocode reply and cleared again by camera movement or a new
     * query, so a non-null pair always matches the current label text.
     */
    private var longitude: Double? = null //经度
    private var latitude: Double? = null //纬度

    override fun setLayoutView(): View {
        binding = ActivitySelectReportBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The MapView must receive onCreate before setUpMap reads its map.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.mapView?.onCreate(savedInstanceState)
        setUpMap()
        geocodeSearch = GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(this@SelectReportActivity)
        }
    }

    /**
     * This and the next three lifecycle callbacks forward to the MapView, so the map resumes,
     * pauses, saves its state and is freed along with the activity.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView?.onDestroy()
    }

    override fun cancelRequest() {
    }

    override fun bindListener() {
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Fires repeatedly while the map moves; clearing the coordinates keeps the confirm
            // button blocked until the map settles and a new lookup replies.
            override fun onCameraChange(p0: CameraPosition?) {
                longitude = null
                latitude = null
                binding.tvName?.text = "当前位置：正在获取中..."
                binding.tvLatlonpoint?.text = "当前经纬度：正在获取中..."
            }

            // The settled camera target drives both the pin bounce and the reverse-geocode query.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                startJumpAnimation(position?.target)

            }
        })
        binding.ivMineLocation?.clickWithTrigger {
            refreshMineLocation()
        }
        binding.btnConfirmSelect?.clickWithTrigger {
            // Longitude and latitude are null until a lookup for the current position succeeds.
            if (longitude == null || latitude == null) {
                toastError("位置信息获取中，请稍候~")
                return@clickWithTrigger
            }
            // Both values are non-null here because of the check above; the 3 stored below marks
            // the result as picked on the map.
            Constant.SELECT_LONGITUDE=longitude
            Constant.SELECT_LATITUDE=latitude
            // The label text is saved as-is, as set by the same reply that gave the coordinates.
            Constant.SELECT_REPORT=binding.tvName?.getTextStr()!!
            Constant.REPORT_LONLAT_AREA=3  //地图选点
            finish()
        }
    }
    /**
     * Created by addMarkToMap once the map has loaded and pinned to screen pixels, so it stays
     * centred while the map pans. Before that it is null and startJumpAnimation only logs.
     */
    private var screenMarker: Marker? = null

    fun startJumpAnimation(target: LatLng?) {
        if (screenMarker != null) {
            // A null camera target falls back to the pin's own current position.
            val mCameraPosition = if (target == null) {
                screenMarker?.position
            } else {
                target
            }
            val point: Point? = aMap?.projection?.toScreenLocation(mCameraPosition)
            // The target is raised 30 dp on screen (screen y grows downward) and converted back to
            // a LatLng to serve as the animation end. The interpolator returns 0 at input 0, 0.5
            // at input 0.5, about 0.067 at input 0.75 and 0 at input 1, so the pin rises halfway
            // toward that point and drops back to rest within 600 ms.
            point?.let { it.y -= ScreenUtils.dip2px(this, 30f) }

            // 使用TranslateAnimation,填写一个需要移动的目标点
            var translateAnimation: Animation = TranslateAnimation(
                aMap?.projection?.fromScreenLocation(point),
            )
            // 先上升后回落的跳动曲线
            translateAnimation.setInterpolator { input ->
                if (input <= 0.5) {
                    (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                } else {
                    (0.5f - sqrt((input - 0.5f).toDouble() * (1.5f - input))).toFloat()
                }
            }
            // 整个移动所需要的时间
            translateAnimation.setDuration(600)
            //设置动画
            screenMarker?.setAnimation(translateAnimation);
            //开始动画
            screenMarker?.startAnimation();
            // The lookup uses the unraised target, not the animation end point.
            if (mCameraPosition != null) {
                getGeocodeSearchLocation(mCameraPosition)
            }
        } else {
            loge("amap", "screenMarker is null")
        }
    }

    /**
     * Builds a query for the point with a 300 m radius in AMap coordinates and sends it
     * asynchronously.
     */
    private fun getGeocodeSearchLocation(mCameraPosition: LatLng) {
        val latLonPoint = LatLonPoint(
            mCameraPosition.latitude,
            mCameraPosition.longitude
        )
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        val query = RegeocodeQuery(
            latLonPoint,
            300f,
            GeocodeSearch.AMAP
        )
        // Clearing the coordinates before sending means a confirm cannot use values from an
        // earlier point while this reply is pending.
        longitude = null
        latitude = null
        geocodeSearch?.getFromLocationAsyn(query)
    }

    /**
     * 初始化amap对象
     */
    private fun setUpMap() {
        // The progress indicator stays up until the pin is placed, 500 ms after the map reports it
        // has loaded.
        showProgress("")
        aMap = binding.mapView?.map
        //设置默认定位按钮是否显示，非必需设置。
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.uiSettings?.setLogoBottomMargin(-100);//隐藏logo
        aMap?.uiSettings?.isZoomControlsEnabled = false //设置缩放按钮
        aMap?.uiSettings?.setTiltGesturesEnabled(false)
        //设置定位蓝点的展示模式
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(5)
        //自定义定位蓝点图标
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(
            View.inflate(
                this@SelectReportActivity,
                R.layout.location_marker,
                null
            )
        )
        myLocationStyle.myLocationIcon(bitmapDescriptor)
        myLocationStyle.showMyLocation(true)
        // The location layer reports a fix every 5000 ms, and each fix is delivered to
        // onMyLocationChange.
        myLocationStyle.interval(5000)
        myLocationStyle.anchor(0.5f, 0.5f)
        // A transparent fill and a zero stroke width hide the accuracy circle around the location
        // dot.
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, android.R.color.transparent))
        myLocationStyle.strokeWidth(0f)
        //设置为true表示启动显示定位蓝点，为false表示隐藏定位蓝点并不进行定位，默认是false
        aMap?.setMyLocationEnabled(true)
        aMap?.setMyLocationStyle(myLocationStyle)
        aMap?.setOnMyLocationChangeListener(this)
        // The pin is placed 500 ms after the map has loaded; until then screenMarker is null and
        // camera stops only log.
        aMap?.setOnMapLoadedListener {
            Handler().postDelayed(Runnable {
                addMarkToMap()
                hideProgress()
            }, 500)
        }

    }

    /**
     * Places the pin at the screen position of the first fix, or of the camera target if no fix
     * has arrived yet, then runs the first lookup for that point.
     */
    private fun addMarkToMap() {
        var centerLatLng: LatLng? = null
        if (latLng == null) {
            centerLatLng = aMap?.cameraPosition?.target
        } else {
            centerLatLng = latLng
        }
        val point: Point? = aMap?.projection?.toScreenLocation(centerLatLng)
        screenMarker = aMap?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromView(
                        View.inflate(
                            this, R.layout.purple_pin,
                            null
                        )
                    )
                )
        )
        // setPositionByPixels ties the pin to a screen point rather than a map coordinate, which
        // keeps it centred during pans.
        screenMarker?.setPositionByPixels(point!!.x, point.y)
        screenMarker?.showInfoWindow()
        if (centerLatLng != null) {
            getGeocodeSearchLocation(centerLatLng)
        }
    }


    /**
     * 监听方法
     */
    override fun onMyLocationChange(loc: Location?) {
        // Only the first fix moves the camera, to zoom 17 with no tilt or rotation. Later fixes
        // just update latLng, so the map does not follow the user.
        if (loc != null) {
            //首次定位时定位一下
            if (latLng == null) {
                aMap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(loc.latitude, loc.longitude),
                            17f,
                            0f,
                            0f
                        )
                    )
                )
                //记录首次定位的值
                latLng = LatLng(loc.latitude, loc.longitude)
                //刷新定位
                refreshMineLocation()
            }
            //记录当前经纬度
            latLng = LatLng(loc.latitude, loc.longitude)
        }
    }

    /**
     * 点击定位
     */
    private fun refreshMineLocation() {
        //已有定位时才移动
        if (latLng != null) {
            // Recentring happens only after a fix exists.
            startMoveLocationAndMap()
        }
    }

    /**
     * 移动定位
     */
    private fun startMoveLocationAndMap() {
        val centerLatLng = aMap?.cameraPosition?.target
        // Compares the exact double values; any difference, however small, triggers the 300 ms
        // pan.
        if (centerLatLng?.latitude == latLng?.latitude && centerLatLng?.longitude == latLng?.longitude) {
            //小蓝点在正中心位置
        } else {  //小蓝点不在正中心位置
            // changeLatLng pans to the latest fix without changing the zoom.
            aMap?.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 300, myCancelCallback)
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {

    }

    /**
     * On success with a formatted address, the place label shows the first POI's title, or the
     * formatted address if the title is null or there are no POIs. Any other code resets both
     * labels and shows an error.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        // Any other code resets the labels and shows an error.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                if (result != null && result.regeocodeAddress != null
                    && result.regeocodeAddress.formatAddress != null
                ) {
                    val addressName: String = result.regeocodeAddress.formatAddress
                    val addressDetail = result.regeocodeAddress
                    addressDetail?.let {
                        if (binding.tvName != null) {
                            var detailAddress = ""
                            if (it.getPois().isNotEmpty()) {
                                detailAddress = it.getPois().get(0).title ?: addressName
                                binding.tvName.text = detailAddress
                            } else {
                                binding.tvName.text = addressName
                            }
                        }


                    }
                    // The coordinates come from the query echoed in the reply, so they are exactly
                    // the map centre that was sent, not a position taken from the address.
                    longitude =
                        result.regeocodeQuery.point.longitude.toDouble()
                    latitude =
                        result.regeocodeQuery.point.latitude.toDouble()
                    binding.tvLatlonpoint?.text = "当前经纬度：${longitude},${latitude}"
                } else {
                    binding.tvName?.text = "当前位置：正在获取中..."
                    binding.tvLatlonpoint?.text = "当前经纬度：正在获取中..."
                    toastError("位置信息获取失败~")
                }
            }
            // A success code with a null result shows the error but leaves the labels unchanged.
            if (result == null) {
                toastError("位置信息获取失败~")
            }
        } else {
            binding.tvName?.text = "当前位置：正在获取中..."
            binding.tvLatlonpoint?.text = "当前经纬度：正在获取中..."
            toastError("位置信息获取失败~")

        }
    }

    /**
     * No-op callback used only to satisfy the animateCamera signature.
     */
    class MyCancelCallback : AMap.CancelableCallback {
        override fun onFinish() {

        }

        override fun onCancel() {

        }
    }
}
