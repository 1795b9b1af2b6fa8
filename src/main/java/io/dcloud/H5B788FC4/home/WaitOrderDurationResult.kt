/*
 * Requests the countdown config with argument 1 and awaits it, keeping the pending call in
 * waitOrderDuration.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

//等待订单时长
internal suspend fun WorkBenchFragment.fetchWaitOrderDuration(): SjsdPayload<String?>? {
    waitOrderDuration = SjsdApi.fastSjsdService1?.getCountDownConfigAsync(1)
    return waitOrderDuration?.await()
}
