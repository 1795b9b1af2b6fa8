// Stands in for the AMap SDK (search): one leg of a drive route, a straight line with no traffic information
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;

    DriveStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    /** Traffic by stretch of the step: the stand-in has none. */
    public List<TMC> getTMCs() {
        return new ArrayList<>();
    }
}
