/*
 * Plays sound files from the app's assets through one shared MediaPlayer held by a singleton,
 * which instance() must create first. Both playAudio variants reset that player, load an asset,
 * prepare it asynchronously and start it once prepared, so a new call cuts off whatever was
 * playing. One variant loops or plays once; the other replays a set number of times, counted in
 * soundCount. release() frees the player, nulls it so instance() can build another, and releases
 * audio focus.
 */
package io.dcloud.H5B788FC4.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log

import java.io.IOException

object PlayLocalAudioUtil {
    /**
     * Null until instance() runs and again after release(); every method here goes through this
     * one field.
     */
    var player: MediaPlayer? = null;
    private var assetManager: AssetManager? = null
    /**
     * Repeats already started by the counted playAudio; set back to 0 only when its final pass
     * completes.
     */
    var soundCount = 0

    /**
     * Double-checked so only the first call, or the first after release(), builds the player;
     * later calls keep the AssetManager from that first context.
     */
    fun instance(context: Context) {
        if (player == null) {
            synchronized(PlayLocalAudioUtil::class.java) {
                if (player == null) {
                    player = getMediaPlayer(context)
                    assetManager = context.assets
                }
            }
        }

    }

    // Attaches a SubtitleController to the player through hidden framework APIs
    private fun getMediaPlayer(context: Context): MediaPlayer {
        val player = MediaPlayer()
        try {
            var mediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider")
            var subtitleControllerClass = Class.forName("android.media.SubtitleController")
            var anchorClass = Class.forName("android.media.SubtitleController\$Anchor")
            var listenerClass = Class.forName("android.media.SubtitleController\$Listener")
            var constructor = subtitleControllerClass.getConstructor(
                Context::class.java, mediaTimeProviderClass,
                listenerClass
            )
            var subtitleController = constructor.newInstance(context, null, null)
            var f = subtitleControllerClass.getDeclaredField("mHandler")
            f.isAccessible = true
            try {
                // Handler() binds to the calling thread's Looper; on a thread without one it
                // throws and the outer catch returns the plain player.
                f.set(subtitleController, Handler())
            } catch (e: IllegalAccessException) {
                // If the field cannot be written, the player is returned without a subtitle
                // anchor; finally still restores accessibility.
                return player
            } finally {
                f.isAccessible = false
            }
            val setsubtitleanchor = player.javaClass.getMethod(
                "setSubtitleAnchor",
                subtitleControllerClass, anchorClass
            )
            setsubtitleanchor.invoke(player, subtitleController, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return player
    }

    fun playAudio(
        context: Context,

        mediaName: String?,

        isLooping: Boolean,
        isCompletionListener: (() -> Unit)? =null
    ) {
        // Calling this before instance() only prints a stack trace and plays nothing. The player
        // is reset before the new source is set, so a player that already has a source can play
        // again.
        Log.e("WorkBenchFragment", " playAudio ---  audioName ==" + mediaName)
        try {
            if (PlayLocalAudioUtil.player == null) {
                throw RuntimeException("MediaPlayer no init,please call instance() before")
            }
            if (assetManager == null) {
                assetManager = context.assets
            }
            // A null mediaName throws here and lands in the last catch, which logs without
            // resetting; a missing asset raises IOException and resets.
            var afd: AssetFileDescriptor? = assetManager?.openFd(mediaName!!)
            PlayLocalAudioUtil.player?.reset()
            PlayLocalAudioUtil.player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            PlayLocalAudioUtil.player?.setDataSource(
                afd?.fileDescriptor,
                afd?.startOffset!!,
                afd?.length!!
            )
            PlayLocalAudioUtil.player?.isLooping = isLooping
            // prepareAsync returns before the player is ready, so start() is left to the prepared
            // listener below.
            PlayLocalAudioUtil.player?.prepareAsync()
            player?.setOnCompletionListener {
                isCompletionListener?.invoke()
            }
            PlayLocalAudioUtil.player?.setOnPreparedListener {
                PlayLocalAudioUtil.player?.start()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: SecurityException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: IOException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Plays the asset loopingTimes times in all: each completion restarts it a second later while
     * soundCount is below loopingTimes - 1. For 3, completions at counts 0 and 1 restart; the
     * third sees 2, resets the count and calls isCompletionListener. Values of 1 or less play
     * once.
     */
    fun playAudio(
        context: Context,
        mediaName: String?,
        loopingTimes: Int,
        isCompletionListener: (() -> Unit)? =null
    ) {
        try {
            if (PlayLocalAudioUtil.player == null) {
                throw RuntimeException("MediaPlayer no init,please call instance() before")
            }
            if (assetManager == null) {
                assetManager = context.assets
            }
            var afd: AssetFileDescriptor? = assetManager?.openFd(mediaName!!)
            PlayLocalAudioUtil.player?.reset()
            PlayLocalAudioUtil.player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            PlayLocalAudioUtil.player?.setDataSource(
                afd?.fileDescriptor,
                afd?.startOffset!!,
                afd?.length!!
            )
            // Built-in looping stays off so every pass reaches the completion listener that counts
            // it.
            PlayLocalAudioUtil.player?.isLooping = false
            PlayLocalAudioUtil.player?.prepareAsync()

            PlayLocalAudioUtil.player?.setOnCompletionListener {
                try {
                    if (soundCount < loopingTimes - 1) {
                        println("-----------一次播完了，继续播下一次----------")
                        // Handler() uses the Looper of the thread delivering the completion
                        // callback; start() on a completed player plays from the beginning.
                        Handler().postDelayed({
                            synchronized(PlayLocalAudioUtil) {
                                PlayLocalAudioUtil.player?.start()
                                soundCount++
                            }
                        }, 1000)
                    } else {
                        PlayLocalAudioUtil.soundCount = 0
                        isCompletionListener?.invoke()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PlayLocalAudioUtil.player?.setOnPreparedListener {
                PlayLocalAudioUtil.player?.start()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: SecurityException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: IOException) {
            e.printStackTrace()
            PlayLocalAudioUtil.player?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun onDestroy() {
        release()
    }

    /**
     * stop() only while playing, then reset and release; afterwards playAudio logs the
     * not-initialised error until instance() runs again. Audio focus is released even when there
     * was no player.
     */
    fun release() {
        if (PlayLocalAudioUtil.player != null) {

            if (PlayLocalAudioUtil.player?.isPlaying!!) {
                PlayLocalAudioUtil.player?.stop()
            }
            PlayLocalAudioUtil.player?.reset()
            PlayLocalAudioUtil.player?.release()
            PlayLocalAudioUtil.player = null
        }
        AudioFocusManager.releaseAudioFocus()

    }


}
