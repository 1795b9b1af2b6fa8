// Stands in for the AMap SDK (search): the answer to a walk route search (the app only names this type)
package com.amap.api.services.route;

public class WalkRouteResult {
}
