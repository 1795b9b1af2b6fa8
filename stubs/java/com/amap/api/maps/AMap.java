// Stands in for the AMap SDK (maps): the map of a MapView; it keeps what the app sets and reports camera, load and my-location events (nothing is drawn)
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<HeatMapLayer> heatMapLayers = new ArrayList<>();
    private final List<OnMyLocationChangeListener> addedMyLocationChangeListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.924216, 116.3978653), 10, 0, 0);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean resumed;
    private boolean destroyed;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnMapLoadedListener onMapLoadedListener;
    private OnCameraChangeListener onCameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private AMapLocationClient locationClient;
    private Runnable cameraAnimation;
    private CancelableCallback cameraCallback;

    AMap(View view) {
        this.view = view;
    }

    /** MapView.onCreate: the map loads on the next turn of the main loop. */
    void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && onMapLoadedListener != null) {
                    onMapLoadedListener.onMapLoaded();
                }
            }
        });
    }

    /** MapView.onResume/onPause: my-location runs only while the view is resumed. */
    void setResumed(boolean resumed) {
        this.resumed = resumed;
        updateMyLocation();
    }

    void destroy() {
        destroyed = true;
        cancelCameraAnimation();
        setResumed(false);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateMyLocation();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        updateMyLocation();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        addedMyLocationChangeListeners.add(listener);
    }

    /** Locates at the style's interval through AMapLocationClient while enabled and resumed. */
    private void updateMyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (!myLocationEnabled || !resumed) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(myLocationStyle.getInterval());
        locationClient = new AMapLocationClient(view.getContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Failed fixes are dropped here, unlike AMap, which also hands them to my-location
                // listeners with the error in the location's extras.
                if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                List<OnMyLocationChangeListener> listeners = new ArrayList<>(addedMyLocationChangeListeners);
                if (onMyLocationChangeListener != null) {
                    listeners.add(onMyLocationChangeListener);
                }
                for (OnMyLocationChangeListener listener : listeners) {
                    listener.onMyLocationChange(location);
                }
            }
        });
        locationClient.startLocation();
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight());
    }

    public final void moveCamera(CameraUpdate update) {
        cancelCameraAnimation();
        changeCamera(update.applyTo(cameraPosition));
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    /** The camera reaches the update's position after the duration, then the callback finishes; a newer move cancels it. */
    public final void animateCamera(CameraUpdate update, long duration, final CancelableCallback callback) {
        cancelCameraAnimation();
        final CameraPosition target = update.applyTo(cameraPosition);
        cameraCallback = callback;
        cameraAnimation = new Runnable() {
            @Override
            public void run() {
                cameraAnimation = null;
                cameraCallback = null;
                changeCamera(target);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        handler.postDelayed(cameraAnimation, duration);
    }

    private void cancelCameraAnimation() {
        if (cameraAnimation == null) {
            return;
        }
        handler.removeCallbacks(cameraAnimation);
        CancelableCallback callback = cameraCallback;
        cameraAnimation = null;
        cameraCallback = null;
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void changeCamera(final CameraPosition position) {
        cameraPosition = position;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(position);
                    onCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public final Marker addMarker(MarkerOptions options) {
        return new Marker(options) {
            /** A marker pinned to a screen point lies under that point of the current camera. */
            @Override
            public LatLng getPosition() {
                return pixel == null ? super.getPosition() : getProjection().fromScreenLocation(pixel);
            }

            /** The info window's view comes from the adapter, as the SDK asks for it before drawing. */
            @Override
            public void showInfoWindow() {
                if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(this) == null) {
                    infoWindowAdapter.getInfoContents(this);
                }
            }
        };
    }

    public final Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options);
    }

    public final HeatMapLayer addHeatMapLayer(HeatMapLayerOptions options) {
        HeatMapLayer layer = new HeatMapLayer(options, heatMapLayers);
        heatMapLayers.add(layer);
        return layer;
    }
}
