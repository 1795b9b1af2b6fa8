// Stands in for the AMap SDK (maps): a line on the map; it keeps its options until it is removed (nothing is drawn)
package com.amap.api.maps.model;

public class Polyline {
    private final PolylineOptions options;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
    }
}
