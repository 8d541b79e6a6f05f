/*
 * Delivers a WebView ValueCallback result to a named JavaScript function on window through the
 * bridge. The script calls that function with the value and then deletes it from window.
 */
package unnamed

import android.webkit.ValueCallback
import com.evtanix.android.voiceassistant.bridge.dsbridge.DsBridgeJavascriptInterface
import org.json.JSONObject

class JsCallbackReceiver<T>(
    private val bridgeCallback: DsBridgeJavascriptInterface.JavascriptCallback,
    private val jsCallback: String,
) : ValueCallback<T> {
    override fun onReceiveValue(value: T?) {
        try {
            // The value is embedded as a JSON literal, so "hi" yields {"code":0,"data":"hi"}.data
            // in the script; a null value drops the key, and the function receives undefined.
            val obj = JSONObject().put("code", 0).put("data", value)
            // quote escapes the name and wraps it in double quotes, so window[...] indexes by a
            // string literal.
            val callbackName = JSONObject.quote(jsCallback)
            val script = "window[$callbackName]($obj.data);delete window[$callbackName]"
            bridgeCallback.evaluateJavascript2(script)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
