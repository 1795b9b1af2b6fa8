/*
 * Turns metres and seconds into short Chinese display texts by fixed thresholds, and converts the
 * search coordinate type to the map coordinate type.
 */
package io.dcloud.H5B788FC4.util

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.text.DecimalFormat

/**
 * Distance and duration texts for the navigation panels, and AMap coordinate conversions.
 */
object AMapUtil {

    /**
     * Above 10 km whole kilometres, above 1 km one decimal, above 100 m steps of 50 m, else steps of
     * 10 m (at least 10 m). For example 12345 gives "12公里", 1234 gives "1.2公里", 234 gives "200米".
     */
    fun getFriendlyLength(lenMeter: Int): String {
        if (lenMeter > 10000) {
            return "${lenMeter / 1000}公里"
        }
        if (lenMeter > 1000) {
            // Gives one decimal with at least one whole digit; for example, 1999 gives "2.0公里".
            return DecimalFormat("##0.0").format(lenMeter / 1000.0) + "公里"
        }
        if (lenMeter > 100) {
            // Integer division cuts down to 50 m steps: 149 gives 100米, and exactly 1000 gives
            // 1000米.
            return "${lenMeter / 50 * 50}米"
        }
        // Rounds down to 10 m with a floor of 10, so 0 and negative values give 10米 and 57 gives
        // 50米.
        return "${maxOf(lenMeter / 10 * 10, 10)}米"
    }

    /**
     * Above an hour hours and minutes, from a minute whole minutes, else seconds.
     */
    fun getFriendlyTime(second: Int): String {
        // Exactly 3600 seconds falls through to minutes and gives 60分钟, while 3661 gives 1小时1分钟.
        // Leftover seconds are dropped.
        if (second > 3600) {
            return "${second / 3600}小时${second % 3600 / 60}分钟"
        }
        if (second >= 60) {
            return "${second / 60}分钟"
        }
        return "${second}秒"
    }

    /**
     * A null point gives null.
     */
    fun convertToLatLng(point: LatLonPoint?): LatLng? =
        point?.let { LatLng(it.latitude, it.longitude) }

    /**
     * Metres to kilometres, rounded to the metre.
     */
    fun getDistanceKilometre(meters: Number): Float = Math.round(meters.toDouble()) / 1000f
}
