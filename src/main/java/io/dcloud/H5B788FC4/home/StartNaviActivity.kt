/*
 * Hosts an AMap turn-by-turn navigation screen for one drive from a start point to an end point
 * passed in the launching Intent. initView sets up the embedded navigation view, reads both
 * coordinates and then calls initAMapNavi, which wraps them in lists and registers a listener on
 * the AMapNavi instance. Control then moves through SDK callbacks: init success picks a strategy
 * and asks for a driving route, and route success starts navigation. The activity forwards resume,
 * pause and destroy to the view, and on destroy it posts a NaviBackBean, stops navigation and
 * unregisters the listener.
 */
package io.dcloud.H5B788FC4.home

import android.os.Bundle
import android.util.Log
import android.view.View

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.AMapNaviViewOptions
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng

import io.dcloud.H5B788FC4.base.BaseActivity
import io.dcloud.H5B788FC4.bean.NaviBackBean
import io.dcloud.H5B788FC4.databinding.ActivityStartNaviBinding
import io.dcloud.H5B788FC4.webservice.EventBusProvider

class StartNaviActivity : BaseActivity(), AMapNaviViewListener, INaviInfoCallback {

    private var mAMapNavi: AMapNavi? = null
    /**
     * Kept in a field so onDestroy can remove this same listener object from the AMapNavi
     * instance.
     */
    private var mNaviListener: AMapNaviListener? = null
    private lateinit var binding: ActivityStartNaviBinding
    protected var mStartLatlng: NaviLatLng? = null
    protected var mEndLatlng: NaviLatLng? = null
    //途经点坐标集合
    protected var mWayPointList: List<NaviLatLng> = ArrayList()
    /**
     * calculateDriveRoute takes lists, so the start and end points are each wrapped in a
     * one-element list; an element is null when the Intent lacked that extra.
     */
    protected val sList: ArrayList<NaviLatLng?> = ArrayList()
    protected val eList: ArrayList<NaviLatLng?> = ArrayList()

