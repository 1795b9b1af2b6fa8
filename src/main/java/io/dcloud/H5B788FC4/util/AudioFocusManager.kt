/*
 * Singleton that requests and releases media audio focus and tells one registered listener when
 * focus is gained. It keeps shared state: an AudioManager created lazily from the first context, a
 * focus request built once on API 26 and later, and a playbackDelayed flag. requestFocus reports a
 * granted request at once. A delayed request only sets the flag, so a later AUDIOFOCUS_GAIN
 * callback notifies the listener. The listener should be set before requestFocus, because a grant
 * is reported only through it.
 */
package io.dcloud.H5B788FC4.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.util.Log

/**
 * 音频焦点管理
 * */
object AudioFocusManager : AudioManager.OnAudioFocusChangeListener {

    /**
     * Null until instanceAudioManager or requestFocus runs, and every later call reuses it.
     */
    private var audioManager: AudioManager? = null
    /**
     * Built once and reused, so releaseAudioFocus abandons the same request object that was
     * registered.
     */
    private var focusRequest: AudioFocusRequest? = null
    private var attributes: AudioAttributes? = null
    private var mAudioFocusChangeListener: OnAudioFocusChangeListener? = null

    /**延迟播放*/
    private var playbackDelayed = false

    /**
     * The early return means the context from the first call is the one kept.
     */
    fun instanceAudioManager(context: Context) {
        if (audioManager != null) return
        // 获取AudioManager实例
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }

    fun requestFocus(context: Context) {
        if (audioManager == null) instanceAudioManager(context)
        // 请求音频焦点
        var result: Int? = 0
        when {
            // sdk版本不低于8.0
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                if (focusRequest == null) {
                    if (attributes == null) {
                        attributes = AudioAttributes.Builder()
                            // 设置音频用途
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            // 设置音频类型
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    }
                    // 创建实例对象
                    focusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            // 指定音频的使用属性
                            .setAudioAttributes(attributes!!)
                            // 接受延迟获得焦点
                            .setAcceptsDelayedFocusGain(true)
                            // 设置对焦点变化的监听者
                            .setOnAudioFocusChangeListener(this)
                            .build()
                }
                // If audioManager is null, result becomes null and falls to the else branch below.
                focusRequest?.let { result = audioManager?.requestAudioFocus(it) }
            }
            else -> {
                // Before API 26, this object itself is registered as the focus-change listener.
                result = audioManager?.requestAudioFocus(
                    this, // 监听对象
                    AudioManager.STREAM_MUSIC, // 音频流类型
                    AudioManager.AUDIOFOCUS_GAIN // 获取焦点
                )
            }
        }
        Log.e("TAG", "   requestFocus -- result ==$result")
        // GRANTED notifies the listener now, while DELAYED defers notification to
        // onAudioFocusChange. FAILED and anything else do nothing.
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> { // 获取焦点成功
                mAudioFocusChangeListener?.onAudioFocusGain()
            }
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> { // 获取焦点失败
                // do nothing
            }
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> { // 延迟获得焦点，等待回调
                playbackDelayed = true
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * 音频焦点应用对不同情况的处理。 ->(focusChange)
     * 当音频焦点发生变化时回调此方法。
     * */
    override fun onAudioFocusChange(focusChange: Int) {
        // 暂时失去焦点，媒体音量降低但能听到
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Every kind of loss clears the delayed flag, so a later GAIN reaches the listener
            // only if a new request came back DELAYED.
            playbackDelayed = false
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // 暂时失去焦点
            playbackDelayed = false
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // 长时间丢失焦点
            playbackDelayed = false
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // 重新获取焦点
            if (playbackDelayed) {
                // The flag is not cleared here, so each further GAIN notifies again until a loss
                // or releaseAudioFocus clears it.
                mAudioFocusChangeListener?.onAudioFocusGain()
            }
        }
    }

    /**关闭释放焦点：*/
    fun releaseAudioFocus() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // If requestFocus never built a request, there is nothing to abandon and this is a
                // no-op.
                focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
            }
            else -> {
                audioManager?.abandonAudioFocus(this)
            }
        }
        playbackDelayed = false
    }

    /**设置监听器：*/
    fun setOnAudioFocusChangeListener(listener: AudioFocusManager.OnAudioFocusChangeListener) {
        // Only one listener is held; a new one replaces the old.
        mAudioFocusChangeListener = listener
    }

    interface OnAudioFocusChangeListener {
        /**获得焦点时回调*/
        fun onAudioFocusGain()
    }
}
