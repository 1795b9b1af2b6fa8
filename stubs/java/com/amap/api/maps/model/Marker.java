// Stands in for the AMap SDK (maps): a marker on the map; it keeps its position, and its animation moves it (nothing is drawn)
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public class Marker {
    private LatLng position;
    private Animation animation;
    /** The screen point set by setPositionByPixels, or null; AMap turns it into a position. */
    protected Point pixel;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixel = null;
    }

    /** Pins the marker to a point of the map view, so that it stays there when the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
    }

    /**
     * Empty in this stub, so the marker is not taken off the map as it is in the SDK.
     */
    public void remove() {
    }

    public void setAnchor(float u, float v) {
    }

    public void showInfoWindow() {
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Moves the position towards the translation's target over its duration, along its interpolator. */
    public boolean startAnimation() {
        final LatLng start = getPosition();
        // Any animation other than a translation does nothing here and returns false, while the
        // SDK also plays alpha, scale, rotate and set animations.
        if (!(animation instanceof TranslateAnimation) || start == null) {
            return false;
        }
        final TranslateAnimation translation = (TranslateAnimation) animation;
        final LatLng end = translation.getTarget();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(translation.getDuration());
        animator.setInterpolator(translation.getInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float f = (Float) a.getAnimatedValue();
                position = new LatLng(start.latitude + (end.latitude - start.latitude) * f,
                        start.longitude + (end.longitude - start.longitude) * f);
            }
        });
        animator.start();
        return true;
    }
}
