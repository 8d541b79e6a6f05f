/*
 * Relays protocol calls into a WebView: callProtocol wraps the name and data in a message with a
 * timestamp and passes its JSON text through JsBridgeCaller as the only argument to the page's
 * appCallWebview function. sendWithData and sendData bypass the bridge and hand the event to
 * sendEvent.
 */
package unnamed

import android.webkit.ValueCallback
import com.evtanix.android.voiceassistant.protocol.api.sendEvent
import org.json.JSONObject

/**
 * @Description: 从JS协议中继，将消息通知到Webview内部
 */
class WebviewProtocolSender : ProtocolCallback<JSONObject> {

    private var callJavascript: JsBridgeCaller

    constructor(callJavascript: JsBridgeCaller) {
        this.callJavascript = callJavascript
    }

    override fun <R> callProtocol(protocolName: String, data: JSONObject, valueCallback: ValueCallback<R>) {
        dispatchToWebview(buildMessage(protocolName, data), valueCallback)
    }

    /**
     * 触发事件，对外暴露
     * @param protocolName 协议名字
     * @param putData 数据
     */
    fun sendWithData(protocolName: String, putData: JSONObject.() -> Unit) {
        // The lambda fills a fresh object, so no data carries over between calls.
        val content = JSONObject()
        putData.invoke(content)
        sendData(protocolName, content)
    }

    /**
     * 数据通知，对外暴露
     * @param protocolName 协议名字
     * @param data 数据
     */
    fun sendData(protocolName: String, data: JSONObject) {
        sendEvent<JSONObject, Any?>(protocolName, data)
    }

    companion object {
        private const val JS_APP_CALL_WEBVIEW = "appCallWebview"
    }

    fun <R> dispatchToWebview(data: JSONObject, valueCallback: ValueCallback<R>) {
        callJavascript.callJsFunction(JS_APP_CALL_WEBVIEW, arrayOf(data.toString()), valueCallback)
    }

    private fun buildMessage(operation: String, content: JSONObject): JSONObject {
        // The timestamp is taken in epoch milliseconds when the message is built, not when it is
        // delivered.
        return JSONObject().putOpt("operation", operation)
                .putOpt("content", content)
                .putOpt("timestamp", System.currentTimeMillis())
    }
}
