/*
 * Audio-focus listener that plays the bundled nearOrder.mp3 clip through the held context whenever
 * focus is gained.
 */
package io.dcloud.H5B788FC4.home

import android.content.Context

import io.dcloud.H5B788FC4.util.AudioFocusManager
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil

class ShowHasOrderAudioListener(private val context: Context) :
    AudioFocusManager.OnAudioFocusChangeListener {
    override fun onAudioFocusGain() {
        PlayLocalAudioUtil.playAudio(context, "nearOrder.mp3", 5)
    }

}
