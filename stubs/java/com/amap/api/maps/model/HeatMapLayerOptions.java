// Stands in for the AMap SDK (maps): the points and look of a heat map layer
package com.amap.api.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatMapLayerOptions {
    /** Green to red. */
    public static final Gradient DEFAULT_GRADIENT = new Gradient(
            new int[]{Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)}, new float[]{0.2f, 1f});

    private final List<LatLng> data = new ArrayList<>();

    public HeatMapLayerOptions data(Collection<LatLng> points) {
        data.addAll(points);
        return this;
    }

    /**
     * From here on, each setter ignores its argument, while the SDK keeps the value for drawing
     * the layer.
     */
    public HeatMapLayerOptions type(int type) {
        return this;
    }

    public HeatMapLayerOptions gap(float gap) {
        return this;
    }

    public HeatMapLayerOptions gradient(Gradient gradient) {
        return this;
    }

    public HeatMapLayerOptions visible(boolean visible) {
        return this;
    }

    public HeatMapLayerOptions maxIntensity(double maxIntensity) {
        return this;
    }

    public HeatMapLayerOptions maxZoom(float maxZoom) {
        return this;
    }

    public HeatMapLayerOptions minZoom(float minZoom) {
        return this;
    }

    public HeatMapLayerOptions opacity(float opacity) {
        return this;
    }

    public HeatMapLayerOptions zIndex(float zIndex) {
        return this;
    }

    public HeatMapLayerOptions size(float size) {
        return this;
    }
}
