/*
 * Holds one process-wide flag that only the two setters switch. It stays as last set until the
 * next setter call, so each picker launch has to call one of them first, or it inherits the
 * previous shape.
 */
package io.dcloud.H5B788FC4.util

/**
 * Picker settings read by ActivityUnit when it opens the gallery or the camera. Certificates are
 * picked one at a time and kept uncropped; the driver photo is one picture taken facing the
 * driver and shown as a circle.
 */
object ImagePickerUtil {
    /** Whether the picture is the round driver photo, so the camera starts facing the driver. */
    var circle = false
        private set

    fun setSingleAndRectNoCrop() {
        circle = false
    }

    fun setSingleAndCircle() {
        circle = true
    }
}
