/*
 * Exposes a method that page JavaScript can call, forwarding each message to a handler and
 * answering through the callback.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.webkit.ValueCallback

/**
 * 与h5通信桥
 */
class VoiceAssistantBridge(
    private val receiver: JsBridgeHandler<String, String>
) {
    /**
     * 收到h5消息
     */
    @JavascriptInterface
    fun doAsyncMessage(message: String, handler: ValueCallback<String>) {
        VoiceAssistantLogger.debug(msg = "VoiceAssistantProtocolObject doAsyncMessage: message = $message")
        // If the handler throws, the failure is logged and the callback receives an error text
        // that contains the message.
        runCatching { receiver.handle(message, handler) }.onFailure {
            VoiceAssistantLogger.error(msg = "receiver handle protocol event failed, message: $message", throwable = it)
            handler.onReceiveValue("error, handle message failed, message: $message")
        }.onSuccess {
            // Only a false result sends an empty string here; any other result sends nothing from
            // this method.
            if (it == false) {
                handler.onReceiveValue("")
            }
        }
    }

}
