package io.dcloud.H5B788FC4.bean

/**
 * QR reply: data is the image address.
 */
typealias QrCode = SjsdPayload<String>
