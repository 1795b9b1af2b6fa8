/*
 * Refresh callback that reloads the fragment's today data, then its system notice.
 */
package io.dcloud.H5B788FC4.home

class TodayNoticeRefresh(private val fragment: WorkBenchFragment) : () -> Unit {

    override fun invoke() {
        fragment.getTodayData()
        fragment.getSystemNotice()
    }
}
