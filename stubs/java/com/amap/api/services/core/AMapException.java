// Stands in for the AMap SDK (search): the checked exception of the search classes and their result codes
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
