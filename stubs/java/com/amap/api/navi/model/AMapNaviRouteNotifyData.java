// Stands in for the AMap SDK (navigation): a route notice (the app only names this type in listener signatures)
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
