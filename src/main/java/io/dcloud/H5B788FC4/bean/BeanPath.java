/*
 * Holds one route tied to an order id: total length and total time as strings, and a list of
 * navigation NaviLatLng points. Values are only stored and returned.
 */
package io.dcloud.H5B788FC4.bean;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class BeanPath {
    private String orderId;
    private String allLength;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String allTime;
    /**
     * Kept by reference. It is null until setPoints runs.
     */
    private List<NaviLatLng> points;

    public String getAllLength() {
        return allLength;
    }

    public void setAllLength(String allLength) {
        this.allLength = allLength;
    }

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public List<NaviLatLng> getPoints() {
        return points;
    }

    public void setPoints(List<NaviLatLng> points) {
        this.points = points;
    }
}
