/*
 * Wraps an OkHttp WebSocket behind WebSocketConnection, tracks a connect status and forwards
 * OkHttp callbacks to listeners. connect opens a socket once and stores its request. dispose
 * closes the current socket and opens a new one from that stored request, so it does nothing until
 * connect has run. Open, closing, closed and failure events go to stateListener, text to
 * messageListener and bytes to binaryListener. Each setOn...Listener method sets the listener its
 * parameter is named after.
 */
package unnamed

import com.didichuxing.doraemonkit.kit.connect.ws.ConnectStatus
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Description  WebSocket的封装
 */
class WebSocket2(mClient: OkHttpClient) : WebSocketConnection {
    var stateListener: WebSocketListener2? = null
        private set
    var messageListener: TextMessageListener? = null
        private set
    var binaryListener: WebSocketMessageListener? = null
        private set
    private var webSocket: WebSocket? = null
    private val client: OkHttpClient
    private var request: Request? = null
    private var status = ConnectStatus.OFF_LINE
    /**
     * Passed to listeners as the source, because inside the anonymous listener object this refers
     * to that object.
     */
    private val self = this
    var overflowListener: WebSocketOverflowListener? = null
        private set
    private val listener: WebSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            status = ConnectStatus.OFF_LINE
            // A closed socket sets status back to OFF_LINE and is reported through
            // stateListener.onClosing.
            stateListener?.onClosing(self, code, reason)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            // OkHttp's closing callback is passed on as stateListener.onClosed and leaves status
            // unchanged.
            stateListener?.onClosed(self, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            status = ConnectStatus.FAILED
            var info = ""
            if (response != null) {
                val body = response.body
                if (body != null) {
                    // The failure response body, when present, is read to a string and passed as
                    // info; info stays empty with no response or body.
                    info = body.string() ?: ""
                }
            }
            stateListener?.onFailure(self, t, info)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            messageListener?.onMessage(self, text)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            status = ConnectStatus.CONNECT
            var info = ""
            val body = response.body
            if (body != null) {
                info = body.string() ?: ""
            }
            // After status becomes CONNECT, the handshake response body text goes to
            // stateListener.onMessage.
            stateListener?.onMessage(self, info)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            binaryListener?.onMessage(self, bytes)
        }
    }

    override fun connect(url: String) {
        // A second connect while a socket exists does nothing, even with a different url.
        if (null == webSocket) {
            val request = Request.Builder()
                .get()
                .url(url)
                .build()
            webSocket = client.newWebSocket(request, listener)
            this.request = request
            // Status stays PREPARE until onOpen sets CONNECT or onFailure sets FAILED.
            status = ConnectStatus.PREPARE
        }
    }

    override fun getStatus() = status

    override fun setOnOpenListener(messageListener: TextMessageListener?) {
        this.messageListener = messageListener
    }

    override fun setOnMessageListener(binaryListener: WebSocketMessageListener?) {
        this.binaryListener = binaryListener
    }

    override fun setOnCloseListener(overflowListener: WebSocketOverflowListener?) {
        this.overflowListener = overflowListener
    }

    override fun setOnErrorListener(stateListener: WebSocketListener2?) {
        this.stateListener = stateListener
    }

    /**
     * 取消
     */
    override fun cancel() {
        // Three listeners are cleared before cancelling; overflowListener stays set, and webSocket
        // keeps its reference, so a later connect will not reopen.
        setOnErrorListener(null)
        setOnOpenListener(null)
        setOnMessageListener(null)
        webSocket?.cancel()
    }

    override fun close(code: Int, reason: String): Boolean {
        // Returns false when no socket was ever opened.
        return webSocket?.close(code, reason) ?: false
    }

    override fun dispose() {
        if (null != webSocket) {
            webSocket?.close(1001, "close")
            // Closes with code 1001, then opens a new socket at once. connect sets request
            // together with webSocket, so request is non-null here.
            webSocket = client.newWebSocket(request!!, listener)
            status = ConnectStatus.PREPARE
        }
    }

    override fun send(text: String): Boolean {
        webSocket?.let {
            // When more than 20 bytes are queued, the overflow listener is told, but the text is
            // still sent.
            if (it.queueSize() > 20) {
                overflowListener?.onOverflow()
                return it.send(text)
            }
            return it.send(text)
        } ?: return false
    }

    init {
        client = mClient
    }
}
