// Stands in for the AMap SDK (maps): moves a marker along points at an even speed over a total duration
package com.amap.api.maps.utils.overlay;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    public interface MoveListener {
        /** The distance in metres that is left. */
        void move(double distance);
    }

    private final Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private int totalDuration = 10;
    private MoveListener moveListener;
    private ValueAnimator animator;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    /** In seconds. */
    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    /** The marker jumps to the first point. */
    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points = new ArrayList<>(points);
        if (!this.points.isEmpty()) {
            marker.setPosition(this.points.get(0));
        }
    }

    public void setPosition(LatLng position) {
        marker.setPosition(position);
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void startSmoothMove() {
        stopMove();
        if (points.size() < 2) {
            return;
        }
        final List<LatLng> path = points;
        final double[] at = new double[path.size()];
        for (int i = 1; i < at.length; i++) {
            at[i] = at[i - 1] + AMapUtils.calculateLineDistance(path.get(i - 1), path.get(i));
        }
        final double total = at[at.length - 1];
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(totalDuration * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                double done = total * (Float) a.getAnimatedValue();
                int i = 0;
                while (i < at.length - 2 && at[i + 1] < done) {
                    i++;
                }
                double part = at[i + 1] == at[i] ? 1 : (done - at[i]) / (at[i + 1] - at[i]);
                LatLng from = path.get(i);
                LatLng to = path.get(i + 1);
                marker.setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * part,
                        from.longitude + (to.longitude - from.longitude) * part));
                if (moveListener != null) {
                    moveListener.move(total - done);
                }
            }
        });
        animator.start();
    }

    /**
     * Private here, while the AMap SDK's stopMove is public; in this stub it cancels the running
     * animator before every new path or move and on destroy.
     */
    private void stopMove() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void destroy() {
        stopMove();
        moveListener = null;
    }
}
