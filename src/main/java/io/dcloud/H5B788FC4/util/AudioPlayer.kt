/*
 * Each call builds a fresh MediaPlayer for one asset file and prepares it asynchronously. Playback
 * starts from the prepared listener, so the call returns before the sound begins. The player
 * releases itself on completion or on error, and any exception during setup releases it at once.
 */
package io.dcloud.H5B788FC4.util

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log

/**
 * Plays one asset sound on its own MediaPlayer, released when it ends, so it neither waits for
 * nor cuts the order sounds on PlayLocalAudioUtil's shared player.
 */
class AudioPlayer(private val context: Context) {

    fun playAudioFromAssets(fileName: String) {
        val player = MediaPlayer()
        try {
            // use closes the asset descriptor once setDataSource has taken it; a missing asset
            // throws here and lands in the catch.
            context.assets.openFd(fileName).use { afd ->
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { it.release() }
            // Returning true marks the error as handled, so the completion listener does not
            // release the player a second time.
            player.setOnErrorListener { mp, _, _ ->
                mp.release()
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Log.e("AudioPlayer", "playAudioFromAssets: $fileName", e)
            player.release()
        }
    }
}
