// Stands in for the AMap SDK (maps): a line on the map (the app only declares fields of this type)
package com.amap.api.maps.model;

public final class Polyline {
}
