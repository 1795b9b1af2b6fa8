package io.dcloud.H5B788FC4.widget

import android.content.Context
import android.graphics.Color

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

import io.dcloud.H5B788FC4.R


/**
 * Draws a planned drive path on the map: the route line, step node markers and the start, end and
 * through-point markers. Everything it adds is kept, so removeFromMap() takes exactly that off the
 * map again.
 */
class DrivingRouteOverlay(
    context: Context,
    private val aMap: AMap?,
    private val drivePath: DrivePath,
    private val startPoint: LatLonPoint?,
    private val endPoint: LatLonPoint?,
    private val throughPoints: List<LatLonPoint>?
) {
    private val markers = mutableListOf<Marker>()
    private val polylines = mutableListOf<Polyline>()
    private var nodeIconVisible = true
    private var colorfulLine = true
    private val lineWidth = LINE_WIDTH_DP * context.resources.displayMetrics.density

    /** Whether a marker is put at the start of each step of the route. */
    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /** Whether the line is coloured by traffic (green free, yellow slow, red jammed) or drawn in one colour. */
    fun setIsColorfulline(colorful: Boolean) {
        colorfulLine = colorful
    }

    /**
     * Adds the route. routeType says who draws the ends: ROUTE_TO_PASSENGER (3) adds no start or
     * end marker, since the screen shows the driver and the passenger itself; ROUTE_TO_DESTINATION
     * (2) adds only the end marker, since the screen shows the car; any other value adds both.
     */
    fun addToMap(routeType: Int) {
        val map = aMap ?: return
        val steps = drivePath.getSteps() ?: emptyList()
        if (colorfulLine) {
            for (step in steps) {
                for (tmc in step.getTMCs() ?: emptyList()) {
                    addLine(map, tmc.getPolyline(), trafficColor(tmc.getStatus()))
                }
            }
        } else {
            addLine(map, steps.flatMap { it.getPolyline() ?: emptyList() }, LINE_COLOR)
        }
        if (nodeIconVisible) {
            for (step in steps) {
                val first = step.getPolyline()?.firstOrNull() ?: continue
                addMarker(map, first, R.drawable.amap_car, null)
            }
        }
        throughPoints?.forEach { addMarker(map, it, R.drawable.amap_through, null) }
        if (routeType != ROUTE_TO_PASSENGER) {
            if (routeType != ROUTE_TO_DESTINATION) startPoint?.let { addMarker(map, it, R.drawable.amap_start, "起点") }
            endPoint?.let { addMarker(map, it, R.drawable.amap_end, "终点") }
        }
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        polylines.forEach { it.remove() }
        markers.clear()
        polylines.clear()
    }

    /** Moves the camera so the whole route fits, leaving the given padding in px on each side. */
    fun zoomToSpanRect(left: Int, right: Int, top: Int, bottom: Int) {
        val map = aMap ?: return
        val builder = LatLngBounds.Builder()
        var count = 0
        val points = listOfNotNull(startPoint, endPoint) + (throughPoints ?: emptyList()) +
                (drivePath.getSteps() ?: emptyList()).flatMap { it.getPolyline() ?: emptyList() }
        for (point in points) {
            builder.include(point.toLatLng())
            count++
        }
        if (count == 0) return
        map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), left, right, top, bottom))
    }

    private fun addLine(map: AMap, points: List<LatLonPoint>?, color: Int) {
        if (points == null || points.size < 2) return
        val options = PolylineOptions().color(color).width(lineWidth)
        options.points = points.map { it.toLatLng() }
        map.addPolyline(options)?.let { polylines.add(it) }
    }

    private fun addMarker(map: AMap, point: LatLonPoint, icon: Int, title: String?) {
        val options = MarkerOptions()
            .position(point.toLatLng())
            .icon(BitmapDescriptorFactory.fromResource(icon))
            .anchor(0.5f, 1f)
        if (title != null) options.title(title)
        map.addMarker(options)?.let { markers.add(it) }
    }

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)

    private fun trafficColor(status: String?): Int = when (status) {
        "畅通" -> Color.parseColor("#00B356")
        "缓行" -> Color.parseColor("#FFBA00")
        "拥堵" -> Color.parseColor("#F31D20")
        "严重拥堵" -> Color.parseColor("#A8090B")
        else -> LINE_COLOR
    }

    companion object {
        const val ROUTE_TO_DESTINATION = 2
        const val ROUTE_TO_PASSENGER = 3
        private val LINE_COLOR = Color.parseColor("#537EDC")
        private const val LINE_WIDTH_DP = 6f

        /** Great-circle distance between the two points, in whole metres. */
        fun calculateDistance(start: LatLng, end: LatLng): Int = AMapUtils.calculateLineDistance(start, end).toInt()
    }
}
