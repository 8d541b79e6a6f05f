/*
 * Connects a WebView to DsBridge: initialize installs the _dsbridge JavaScript interface, builds a
 * sender around the native-to-JS caller, then a receiver fed by a legacy event dispatcher, and
 * registers a bridge object under the empty name. JS objects live in a name-keyed map where the
 * first registration wins. getSender and getReceiver throw IllegalStateException until initialize
 * has run, so it must be called first.
 */
package unnamed

import android.webkit.WebView
import com.evtanix.android.voiceassistant.bridge.dsbridge.DsBridgeJavascriptInterface
import com.evtanix.android.voiceassistant.bridge.dsbridge.DsBridgeNativeCallJavascript
import com.evtanix.android.voiceassistant.protocol.legacy.LegacyProtocolEventDispatcher
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView

/**
 * JsObjectBridge逻辑抽象处理类，基于DsBridge的实现
 */
class DsBridgeHandler : JsObjectBridge {

    private val jsObjects = HashMap<String, Any>()

    private var sender: WebviewProtocolSender? = null

    private var receiver: JsProtocolHandler? = null

    /**
     * 获取sender
     */
    fun getSender(): WebviewProtocolSender {
        sender?.run {
            return this
        } ?: run {
            throw IllegalStateException("the sender is not initialized，please use after loadJavascriptBridge method invoked")
        }
    }

    /**
     * 获取receiver
     */
    fun getReceiver(): JsProtocolHandler {
        receiver?.run {
            return this
        } ?: run {
            throw IllegalStateException("the receiver is not initialized, please use after loadJavascriptBridge method invoked")
        }
    }

    override fun getJsObject(name: String): Any? {
        return jsObjects[name]
    }

    override fun addJsObject(name: String, jsObject: Any): Boolean {
        // A duplicate name is rejected with false and the object already registered is kept.
        if (jsObjects.containsKey(name)) {
            return false
        }
        jsObjects[name] = jsObject
        return true
    }

    fun initialize(view: VoiceAssistantView, webView: WebView) {
        //sender构建
        val nativeCallJS = DsBridgeNativeCallJavascript(webView)
        webView.addJavascriptInterface(DsBridgeJavascriptInterface(this, nativeCallJS), "_dsbridge")
        this.sender = WebviewProtocolSender(nativeCallJS)
        // The sender is assigned on the line above, so the !! cannot fail, and the dispatcher
        // shares that same sender.
        val legacyEventDispatcher = LegacyProtocolEventDispatcher.create(view, webView, sender!!)
        //receiver构建
        this.receiver = JsProtocolHandler(legacyEventDispatcher)
        // 以默认命名空间注册JS对象
        this.addJsObject("", VoiceAssistantBridge(receiver!!))
    }

    companion object
}
