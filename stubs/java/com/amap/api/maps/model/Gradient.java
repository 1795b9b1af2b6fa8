// Stands in for the AMap SDK (maps): the colours of a heat map
package com.amap.api.maps.model;

public class Gradient {
    public Gradient(int[] colors, float[] startPoints) {
    }
}
