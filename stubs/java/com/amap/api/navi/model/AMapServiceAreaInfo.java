// Stands in for the AMap SDK (navigation): a service area on the route (the app only names this type in listener signatures)
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
