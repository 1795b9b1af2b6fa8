/*
 * Contract for models whose requests can be cancelled through cancelRequest.
 */
package io.dcloud.H5B788FC4.base

interface BaseModel {

    /**
     * 取消请求
     */
    fun cancelRequest()
}
