/*
 * Sends native-to-JS calls over the DSBridge protocol and routes their results back to native
 * callbacks. callJsFunction gives each call a new id, stores its ValueCallback under that id, and
 * builds a JSON message. Until onRegistered runs, messages wait in pendingMessages; after that
 * they go straight to window._handleMessageFromNative through evaluateJavascript on the main
 * thread. onReturnValue removes the callback by id and invokes it on the main thread. One lock
 * guards the registration flag, the queue, the callback map and the id counter.
 */
package com.evtanix.android.voiceassistant.bridge.dsbridge

import android.webkit.ValueCallback
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsBridgeCaller
import unnamed.MainThreadHandler
import unnamed.VoiceAssistantLogger

/**
 * dsBridge通信方式native调用js的实现类
 */
class DsBridgeNativeCallJavascript(
    val webView: WebView
) : JsBridgeCaller, DsBridgeJavascriptInterface.JavascriptCallback {
    /**
     * Set to true in onRegistered and never reset in this class.
     */
    var protocolRegistered: Boolean = false

    private val lock = Any()

    /**
     * 待发送的消息列表
     */
    private val pendingMessages = ArrayList<String>()

    /**
     * 待回调的消息列表
     */
    private var pendingCallbacks = HashMap<Int, ValueCallback<*>>()

    /**
     * Incremented before use, so the first id is 1.
     */
    var callbackId: Int = 0

    //==============================================================================================
    // JavascriptCallback onRegistered 开始
    //==============================================================================================
    override fun onRegistered() {
        synchronized(lock) {
            VoiceAssistantLogger.error(msg = "dsBridge log info: jsBridge called, web protocol is registered")
            protocolRegistered = true

            // The flush runs under the same lock as callJsFunction, so no message can be queued
            // after it and left behind. Each dispatch only posts work to the main thread.
            for (message in pendingMessages) {
                dispatchMessageToWeb(message)
            }

            pendingMessages.clear()
        }
    }
    //==============================================================================================
    // JavascriptCallback onRegistered 结束
    //==============================================================================================

    //==============================================================================================
    // JavascriptCallback evaluateJavascript 开始
    //==============================================================================================
    override fun evaluateJavascript2(script: String) {
        // WebView must be used on the main thread, so evaluation is posted there. The script's
        // result is discarded.
        MainThreadHandler.runOnMain {
            webView.evaluateJavascript(script, null)
        }
    }
    //==============================================================================================
    // JavascriptCallback evaluateJavascript 结束
    //==============================================================================================

    //==============================================================================================
    // JavascriptCallback onReturnValue 开始
    //==============================================================================================
    /**
     * 处理JsBridge模块调用完毕之后的回调消息
     *
     * @param jsCallbackId JS调用方法的回调Id
     * @param responseData 方法的回调数据
     * @param isComplete 是否回调完毕
     */
    override fun onReturnValue(jsCallbackId: Int, responseData: Any, isComplete: Boolean) {
        synchronized(lock) {
            // An unknown or already-consumed id does nothing.
            val callback = pendingCallbacks.remove(jsCallbackId)
            if (callback != null) {
                // 放到主线程调用
                MainThreadHandler.runOnMain {
                    // The cast is unchecked, so a value of the wrong type surfaces as an exception
                    // inside onReceiveValue. That exception, like any other the callback throws,
                    // is caught and logged.
                    runCatching {
                        @Suppress("UNCHECKED_CAST")
                        (callback as? ValueCallback<Any>)?.onReceiveValue(responseData)
                    }.exceptionOrNull()?.let {
                        VoiceAssistantLogger.error(msg = "dsBridge log info: native called, onJavascriptCallback failed", throwable = it)
                    }
                }
            }
        }
    }
    //==============================================================================================
    // JavascriptCallback onReturnValue 结束
    //==============================================================================================

    //==============================================================================================
    // native调用web相关方法 开始
    //==============================================================================================
    /**
     * native 调用 JavaScript 函数
     *
     * @param jsFuncName JS函数名称
     * @param args 调用此方法的参数
     * @param callback 请求回调
     */
    override fun callJsFunction(jsFuncName: String, args: Array<Any>, callback: ValueCallback<*>) {
        synchronized(lock) {
            VoiceAssistantLogger.error(msg = "dsBridge log info: native called, jsFuncName:" + jsFuncName + ", params: " + args)
            // Example: the first call with jsFuncName "foo" and args [1, "a"] gets id 1. It
            // produces {"callbackId":1,"method":"foo","data":"[1,\"a\"]"}, where "data" is the
            // array encoded as a string, not a nested array.
            callbackId++
            pendingCallbacks[callbackId] = callback

            val jo = JSONObject()
            jo.putOpt("callbackId", callbackId)
            jo.putOpt("method", jsFuncName)
            val jsonArray = JSONArray(args)
            jo.putOpt("data", jsonArray.toString())
            val message = jo.toString()
            // The flag is read under the lock, so a concurrent onRegistered either sees this
            // message in the queue or has already set the flag.
            if (protocolRegistered) {
                dispatchMessageToWeb(message)
            } else {
                VoiceAssistantLogger.error(msg = "dsBridge log info: native called, but protocol is not registered")
                pendingMessages.add(message)
            }
        }

    }

    /**
     * The message is inserted as a raw JSON object literal, which becomes the function's argument
     * in the page's script.
     */
    fun dispatchMessageToWeb(message: String) {
        VoiceAssistantLogger.error(msg = "dsBridge log info: native called, handleMessageFromNative message: $message")
        evaluateJavascript2("window._handleMessageFromNative($message)")
    }
    //==============================================================================================
    // native调用web相关方法 结束
    //==============================================================================================
}
