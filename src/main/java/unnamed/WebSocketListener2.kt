/*
 * Callback contract for a WebSocketConnection's closed, closing, failure and text-message events;
 * the response passed to onFailure may be null.
 */
package unnamed

interface WebSocketListener2 {
    fun onClosed(webSocket: WebSocketConnection, code: Int, reason: String)
    fun onClosing(webSocket: WebSocketConnection, code: Int, reason: String)
    fun onFailure(webSocket: WebSocketConnection, t: Throwable, response: String?)
    fun onMessage(webSocket: WebSocketConnection, response: String)
    }
