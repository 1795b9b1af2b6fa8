// Stands in for the AMap SDK (maps): a heat map layer added to the map, kept with its options (not rendered)
package com.amap.api.maps.model;

import java.util.List;

public class HeatMapLayer {
    private final HeatMapLayerOptions options;
    private final List<HeatMapLayer> mapLayers;

    public HeatMapLayer(HeatMapLayerOptions options, List<HeatMapLayer> mapLayers) {
        this.options = options;
        this.mapLayers = mapLayers;
    }

    /** Takes the layer off its map. */
    public void remove() {
        mapLayers.remove(this);
    }
}
