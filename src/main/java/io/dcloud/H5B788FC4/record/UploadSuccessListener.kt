/*
 * Callback with a single no-argument method, uploadSuccess, for signalling a completed upload.
 */
package io.dcloud.H5B788FC4.record

interface UploadSuccessListener {
    fun uploadSuccess()
}
