// Stands in for the AMap SDK (navigation): the result of a route calculation (the app only names this type in listener signatures)
package com.amap.api.navi.model;

/**
 * Empty here; the SDK's result carries an error code and the route ids.
 */
public class AMapCalcRouteResult {
}
