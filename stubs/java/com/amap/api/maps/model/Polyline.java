// Stands in for the AMap SDK (maps): a line on the map (nothing is drawn)
package com.amap.api.maps.model;

public class Polyline {
    public Polyline(PolylineOptions options) {
    }

    /**
     * Empty here, unlike the SDK, where the line is taken off the map.
     */
    public void remove() {
    }
}
