/*
 * Plays audio files from the app's assets through one shared MediaPlayer held by this singleton
 * object. instance() must run first to create the player and cache the AssetManager. playAudio()
 * then resets and reuses that same player for each clip. release() frees it and clears the field,
 * so a later instance() builds a fresh one.
 */
package io.dcloud.H5B788FC4.util

import android.content.Context
import android.content.res.AssetManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import java.io.IOException

object PlayLocalAudioUtil1 {
    /**
     * Null until instance() runs and again after release(); while it is null, playAudio() only
     * logs the error and plays nothing.
     */
    var player: MediaPlayer? = null
    private var assetManager: AssetManager? = null


    fun instance(context: Context) {
        if (player == null) {
            // Double-checked lock: the second null check inside the lock ensures that concurrent
            // first calls create only one player.
            synchronized(PlayLocalAudioUtil::class.java) {
                if (player == null) {
                    player = getMediaPlayer(context)
                    assetManager = context.assets
                }
            }
        }
    }


    /**
     * Uses reflection to build a SubtitleController with a null time provider and null listener,
     * replaces its mHandler with a Handler bound to the calling thread's Looper, and passes it to
     * setSubtitleAnchor with a null anchor. If any step throws, including Handler() on a thread
     * without a Looper, the bare player is returned.
     */
    private fun getMediaPlayer(context: Context): MediaPlayer {
        val player = MediaPlayer()
        try {
            val mediaTimeProvider = Class.forName("android.media.MediaTimeProvider")
            val mediaTimeProviderInstance: Any? = null

            val subtitleControllerClass = Class.forName("android.media.SubtitleController")
            val subtitleControllerAnchorClass = Class.forName("android.media.SubtitleController\$Anchor")
            val subtitleControllerListenerClass = Class.forName("android.media.SubtitleController\$Listener")

            val constructors = subtitleControllerClass.getConstructor(Context::class.java, mediaTimeProvider, subtitleControllerListenerClass)
            val subtitleControllerObj = constructors.newInstance(context, mediaTimeProviderInstance, null)

            val field = subtitleControllerClass.getDeclaredField("mHandler")

            field.setAccessible(true)
            try {
                field.set(subtitleControllerObj, Handler())
            } catch (e: IllegalAccessException) {
                return player
            } finally {
                field.setAccessible(false)
            }

            val setSubtitleAnchor = player.javaClass
                    .getMethod("setSubtitleAnchor", subtitleControllerClass, subtitleControllerAnchorClass)

            setSubtitleAnchor.invoke(player, subtitleControllerObj, null)

            return player
        } catch (e: Exception) {
            e.printStackTrace()
            return player
        }
    }


    fun playAudio(context: Context, mediaName: String?, isLooping: Boolean, isCompletionListener: (() -> Unit)? = null) {

        Log.e("WorkBenchFragment", " playAudio ---  audioName ==$mediaName")
        try {
            if (player == null) {
                throw  RuntimeException("MediaPlayer no init,please call instance() before")
            }

            if (assetManager == null) {
                assetManager = context.assets
            }
            // openFd needs the asset stored uncompressed and otherwise throws an IOException; a
            // null mediaName throws before the player is touched.
            val afd = assetManager?.openFd(mediaName!!)
            // reset puts the player back into the idle state, the only state where setDataSource
            // is allowed, so a new clip can replace one that is still playing.
            player?.reset()
            player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player?.setDataSource(afd?.fileDescriptor, afd?.startOffset!!, afd.length)
            player?.isLooping = isLooping
            player?.prepareAsync()
            player?.setOnCompletionListener {
                isCompletionListener?.invoke()
            }
            // Playback starts only once asynchronous preparation has finished.
            player?.setOnPreparedListener({
                player?.start()
            })

        } catch (e: IllegalArgumentException) {
            // The specific failures reset the player to idle so the next call can load a new
            // source; the final catch also covers a missing instance and leaves the player as it
            // is.
            e.printStackTrace()
            player?.reset()
        } catch (e: SecurityException) {
            e.printStackTrace()
            player?.reset()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            player?.reset()
        } catch (e: IOException) {
            e.printStackTrace()
            player?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun release() {
        //音频播放回收
        if (player != null) {
            if (player?.isPlaying!!) {
                player?.stop()
            }
            player?.reset()
            player?.release()
            // Clearing the field lets instance() create a new player next time.
            player = null
        }

    }

    fun onDestroy() {
        release()
    }
}
