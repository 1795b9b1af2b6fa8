// Stands in for the AMap SDK (maps): a marker icon (not rendered)
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
