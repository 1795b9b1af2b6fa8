/*
 * Defines a response callback for requests returning DataCommon; its success and failure handlers
 * both have empty bodies, so neither outcome triggers any action.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.DataCommon
import io.dcloud.H5B788FC4.net.MyCallBackInterface

import retrofit2.Call
import retrofit2.Response

class ArriveDestinationCalculateRouteCallback: MyCallBackInterface<DataCommon>() {

    override fun onMyResponse(call: Call<DataCommon>, response: Response<DataCommon>) {
    }

    override fun onMyFailure(call: Call<DataCommon>, t: Throwable) {
    }
}
