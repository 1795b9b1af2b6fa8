/*
 * Checks whether any location provider is switched on, and opens the system location settings so
 * the user can enable one.
 */
package io.dcloud.H5B788FC4.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class GpsUtil {

    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // gps定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Network location also counts as on, so the check passes without GPS.
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Equivalent to gps || network.
        return !(!gps && !network);

    }

    /**
     * Opens the system location settings, where the user can switch location on.
     */
    public static void openGPS(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed when the context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
