/*
 * Routes JavaScript bridge messages to handlers registered by protocol name. handle reads an
 * operation name and a content string from the incoming JSON. dispatch turns the content into a
 * JSONObject for the dispatcher. Each handler's String result goes back through the WebView
 * ValueCallback.
 */
package unnamed

import android.webkit.ValueCallback
import org.json.JSONObject

class JsProtocolHandler(
    private val dispatcher: EventDispatcher2<JSONObject, String>
) : JsBridgeHandler<String, String> {
    override fun handle(data: String, valueCallback: ValueCallback<String>): Boolean {
        // Malformed top-level JSON throws here, unlike content parsing in dispatch; a missing
        // operation or content field reads as an empty string.
        val jsonObject = JSONObject(data)
        val protocolName = jsonObject.optString("operation") // 获取协议名称
        val content = jsonObject.optString("content")
        return dispatch(protocolName, content, valueCallback)
    }

    fun dispatch(
        protocolName: String,
        data: String,
        valueCallback: ValueCallback<String>
    ): Boolean {
        // 透传原始内容，解析失败时使用空对象
        return dispatcher.dispatch(
            protocolName,
            runCatching { JSONObject(data) }.getOrDefault(JSONObject())
        ) { result -> deliverResult(valueCallback, result) }
    }

    fun registerHandler(protocolName: String, handler: EventHandler<JSONObject, String>) {
        dispatcher.register(protocolName, handler)
    }

    companion object {
        private fun deliverResult(callback: ValueCallback<String>, result: String) {
            callback.onReceiveValue(result)
        }
    }
}
