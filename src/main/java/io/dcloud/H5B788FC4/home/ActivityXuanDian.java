/*
 * Lets the user pick a point by panning a map, shows the address, distance and nearby driver and
 * passenger counts for it, and overlays a heat map fetched for an area code every 30 seconds. Each
 * finished camera move feeds its centre into reverse geocoding, selectLatin, the distance label
 * and a count request. The first location fix centres the map. The navigation button hides the
 * plain map, shows the navigation view and requests a driving route; onCalculateRouteSuccess then
 * starts guidance with voice, and back undoes the switch before leaving. Both map views need the
 * activity lifecycle forwarded to them, and onDestroy releases the timer and the navigation
 * listener.
 */
package io.dcloud.H5B788FC4.home;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.base.BaseActivity;
import io.dcloud.H5B788FC4.bean.BeanPassengerHeatMap;
import io.dcloud.H5B788FC4.bean.PassagerHeatMapByLocation;
import io.dcloud.H5B788FC4.net.MyCallBackInterface;
import io.dcloud.H5B788FC4.net.NetUtils;
import io.dcloud.H5B788FC4.util.AMapUtil;
import io.dcloud.H5B788FC4.util.DataUtil;
import io.dcloud.H5B788FC4.widget.DrivingRouteOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own listener for three sources: location changes on the plain map, reverse-geocode
 * results from geocodeSearch, and route and guidance events from the AMapNavi instance. That is
 * why the many empty navigation callbacks must stay.
 */
public class ActivityXuanDian extends BaseActivity implements AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMapNaviListener {
    private static final String TAG = "ActivityXuanDian";
    /**
     * Runs the 30-second heat map refresh on its own background thread; onDestroy cancels it, and
     * after that it accepts no new tasks.
     */
    private Timer timer = new Timer();
    private TextView tvEnd;
    private ImageView ivBack;
    private TextView tvGongLi;
    private TextView tvDaoHang;
    private ImageView ivMineLocation;
    private LinearLayout llEnd;
    private AMapNaviView aMapView;//高德地图导航
    private GeocodeSearch geocodeSearch;//高德地图地点匹配
    private AMapNavi aMapNavi;//高德地图核心api
    /**
     * Area code of the last reverse-geocoded point, written in onRegeocodeSearched.
     */
    private String areoCode;
    private MapView mapView;
    private AMap map;//普通地图
    /**
     * Assigned from mapView.getMap() in setUpAMap, the same call setUpMap uses for map.
     */
    private AMap aMap;//导航地图
    private ImageView ivIcon;
    private ImageView ivVoice;
    private MyLocationStyle myLocationStyle;
    private MyLocationStyle aMyLocationStyle;
    /**
     * Latest fix from onMyLocationChange; it is null until one arrives, and both the navigation
     * button and recentring check it.
     */
    private Location location;
    /**
     * Camera target after the last finished map move; it becomes the route destination.
     */
    private LatLng selectLatin;
    /**
     * Cleared only after the first non-null fix, so the initial geocode and recentring happen
     * once.
     */
    private boolean firstLocation = true;
    private TextView tvPlace;
    private TextView tv5Fenzhong;
    private TextView tvKongXian;
    /**
     * Current heat map overlay, kept so the next refresh can remove it; it is null before the
     * first draw, or when the last draw failed or had no points.
     */
    private HeatMapLayer heatMapLayer;

    @Override
    public View setLayoutView() {
        return View.inflate(this, R.layout.activity_xuandian, null);
    }