    /**
     * The view's onCreate gets savedInstanceState before any other call on it, and initAMapNavi
     * runs last because it copies mStartLatlng and mEndLatlng into sList and eList.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.naviView?.onCreate(savedInstanceState)
        binding.naviView?.setAMapNaviViewListener(this)
        binding.naviView?.let {
            val options = AMapNaviViewOptions()
            options.setTilt(10)
            it.setViewOptions(options)
        }
        // getParcelableExtra returns null for a missing key, and that null goes unchanged into the
        // route request.
        mStartLatlng = intent?.getParcelableExtra("start_latlng")
        mEndLatlng = intent?.getParcelableExtra("end_latlng")
        initAMapNavi()
    }

    /**
     * This is the only place that assigns the lateinit binding, so it must run before initView or
     * any lifecycle override reads binding.
     */
    override fun setLayoutView(): View {
        binding = ActivityStartNaviBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Only configures the instance and registers the listener; no route is requested here, since
     * that waits for the onInitNaviSuccess callback.
     */
    private fun initAMapNavi() {
        sList.add(mStartLatlng)
        eList.add(mEndLatlng)
        // The AMapNavi instance comes from getInstance, so other screens share it. The listener
        // added below is removed in onDestroy.
        mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi?.setUseInnerVoice(true)
        mAMapNavi?.setMultipleRouteNaviMode(true);
        mNaviListener = object : AMapNaviListener {
            // Second step of the chain: once a route has been calculated, navigation starts with
            // type 1.
            override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
                Log.e("navi", "   onCalculateRouteSuccess ---")
                mAMapNavi?.startNavi(1)

            }

            override fun OnUpdateTrafficFacility(info: AMapNaviTrafficFacilityInfo?) {
            }

            override fun OnUpdateTrafficFacility(p0: Array<out AMapNaviTrafficFacilityInfo>?) {
            }

            override fun hideCross() {
            }

            override fun hideLaneInfo() {
            }

            override fun hideModeCross() {
            }

            override fun notifyParallelRoad(parallelRoadStatus: Int) {
            }

            override fun onArriveDestination() {
            }

            override fun onArrivedWayPoint(wayPointIndex: Int) {
            }

            override fun onCalculateRouteFailure(errorCode: Int) {
            }

            override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
            }

            override fun onCalculateRouteSuccess(routeIds: IntArray?) {
            }

            override fun onEndEmulatorNavi() {
            }

            override fun onGetNavigationText(type: Int, text: String?) {
            }

            override fun onGetNavigationText(text: String?) {
            }

            override fun onGpsOpenStatus(enabled: Boolean) {
            }

            override fun onGpsSignalWeak(isWeak: Boolean) {
            }

            // showErrorToast comes from BaseActivity; after this failure no route is requested.
            override fun onInitNaviFailure() {
                showErrorToast("init navi Failed")
            }

            // First step of the chain: the route request is sent only after the SDK reports it is
            // ready.
            override fun onInitNaviSuccess() {
                // 初始化成功
                var strategy: Int? = 0
                try {
                    //再次强调，最后一个参数为true时代表多路径，否则代表单路径
                    strategy =
                        mAMapNavi?.strategyConvert(true, false, false, false, true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                //不管 startPoints 是多少，都只取 startPoints[0]
                //不管 endPoints 是多少，都只取 endPoints[0]
                mAMapNavi?.calculateDriveRoute(sList, eList, mWayPointList, strategy!!)

            }

            override fun onLocationChange(location: AMapNaviLocation?) {
            }

            override fun onNaviInfoUpdate(naviinfo: NaviInfo?) {
            }

            override fun onNaviRouteNotify(data: AMapNaviRouteNotifyData?) {
            }

            override fun onPlayRing(type: Int) {
            }

            override fun onReCalculateRouteForTrafficJam() {
            }

            override fun onReCalculateRouteForYaw() {
            }

            override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {
            }

            override fun onStartNavi(type: Int) {
            }

            override fun onTrafficStatusUpdate() {
            }

            override fun showCross(cross: AMapNaviCross?) {
            }

            override fun showLaneInfo(laneInfo: AMapLaneInfo?) {
            }

            override fun showLaneInfo(laneInfos: Array<AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {
            }

            override fun showModeCross(p0: AMapModelCross?) {
            }

            override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {
            }

            override fun updateAimlessModeStatistics(info: AimLessModeStat?) {
            }

            override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {
            }

            override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {
            }

        }
        // Registered after all settings above are made, so every callback sees a configured
        // instance.
        mAMapNavi?.addAMapNaviListener(mNaviListener)
    }

    override fun onInitNaviFailure() {
        TODO("Not yet implemented")
    }

    override fun onGetNavigationText(text: String?) {
        TODO("Not yet implemented")
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
        TODO("Not yet implemented")
    }

    override fun onArriveDestination(p0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onStartNavi(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onCalculateRouteSuccess(p0: IntArray?) {
        TODO("Not yet implemented")
    }

    override fun onCalculateRouteFailure(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onStopSpeaking() {
        TODO("Not yet implemented")
    }

    override fun onReCalculateRoute(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onExitPage(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onStrategyChanged(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun getCustomNaviBottomView(): View {
        TODO("Not yet implemented")
    }

    override fun getCustomNaviView(): View {
        TODO("Not yet implemented")
    }

    override fun onArrivedWayPoint(p0: Int) {
        TODO("Not yet implemented")
    }


    override fun cancelRequest() {
    }

    override fun onLockMap(p0: Boolean) {
    }

    override fun onMapTypeChanged(p0: Int) {
    }

    /**
     * Returns false and does nothing else when the view's back button is tapped.
     */
    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun getCustomMiddleView(): View {
        TODO("Not yet implemented")
    }

    /**
     * Cancelling in the view closes the screen, and onDestroy below then does the cleanup.
     */
    override fun onNaviCancel() {
        finish()
    }

    override fun onNaviDirectionChanged(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onNaviMapMode(p0: Int) {
    }

    override fun onDayAndNightModeChanged(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onBroadcastModeChanged(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onScaleAutoChanged(p0: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onNaviSetting() {
    }

    override fun onNaviTurnClick() {
    }

    override fun onNaviViewLoaded() {
    }

    override fun onNaviViewShowMode(p0: Int) {
    }

    override fun onNextRoadClick() {
    }

    override fun onScanViewButtonClick() {
    }

    /**
     * The navigation view has its own lifecycle, so each activity state is forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        binding.naviView?.onResume()
    }


    override fun onPause() {
        super.onPause()
        binding.naviView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscribers receive a NaviBackBean each time this screen is destroyed, whether it ended
        // by cancel or by any other path.
        val eventBusProvider = EventBusProvider.getInstance()
        eventBusProvider.post(NaviBackBean())
        binding.naviView?.onDestroy()
        // Navigation is stopped and the listener removed, so the instance stops calling into this
        // destroyed activity.
        mAMapNavi?.stopNavi()
        mAMapNavi?.removeAMapNaviListener(mNaviListener)
    }
}
