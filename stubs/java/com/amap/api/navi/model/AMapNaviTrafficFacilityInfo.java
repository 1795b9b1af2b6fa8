// Stands in for the AMap SDK (navigation): a traffic facility on the route (the app only names this type in listener signatures)
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
