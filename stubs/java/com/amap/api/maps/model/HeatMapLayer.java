// Stands in for the AMap SDK (maps): a heat map layer added to the map, kept with its options (not rendered)
package com.amap.api.maps.model;

public class HeatMapLayer {
    private final HeatMapLayerOptions options;

    public HeatMapLayer(HeatMapLayerOptions options) {
        this.options = options;
    }
}
