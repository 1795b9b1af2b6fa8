// Stands in for the AMap SDK (maps): a plain linear mapping between LatLng and view pixels around the camera
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    /** The camera target sits at the centre of a width x height view. */
    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** Degrees per pixel at the camera's zoom, as for 256-pixel tiles. */
    private double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, camera.zoom));
    }

    public Point toScreenLocation(LatLng latLng) {
        double d = degreesPerPixel();
        // Latitude maps to pixels linearly here, like longitude, unlike the SDK's Mercator
        // projection, where a degree of latitude spans more pixels away from the equator; tilt and
        // bearing are ignored as well.
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - camera.target.longitude) / d),
                (int) Math.round(height / 2.0 - (latLng.latitude - camera.target.latitude) / d));
    }

    public LatLng fromScreenLocation(Point point) {
        double d = degreesPerPixel();
        return new LatLng(camera.target.latitude - (point.y - height / 2.0) * d,
                camera.target.longitude + (point.x - width / 2.0) * d);
    }
}
