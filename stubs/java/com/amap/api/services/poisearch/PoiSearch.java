// Stands in for the AMap SDK (search): POI search without a server. It answers, with the success code, one place
// named by the query's keyword, in the query's city, near the phone's last GPS fix (north and east of it by up to
// about 1.7 km, by the keyword's hash, so each keyword has its own place); with no fix it finds none
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;

        /**
         * The category is dropped, while the SDK's Query uses it to filter places.
         */
        public Query(String query, String category, String city) {
            this.keyword = query;
            this.city = city;
        }
    }

    private static final double MAX_OFFSET_DEGREES = 0.015;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AMapLocationClient locationClient;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
        locationClient = new AMapLocationClient(context);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query);
        // With no fix, the result is empty and the code is still success, while the SDK searches
        // its server by keyword and city and needs no fix.
        Location fix = locationClient.getLastKnownLocation();
        if (fix != null) {
            int hash = query.keyword.hashCode();
            double north = ((hash & 0xff) + 1) / 256.0 * MAX_OFFSET_DEGREES;
            double east = (((hash >> 8) & 0xff) + 1) / 256.0 * MAX_OFFSET_DEGREES;
            LatLonPoint point = new LatLonPoint(fix.getLatitude() + north, fix.getLongitude() + east);
            result.getPois().add(new PoiItem(query.city + query.keyword, point, query.keyword, query.city));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
