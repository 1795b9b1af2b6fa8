/*
 * Callback receiving a nullable byte array plus begin and end integer positions.
 */
package io.dcloud.H5B788FC4.record

interface RecordStreamListener {
    fun recordOfByte(data: ByteArray?, begin: Int, end: Int)
}
