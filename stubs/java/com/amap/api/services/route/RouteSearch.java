// Stands in for the AMap SDK (search): drive route search without a server, a straight line with its haversine length and the time at a town speed
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    /** Metres per second: 30 km/h, a town speed. */
    private static final double TOWN_SPEED = 30 / 3.6;
    /** The SDK's code for an invalid parameter. */
    private static final int CODE_INVALID_PARAMETER = 1901;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /**
         * The mode, the avoid polygons and the avoid road are dropped, while the SDK plans by
         * them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears, on the next turn of the main loop, one path from the start through the
     * passed-by points to the end; without a start or an end, no result and the invalid-parameter code.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.getFromAndTo() == null ? null : query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo() == null ? null : query.getFromAndTo().getTo();
        DriveRouteResult result = null;
        int code = CODE_INVALID_PARAMETER;
        if (from != null && to != null) {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(from);
            if (query.getPassedByPoints() != null) {
                points.addAll(query.getPassedByPoints());
            }
            points.add(to);
            float distance = 0;
            List<DriveStep> steps = new ArrayList<>();
            for (int i = 1; i < points.size(); i++) {
                distance += AMapUtils.calculateLineDistance(toLatLng(points.get(i - 1)), toLatLng(points.get(i)));
                // Each step is a view of two consecutive points from the shared list, not the
                // road's shape as in the SDK.
                steps.add(new DriveStep(points.subList(i - 1, i + 1)));
            }
            List<DrivePath> paths = new ArrayList<>();
            // The time is the length over the town speed, not the SDK's timed road plan: for
            // example, 5000 m / 8.33 m/s gives 600 s.
            paths.add(new DrivePath(distance, Math.round(distance / TOWN_SPEED), steps));
            result = new DriveRouteResult(from, to, paths);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        final DriveRouteResult answer = result;
        final int answerCode = code;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(answer, answerCode);
                }
            }
        });
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
