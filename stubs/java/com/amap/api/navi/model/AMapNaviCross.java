// Stands in for the AMap SDK (navigation): a junction view (the app only names this type in listener signatures)
package com.amap.api.navi.model;

/**
 * Empty here; the SDK's junction view carries the junction image.
 */
public class AMapNaviCross {
}
