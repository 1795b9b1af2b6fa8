// Stands in for the AMap SDK (maps): a geographic point; Gson (de)serialises its fields latitude and longitude
package com.amap.api.maps.model;

/**
 * Compared by identity here, unlike the SDK's LatLng, which is compared by value.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
