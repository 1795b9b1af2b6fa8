/*
 * Like the order-wait fetch but passes 3 to getCountDownConfigAsync, storing the call in
 * waitPassengerDuration; null without a service.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.net.SjsdApi

//等待乘客到时长
internal suspend fun WorkBenchFragment.fetchWaitPassengerDuration(): SjsdPayload<String?>? {
    waitPassengerDuration = SjsdApi.fastSjsdService1?.getCountDownConfigAsync(3)
    return waitPassengerDuration?.await()
}
