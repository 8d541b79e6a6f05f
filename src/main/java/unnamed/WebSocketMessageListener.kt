/*
 * Receives each binary WebSocket message as an okio ByteString, together with its connection.
 */
package unnamed

import okio.ByteString

interface WebSocketMessageListener {
    fun onMessage(webSocket: WebSocketConnection, bytes: ByteString)
}
