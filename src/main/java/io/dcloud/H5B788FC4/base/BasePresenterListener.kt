/*
 * Contract for presenter listeners whose requests cancelRequest stops.
 */
package io.dcloud.H5B788FC4.base

interface BasePresenterListener {

    /**
     * 取消请求
     */
    fun cancelRequest()
}
