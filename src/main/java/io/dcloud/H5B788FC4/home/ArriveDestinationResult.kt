/*
 * Adds a suspending helper to ArriveDestinationActivity that reports arrival at the destination
 * with coordinates and awaits the server's result.
 */
package io.dcloud.H5B788FC4.home

import com.amap.api.maps.model.LatLng

import io.dcloud.H5B788FC4.bean.PayloadResult
import io.dcloud.H5B788FC4.net.SjsdApi

/**
 * Longitude is passed before latitude, both as strings. A null latLng sends the text "null" for
 * each, and the pending call is stored in arriveDestinateAnsy.
 */
suspend fun ArriveDestinationActivity.arriveDestResult(latLng: LatLng?): PayloadResult? = (SjsdApi.fastSjsdService?.arriveDestAsync(orderId, latLng?.longitude.toString(), latLng?.latitude.toString()).also {
    arriveDestinateAnsy = it
})?.await()
