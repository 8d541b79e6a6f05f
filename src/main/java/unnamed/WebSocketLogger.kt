/*
 * Forwards messages to tagged log functions under a fixed "WebSocket" tag.
 */
package unnamed

internal object WebSocketLogger {

    private val webSocketLogTag = "WebSocket"

    fun logInfo(msg: String) = logInfo(webSocketLogTag, msg)

    fun logWarning(msg: String) = logVerbose(webSocketLogTag, msg)
}
