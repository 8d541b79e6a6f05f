package unnamed

import com.didichuxing.doraemonkit.kit.connect.ws.ConnectStatus

/**
 * One web socket connection: opens on a url, sends text, reports its state and hands
 * what it receives to the listeners set on it.
 */
interface WebSocketConnection {
    fun connect(url: String)

    fun getStatus(): ConnectStatus

    fun setOnOpenListener(messageListener: TextMessageListener?)

    fun setOnMessageListener(binaryListener: WebSocketMessageListener?)

    fun setOnCloseListener(overflowListener: WebSocketOverflowListener?)

    fun setOnErrorListener(stateListener: WebSocketListener2?)

    fun cancel()

    fun close(code: Int, reason: String): Boolean

    /** Closes the current socket and opens a new one on the same request. */
    fun dispose()

    fun send(text: String): Boolean
}
