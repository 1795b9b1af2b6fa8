// Stands in for the AMap SDK (navigation): plans a straight-line drive route and keeps the navigation state, reporting both to its listeners
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    /** Metres per second: 30 km/h, a town speed. */
    private static final double TOWN_SPEED = 30 / 3.6;
    private static final int ROUTE_ID = 12;
    private static final int ERROR_START_POINT = 3;
    private static final int ERROR_END_POINT = 6;
    private static final int NOT_NAVIGATING = -1;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath naviPath;
    private int naviType = NOT_NAVIGATING;

    private AMapNavi() {
    }

    /**
     * Never throws here, while the SDK throws when the privacy consent has not been given.
     */
    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Stops and forgets the instance and its listeners; the next getInstance makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopNavi();
            instance.listeners.clear();
            instance = null;
        }
    }

    /** The engine is ready at once: each new listener hears onInitNaviSuccess on the next turn of the main loop. */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Voice settings are ignored and nothing is spoken here, while the SDK can read guidance aloud
     * with its own voice.
     */
    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callbackText) {
    }

    public void setBroadcastMode(int mode) {
    }

    public void setMultipleRouteNaviMode(boolean multiple) {
    }

    /** One bit for each preference: avoid congestion, avoid highways, avoid tolls, prefer highways, several routes. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        // The SDK turns these choices into its own strategy codes rather than bit flags, so these
        // values need not match its codes.
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    /**
     * Plans a straight line from the first start point through the way points to the first end
     * point: its length by the haversine formula, its time at a town speed. The listeners hear the
     * result on the next turn of the main loop.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            final int error = from == null || from.isEmpty() ? ERROR_START_POINT : ERROR_END_POINT;
            notifyListeners(new Notice() {
                @Override
                public void tell(AMapNaviListener listener) {
                    listener.onCalculateRouteFailure(error);
                    listener.onCalculateRouteFailure(new AMapCalcRouteResult());
                }
            });
            return false;
        }
        List<NaviLatLng> coords = new ArrayList<>();
        coords.add(from.get(0));
        if (wayPoints != null) {
            coords.addAll(wayPoints);
        }
        coords.add(to.get(0));
        double length = 0;
        for (int i = 1; i < coords.size(); i++) {
            length += AMapUtils.calculateLineDistance(toLatLng(coords.get(i - 1)), toLatLng(coords.get(i)));
        }
        naviPath = new AMapNaviPath(coords, (int) Math.round(length), (int) Math.round(length / TOWN_SPEED));
        notifyListeners(new Notice() {
            @Override
            public void tell(AMapNaviListener listener) {
                listener.onCalculateRouteSuccess(new int[]{ROUTE_ID});
                // An empty result here, whereas the SDK's carries the route ids and the error
                // code.
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult());
            }
        });
        return true;
    }

    private static LatLng toLatLng(NaviLatLng point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    /** Needs a planned route; the listeners hear onStartNavi with the type. */
    public boolean startNavi(final int type) {
        if (naviPath == null) {
            return false;
        }
        // Only the type is stored; unlike the SDK, no position is tracked or simulated, so no
        // location, guidance or arrival callbacks follow.
        naviType = type;
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onStartNavi(type);
        }
        return true;
    }

    /**
     * Both are empty here, so the navigation state does not change, while the SDK pauses and
     * resumes guidance.
     */
    public void pauseNavi() {
    }

    public void resumeNavi() {
    }

    public void stopNavi() {
        naviType = NOT_NAVIGATING;
    }

    public void startSpeak() {
    }

    public void stopSpeak() {
    }

    /** While navigating, tells the listeners the text of the route left: its length and time. */
    public void readNaviInfo() {
        if (naviType == NOT_NAVIGATING || naviPath == null) {
            return;
        }
        final String text = "全程" + naviPath.getAllLength() + "米，约" + (naviPath.getAllTime() + 59) / 60 + "分钟";
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onGetNavigationText(text);
        }
    }

    private interface Notice {
        void tell(AMapNaviListener listener);
    }

    private void notifyListeners(final Notice notice) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    notice.tell(listener);
                }
            }
        });
    }
}
