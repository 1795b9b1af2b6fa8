/*
 * Holds one nullable QR code URL string, so readers must handle null.
 */
package io.dcloud.H5B788FC4.bean

data class QrCodeUrlBean(val qrCodeUrl: String?)
