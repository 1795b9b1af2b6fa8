/*
 * Requests the service phone for the region derived from the stored city district, keeping the
 * pending call on the fragment before awaiting it.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SerivePhoneBean
import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi
import io.dcloud.H5B788FC4.util.Store
import io.dcloud.H5B788FC4.util.getDefaultRegion

//获取客服电话
internal suspend fun WorkBenchFragment.fetchServicePhone(): SjsdPayload<SerivePhoneBean>? {
    servicePhoneAsync = SjsdApi.fastSjsdService1?.getServicePhoneAsync(getDefaultRegion(Store.getInstance().cityDistrict))
    // Returns null when fastSjsdService1 is null.
    return servicePhoneAsync?.await()
}
