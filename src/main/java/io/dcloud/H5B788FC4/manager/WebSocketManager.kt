/*
 * Keeps one OkHttp WebSocket in mWebSocket, and every listener callback first checks that it comes
 * from that socket, so events from replaced or closed sockets are dropped. init reuses a live
 * socket for the same URL, or else closes and reconnects. close clears url, which is what stops
 * onFailure from scheduling another attempt. The manager's monitor guards url and mWebSocket
 * across the caller's thread, OkHttp's callback threads and the main-thread handler that runs
 * reconnect.
 */
package io.dcloud.H5B788FC4.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import io.dcloud.H5B788FC4.interfaces.IReceiveMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * The push-channel WebSocket. init opens it on the given URL and reports to the listener; a failed
 * connection is tried again after [RECONNECT_DELAY] ms until close() is called. onClose is
 * reported only when the server closes the socket, never after close().
 */
class WebSocketManager private constructor() {

    private val client = OkHttpClient.Builder()
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A single Runnable instance, so close can cancel a pending reconnect with removeCallbacks.
     */
    private val reconnect = Runnable { connect() }

    private var url: String? = null
    private var listener: IReceiveMessage? = null
    private var mWebSocket: WebSocket? = null

    @Synchronized
    fun init(url: String, listener: IReceiveMessage) {
        this.listener = listener
        // Same URL with a socket already open or connecting: only the listener is swapped and no
        // new connection is made.
        if (url == this.url && mWebSocket != null) {
            return
        }
        // close runs before url is stored because close sets url to null.
        close()
        this.url = url
        connect()
    }

    @Synchronized
    private fun connect() {
        val url = this.url ?: return
        Log.i(TAG, "connect: $url")
        // newWebSocket connects in the background; the outcome arrives at socketListener, which
        // matches it against the socket stored here.
        mWebSocket = client.newWebSocket(Request.Builder().url(url).build(), socketListener)
    }

    /** false when the socket is not open (or is closing). */
    fun sendMessage(text: String): Boolean {
        // Reads the field once without the lock; OkHttp's send also returns false when its
        // outgoing queue is full.
        return mWebSocket?.send(text) ?: false
    }

    @Synchronized
    fun close() {
        handler.removeCallbacks(reconnect)
        url = null
        mWebSocket?.let {
            // Cleared before closing, so this socket's later onClosing, onClosed and onFailure
            // fail isCurrent; that is why onClose never follows close().
            mWebSocket = null
            // 1000 is the WebSocket normal-closure code.
            it.close(1000, "close")
        }
    }

    /** Waits for connect() to have stored the socket: a fast server may open it before that. */
    @Synchronized
    private fun isCurrent(webSocket: WebSocket) = webSocket === mWebSocket

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (isCurrent(webSocket)) listener?.onConnectSuccess()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (isCurrent(webSocket)) listener?.onMessage(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (isCurrent(webSocket)) {
                listener?.onClosing()
                // Echoes the server's code and reason back to complete the close handshake.
                webSocket.close(code, reason)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (isCurrent(webSocket)) {
                // Cleared so that sendMessage returns false and init with the same URL opens a new
                // socket.
                mWebSocket = null
                listener?.onClose()
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.i(TAG, "onFailure: ${response?.code} $t")
            // The check and the clear happen under the lock, but the listener is called outside
            // it, so a listener that calls init or close cannot deadlock.
            synchronized(this@WebSocketManager) {
                if (webSocket !== mWebSocket) return
                mWebSocket = null
            }
            listener?.onConnectFailed()
            synchronized(this@WebSocketManager) {
                // url is null only after close, so a closed manager never reconnects; otherwise
                // every failure schedules one attempt RECONNECT_DELAY later, for example a retry 5
                // s after each failed connect.
                if (url != null) handler.postDelayed(reconnect, RECONNECT_DELAY)
            }
        }
    }

    companion object {
        private const val TAG = "WebSocketManager"
        private const val RECONNECT_DELAY = 5000L
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebSocketManager() }

        fun getInstance() = manager
    }
}
