// Stands in for the AMap SDK (search): the answer to a ride route search (the app only names this type)
package com.amap.api.services.route;

/**
 * Empty here; the SDK's result carries the paths it found.
 */
public class RideRouteResult {
}
