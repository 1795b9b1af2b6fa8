// Stands in for the AMap SDK (maps): the checked exception that AMapNavi.getInstance declares
package com.amap.api.maps;

public class AMapException extends Exception {
}
