/*
 * Audio-focus listener that, each time focus is gained, asks PlayLocalAudioUtil to play the
 * bundled newDriveOrder.mp3 clip using the held activity.
 */
package io.dcloud.H5B788FC4.home

import androidx.fragment.app.FragmentActivity

import io.dcloud.H5B788FC4.util.AudioFocusManager
import io.dcloud.H5B788FC4.util.PlayLocalAudioUtil

class PlayNewDriverOrderAudioListener(private val activity: FragmentActivity) :
    AudioFocusManager.OnAudioFocusChangeListener {
    override fun onAudioFocusGain() {
        PlayLocalAudioUtil.playAudio(activity, "newDriveOrder.mp3", 1)
    }

}
