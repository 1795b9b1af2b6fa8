// Stands in for the AMap SDK (search): the answer to a geocoding request (the app only names this type)
package com.amap.api.services.geocoder;

/**
 * Empty here; the SDK's result carries the geocoded addresses.
 */
public class GeocodeResult {
}
