// Stands in for the AMap SDK (location): hands on to Android's LocationManager (GPS provider) and reports the newest fix at the option's interval
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** The SDK's error code for a missing location permission. */
    private static final int ERROR_LOCATION_PERMISSION = 12;

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    /** The newest fix the GPS provider reported since the start. */
    private Location fix;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            fix = location;
        }
    };

    /** While started: reports the newest fix (or the provider's last known one), once or every interval. */
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            Location location = fix != null ? fix : getLastKnownLocation();
            if (location != null && listener != null) {
                listener.onLocationChanged(new AMapLocation(location));
                if (option.isOnceLocation()) {
                    stopLocation();
                    return;
                }
            }
            handler.postDelayed(this, option.getInterval());
        }
    };

    /**
     * Never throws, unlike AMap's constructor, which throws unless privacy consent was set first
     * through updatePrivacyShow and updatePrivacyAgree.
     */
    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Without the location permission the listener hears one error, as the SDK reports it. */
    public void startLocation() {
        if (started) {
            return;
        }
        try {
            // Only the GPS provider, the interval and the once-only flag are used; the option's
            // mode, address, cache, Wi-Fi and timeout settings are ignored.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0, gpsListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        AMapLocation error = new AMapLocation(LocationManager.GPS_PROVIDER);
                        error.errorCode = ERROR_LOCATION_PERMISSION;
                        error.errorInfo = "缺少定位权限";
                        listener.onLocationChanged(error);
                    }
                }
            });
            return;
        }
        started = true;
        fix = null;
        handler.post(report);
    }

    /** The GPS provider's last known fix, or null without one or without the permission. */
    public Location getLastKnownLocation() {
        try {
            return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
        locationManager.removeUpdates(gpsListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
