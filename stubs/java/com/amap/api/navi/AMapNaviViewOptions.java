// Stands in for the AMap SDK (navigation): the navigation view's options
package com.amap.api.navi;

public class AMapNaviViewOptions {
    /**
     * Both setters have empty bodies, so the settings are dropped, unlike in the SDK.
     */
    public void setLockMapDelayed(long delayed) {
    }

    public void setTilt(int tilt) {
    }
}
