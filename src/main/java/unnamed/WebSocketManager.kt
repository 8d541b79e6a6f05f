/*
 * Holds one shared web socket session and the address it last connected to. The first connect
 * creates the session, attaches listeners, opens it and connects. Later calls reuse it through
 * reconnect. disconnect clears the address and closes the session but keeps the object, so the
 * next connect reconnects instead of creating a new session.
 */
package unnamed

object WebSocketManager {

    private var socket: WebSocketSession? = null
    var address: ConnectAddress? = null
        private set

    fun connect(address: ConnectAddress) {
        this.address = address
        val s = socket
        if (s == null) {
            socket = WebSocketSession()
            socket?.apply {
                setOnCloseListener(NoOpCloseListener())
                setOnMessageListener(TextMessageListener())
                open()
                connect(address.url)
            }
        } else {
            s.reconnect(address.url)
        }
    }

    fun disconnect() {
        address = null
        socket?.close()
    }

    private class NoOpCloseListener : WebSocketCloseCallback {
        override fun onClose() {}
    }

    private class TextMessageListener : WebSocketListener3 {

        override fun onTextMessage(webSocket: WebSocketConnection, textPackage: TextPackage) {

        }
    }
}
