// Stands in for the AMap SDK (navigation): the navigation view's options, kept as given
package com.amap.api.navi;

public class AMapNaviViewOptions {
    private long lockMapDelayed = 5000;
    private int tilt = 35;

    public void setLockMapDelayed(long delayed) {
        lockMapDelayed = delayed;
    }

    public void setTilt(int tilt) {
        this.tilt = tilt;
    }
}
