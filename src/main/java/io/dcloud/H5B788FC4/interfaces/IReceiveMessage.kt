package io.dcloud.H5B788FC4.interfaces

/**
 * Callbacks of the push-channel WebSocket (manager.WebSocketManager).
 */
interface IReceiveMessage {
    /** 连接成功 */
    fun onConnectSuccess()

    /** 连接失败 (the manager tries again) */
    fun onConnectFailed()

    /** 服务器开始关闭连接 */
    fun onClosing()

    /** 服务器关闭了连接 */
    fun onClose()

    /** 收到消息 */
    fun onMessage(text: String)
}
