/*
 * Fetches the system notice list, storing the pending call in systemNoticeAsync and suspending for
 * its result; yields null when fastSjsdService is null.
 */
package io.dcloud.H5B788FC4.home

import io.dcloud.H5B788FC4.bean.SjsdPayload
import io.dcloud.H5B788FC4.bean.SystemNoticeBean
import io.dcloud.H5B788FC4.net.SjsdApi

//获取系统公告
internal suspend fun WorkBenchFragment.fetchSystemNotice(): SjsdPayload<List<SystemNoticeBean?>>? {
    systemNoticeAsync = SjsdApi.fastSjsdService?.getSystemNoticeAsync()
    return systemNoticeAsync?.await()
}
