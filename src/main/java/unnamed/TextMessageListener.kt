/*
 * Callback given the connection and the text of a received message.
 */
package unnamed

interface TextMessageListener {

    fun onMessage(webSocket: WebSocketConnection, text: String)

}