    @Override
    protected void cancelRequest() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both map views need onCreate with the saved state before their maps are used; onPause,
        // onResume and onDestroy below forward the rest of the lifecycle.
        aMapView = findViewById(R.id.amapView);
        aMapView.onCreate(savedInstanceState);//高德地图导航
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);//普通地图
        tvEnd = findViewById(R.id.tvEnd);
        ivBack = findViewById(R.id.ivBack);
        tvGongLi = findViewById(R.id.tvGonli);
        tvDaoHang = findViewById(R.id.tvDaoHang);
        llEnd = findViewById(R.id.llEnd);
        ivIcon = findViewById(R.id.ivIcon);
        ivVoice = findViewById(R.id.ivVoice);
        tvPlace = findViewById(R.id.tvPlace);
        tv5Fenzhong = findViewById(R.id.tv5Fenzhong);
        tvKongXian = findViewById(R.id.tvKongXian);
        ivMineLocation = findViewById(R.id.iv_mine_location);
    }

    @Override
    public void initData() {
        super.initData();
        // setUpAMap must run first because it creates aMapNavi and geocodeSearch, which the
        // listeners registered in setUpMap call.
        setUpAMap();
        setUpMap();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvDaoHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the current fix and a picked point are required; without them the route
                // would have no start or no end.
                if (location != null && selectLatin != null) {
                    // Switches to navigation mode; onBackPressed detects this state by mapView
                    // being GONE and restores these views.
                    mapView.setVisibility(View.GONE);
                    aMapView.setVisibility(View.VISIBLE);
                    llEnd.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.GONE);
                    ivMineLocation.setVisibility(View.GONE);
                    List<NaviLatLng> startList = new ArrayList<>();//起点列表
                    List<NaviLatLng> endList = new ArrayList<>();//终点列表
                    //起终点位置重叠，或相距过近时，会导致路径规划失败
                    NaviLatLng s = new NaviLatLng(location.getLatitude(), location.getLongitude());
                    startList.add(s);
                    NaviLatLng e = new NaviLatLng(selectLatin.latitude, selectLatin.longitude);
                    endList.add(e);
                    // If strategyConvert throws, strategy stays 0 and the route is still
                    // calculated with that value.
                    int strategy = 0;
                    try {
                        //最后一个参数为true时代表多路径，否则代表单路径
                        strategy = AMapNavi.getInstance(ActivityXuanDian.this).strategyConvert(true, false, false, false, false);
                    } catch (AMapException ex) {
                    }
                    // Asynchronous; guidance is started from onCalculateRouteSuccess(int[]) once a
                    // route is found.
                    aMapNavi.calculateDriveRoute(startList, endList, null, strategy);
                } else {
                    showErrorToast("等待定位完成，稍后再试");
                }
            }
        });
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the voice: the new state is the opposite of the icon's current
                // selection.
                changeVoice(!ivVoice.isSelected());
            }
        });
        ivMineLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMoveLocationAndMap();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        aMapView.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        aMapView.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer ends the heat map refresh, and removing the listener stops the
        // shared AMapNavi instance from calling back into this destroyed activity.
        try {
            timer.cancel();
            aMapNavi.removeAMapNaviListener(this);
            aMapView.onDestroy();
            mapView.onDestroy();
        } catch (Exception e) {
        }
    }

    public void changeVoice(Boolean isSelect) {
        // The icon's selected state doubles as the voice flag that the click handler reads.
        ivVoice.setSelected(isSelect);
        if (isSelect) {
            aMapNavi.startSpeak();
        } else {
            aMapNavi.stopSpeak();
        }
    }

    @Override
    public void onBackPressed() {
        // mapView is hidden only while navigating, so the first back press leaves navigation and
        // only a second one closes the screen.
        if (mapView.getVisibility() == View.GONE) {
            aMapNavi.stopNavi();
            changeVoice(false);
            aMapView.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
            llEnd.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.VISIBLE);
            ivMineLocation.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    //初始化高德地图导航地图
    public void setUpAMap() {
        aMap = mapView.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//地图自带的定位按钮，默认不显示
        aMap.getUiSettings().setLogoBottomMargin(-100);//隐藏logo
        aMap.getUiSettings().setZoomPosition(17);//地图缩放按钮位置
        aMyLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        aMyLocationStyle.myLocationType(5);//连续定位、不移动到地图中心点
        aMyLocationStyle.showMyLocation(false);//true：定位时显示定位蓝点
        aMyLocationStyle.interval(2000);
        try {
            aMapNavi = AMapNavi.getInstance(this);//获取导航实例
            AMapNavi.getInstance(this).setUseInnerVoice(true, true);//是否使用内部语音播报
        } catch (AMapException e) {

        }
        aMapNavi.addAMapNaviListener(this);//注册监听接口
        aMyLocationStyle.anchor(0.5f, 0.5f);//定位蓝点中心的图标锚点
        aMyLocationStyle.radiusFillColor(ContextCompat.getColor(this, android.R.color.transparent));//设置定位蓝点精度圆内圆填充颜色
        aMyLocationStyle.strokeWidth(0f);//设置定位蓝点精度圆圆形边框宽度

        try {
            // A failure to create the geocoder is rethrown unchecked, so the screen cannot start
            // without reverse geocoding.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (com.amap.api.services.core.AMapException e) {
            throw new RuntimeException(e);
        }
        aMapView.getViewOptions().setLockMapDelayed(5000);//锁地图时间
        aMap.setMyLocationEnabled(true);//是否显示定位蓝点true:显示
        aMap.setMyLocationStyle(aMyLocationStyle);//设置定位蓝点样式类
        // Fixed starting point, shown until the first location fix pans the plain map to the user.
        LatLng zl = new LatLng(30.917944718644776, 118.75418319227413);//设置初始化地图导航位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(zl, 17));//初始化缩放大小
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });
        // Hides the SDK's own exit and settings buttons in portrait; leaving navigation is handled
        // by onBackPressed instead.
        View naviTitleView = aMapView.findViewById(com.amap.api.navi.R.id.exit_navigation_portrait);
        naviTitleView.setVisibility(View.INVISIBLE);
        View naviTitleView1 = aMapView.findViewById(com.amap.api.navi.R.id.navigation_settings_portrait);
        naviTitleView1.setVisibility(View.INVISIBLE);
    }

    //初始化普通地图
    public void setUpMap() {
        map = mapView.getMap();
        final UiSettings mapUiSettings = map.getUiSettings();//实例化UiSettings类对象
        mapUiSettings.setMyLocationButtonEnabled(false);//地图自带的定位按钮，默认不显示
        mapUiSettings.setLogoBottomMargin(-100);//隐藏logo
        mapUiSettings.setZoomPosition(8);//地图缩放按钮位置
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(5);//连续定位、不移动到地图中心点
        myLocationStyle.showMyLocation(true);//true：定位时显示定位蓝点
        myLocationStyle.interval(2000);
        myLocationStyle.anchor(0.5f, 0.5f);//定位蓝点中心的图标锚点
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, android.R.color.transparent));//设置定位蓝点精度圆内圆填充颜色
        myLocationStyle.strokeWidth(0f);//设置定位蓝点精度圆圆形边框宽度
        map.setMyLocationEnabled(true);//是否显示定位蓝点true:显示
        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点样式类
        LatLng wh = new LatLng(30.917944718644776, 118.75418319227413);//设置初始化地图导航位置
        // Starts at zoom 13, which lies inside the 8 to 17 range that drawPoint gives the heat map
        // layer.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(wh, 13));//初始化缩放大小
        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                //每30秒刷新一次热力图
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        getPoint();
                    }
                }, 0, 30 * 1000);
            }
        });
        // Feeds onMyLocationChange, which stores each fix and recentres on the first.
        map.addOnMyLocationChangeListener(this);
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                getGeocodeSearchLocation(cameraPosition.target);
                selectLatin = cameraPosition.target;
                // Distance is shown only once a fix exists; until then the label keeps its
                // previous text.
                if (location != null) {
                    tvGongLi.setText("预计" + AMapUtil.INSTANCE.getDistanceKilometre(DrivingRouteOverlay.Companion.calculateDistance(new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.target)) + "公里");
                }
                refreshShowData(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    /**
     * Fetches counts for one point: the driver count goes to tvKongXian and the passenger count
     * goes to tv5Fenzhong.
     */
    private void refreshShowData(Double latitude, Double longitude) {
        NetUtils.getNetReq().getPassengerHeatmapByLocation(latitude, longitude).enqueue(new MyCallBackInterface<PassagerHeatMapByLocation>() {
            @Override
            public void onMyResponse(Call<PassagerHeatMapByLocation> call, Response<PassagerHeatMapByLocation> response) {
                // Concatenation hands setText a string, so a numeric count is shown as text
                // instead of being read as a resource id.
                tvKongXian.setText("" + response.body().getData().getDriverNumber());
                tv5Fenzhong.setText("" + response.body().getData().getPassengerNumber());
            }

            @Override
            public void onMyFailure(Call<PassagerHeatMapByLocation> call, Throwable t) {

            }
        });
    }

    private void startMoveLocationAndMap() {
        if (location != null) {
            Log.i("TAG", "startMoveLocationAndMap: ");
            //地图移动
            map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())), 300, null);
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Stored before the first-fix check, so a null update also clears the last known location.
        this.location = location;
        if (firstLocation) {
            if (location != null) {
                getGeocodeSearchLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                startMoveLocationAndMap();
                firstLocation = false;
            }
        }
    }

    private void getPoint() {
        // Requests points for the area code held by DataUtil, not the areoCode field set by
        // reverse geocoding.
        NetUtils.getNetReq().getPassengerHeatmap(DataUtil.getAreaCode()).enqueue(new MyCallBackInterface<BeanPassengerHeatMap>() {
            @Override
            public void onMyResponse(Call<BeanPassengerHeatMap> call, Response<BeanPassengerHeatMap> response) {
                // Only a body status of 200 redraws; any other status leaves the previous layer on
                // screen.
                if (response.body().getStatus() == 200) {
                    List<LatLng> list = new ArrayList<>();
                    for (BeanPassengerHeatMap.DataBean bean : response.body().getData()) {
                        list.add(new LatLng(bean.getLatitude(), bean.getLongitude()));
                    }
                    drawPoint(list);
                }
            }

            @Override
            public void onMyFailure(Call<BeanPassengerHeatMap> call, Throwable t) {

            }
        });
    }

    /**
     * An empty list draws nothing. Each call removes the previous layer before adding a new one.
     */
    private void drawPoint(List<LatLng> heatPoints) {
        if (heatMapLayer != null) {
            heatMapLayer.remove();
            heatMapLayer = null;
        }
        if (heatPoints.size() > 0) {
            HeatMapLayerOptions options = new HeatMapLayerOptions();
            options.data(heatPoints);
            options.type(2);
            options.gap(0.1f);
            options.gradient(HeatMapLayerOptions.DEFAULT_GRADIENT);
            options.visible(true);
            options.maxIntensity(0.0);
            options.maxZoom(17f);
            options.minZoom(8f);
            options.opacity(0.6f);
            options.zIndex(3f);
            options.size(500);
            try {
                // If adding throws, the error is logged and heatMapLayer stays null, so the next
                // call has nothing to remove.
                heatMapLayer = map.addHeatMapLayer(options);
            }catch (Exception e){
                Log.i(TAG, "drawPoint: "+e.toString());
            }
        }
    }

    private void getGeocodeSearchLocation(LatLng latLng) {
        // Looks up addresses within 300 metres of the point, given in AMap's own coordinate
        // system; the result arrives in onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 300, "autonavi");
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Results without a formatted address are ignored, which leaves the previous labels in
        // place.
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            areoCode = regeocodeResult.getRegeocodeAddress().getAdCode();
            // A nearby POI title is preferred, and the formatted address is shown only when there
            // are no POIs; tvPlace then copies whatever tvEnd shows.
            if (regeocodeResult.getRegeocodeAddress().getPois().size() == 0) {
                tvEnd.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            } else {
                tvEnd.setText(((PoiItem) regeocodeResult.getRegeocodeAddress().getPois().get(0)).getTitle());
            }
            tvPlace.setText(tvEnd.getText());
        }
    }

    //路径规划成功后，开始导航
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // The value 1 selects real GPS guidance rather than emulation.
        aMapNavi.startNavi(1);//开始导航
        changeVoice(true);//开启语音播报
    }

    /**
     * No navigation callback from here on does anything; of all these callbacks, only
     * onCalculateRouteSuccess(int[]) above acts.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * This result-object overload does nothing, and starting guidance is left to the int[]
     * overload.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }
}
