/*
 * Callback with one method receiving a nullable file path after a successful merge.
 */
package io.dcloud.H5B788FC4.record

interface MergeFormatListener {
    fun mergeSuccess(filePath: String?)
}
