/*
 * Exposes native entry points to page JavaScript under the "_dsb" name, in a DSBridge-style
 * protocol. The instance registers itself in the shared JsObjectBridge during construction. The
 * page calls dsinit to signal readiness, call to run a method on another registered object,
 * hasNativeMethod to probe for one, and returnValue to hand back results of native-to-JS calls.
 * call splits "object.method" with JsBridgeUtils and first tries an overload taking (String,
 * ValueCallback), then one taking (String). It replies with a JSON string holding "code" and, for
 * sync calls, "data". Readiness and returned values are forwarded to javascriptCallback, which is
 * also given to the async callback receivers.
 */
package com.evtanix.android.voiceassistant.bridge.dsbridge

import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.annotation.Keep
import org.json.JSONObject
import unnamed.JsBridgeCallback
import unnamed.JsBridgeUtils
import unnamed.JsBridgeUtils.TypedParam
import unnamed.JsCallbackReceiver
import unnamed.JsObjectBridge
import unnamed.VoiceAssistantLogger

/**
 * dsBridge通信方式js调用native的实现类
 */
@Keep
class DsBridgeJavascriptInterface(
    private val javascriptObjectContainer: JsObjectBridge,
    var javascriptCallback: JavascriptCallback
) {
    companion object {
        /**
         * In call, -1 marks failure or a deferred async result, and 0 marks a sync call that
         * returned.
         */
        private const val JSON_KEY_CODE = "code"
        private const val JSON_KEY_DATA = "data"

        /**
         * The name this object is registered under, so page script can reach these methods.
         */
        private const val FLAG_FUNC_INTERNAL = "_dsb"
    }

    init {
        javascriptObjectContainer.addJsObject(FLAG_FUNC_INTERNAL, this)
    }

    private fun printLog(info: String, exception: Throwable? = null) {
        VoiceAssistantLogger.error(msg = "dsBridge log info: $info", throwable = exception)
    }

    //==============================================================================================
    // bridge web Function 开始
    //==============================================================================================
    @JavascriptInterface
    fun dsinit(jsonData: String) {
        printLog("JsBridge dsinit, args: $jsonData")

        // The argument is only logged. The callback is told the page side is ready, and
        // DsBridgeNativeCallJavascript uses this to flush its queued messages.
        javascriptCallback.onRegistered()
    }

    @JavascriptInterface
    fun closePage(jsonData: String): String? {
        printLog("JsBridge closePage, args: $jsonData")
        // Only logs and always returns null.
        return null
    }

    /**
     * 功能函数 JavaScript 调用native方法(兼容DSBridge)
     *
     * @param methodInfo 调用的方法名称
     * @param args 调用参数, JSONObject字符串
     */
    @JavascriptInterface
    fun call(methodInfo: String?, args: String?): String {
        printLog("JsBridge call, methodInfo: $methodInfo; args: $args")

        // Each early return sends this object unchanged, so a rejected call yields {"code":-1}.
        val backData = JSONObject().putOpt(JSON_KEY_CODE, -1)

        if (methodInfo.isNullOrBlank()) {
            printLog("JsBridge call, methodInfo value {$methodInfo} is invalid")
            return backData.toString()
        }

        if (args == null) {
            printLog("JsBridge call, the argument of args {$args} must be a non null JSONObject string!")
            return backData.toString()
        }

        val methodSplit = JsBridgeUtils.splitCallMethod(methodInfo)
        if (methodSplit == null) {
            printLog("JsBridge call, but can't find JavascriptInterface object!")
            return backData.toString()
        }

        val (javascriptObjectName, methodName) = methodSplit

        // 通过js保存对象名称获取暴露给js调用的对象, 如果没有获取到则忽略
        val targetJavascriptObject = javascriptObjectContainer.getJsObject(javascriptObjectName)
            ?: run {
                printLog("JsBridge call, but can't find JavascriptInterface object!")
                return backData.toString()
            }

        // 解析参数
        val argsNamePair = JsBridgeUtils.parseJsArgs(args)
        if (argsNamePair == null) {
            printLog("JsBridge call, the argument {$args} must be a JSONObject string!")
            return backData.toString()
        }

        // argJson is the argument payload and argJCallbackId is the optional JS callback id, both
        // taken from args by parseJsArgs.
        val (argJson, argJCallbackId) = argsNamePair

        // 如果定义了jsCallbackId, 则创建回调对象以便JS异步获取
        val callback = argJCallbackId?.let {
            // With an id, a value the async method reports is sent back to the page through
            // javascriptCallback under that id.
            JsCallbackReceiver<Any>(
                bridgeCallback = javascriptCallback,
                jsCallback = it
            )
        } ?: JsBridgeCallback() // 创建一个空的对象, 防止传入null

        // 优先检查是否是异步调用方式
        val tryAsync = JsBridgeUtils.invokeJsMethod(
            jsObject = targetJavascriptObject,
            methodName = methodName,
            TypedParam(String::class.java, argJson),
            TypedParam(ValueCallback::class.java, callback)
        )

        // A failure here is logged even when the sync overload then succeeds, so this log alone
        // does not mean the call failed.
        tryAsync.exceptionOrNull()?.let {
            printLog("JsBridge call JavascriptObject async method failed", it)
        }

        // 如果异步调用成功,则返回
        if (tryAsync.isSuccess) {
            // The code stays -1 here because the real result reaches the page later through the
            // callback.
            printLog("JsBridge call successful from async method")
            return backData.toString()
        }

        // 如果不是异步方法调用, 尝试查看是否支持给方法调用
        val tryGetMethod = JsBridgeUtils.invokeJsMethod(
            jsObject = targetJavascriptObject,
            methodName = methodName,
            TypedParam(String::class.java, argJson)
        )

        tryGetMethod.exceptionOrNull()?.let {
            printLog("JsBridge call JavascriptObject sync method failed", it)
        }

        // 如果同步调用成功,则返回
        if (tryGetMethod.isSuccess) {
            printLog("JsBridge call successful from sync method")

            // org.json's put removes the key when the value is null, so a sync method returning
            // null gives {"code":0} with no "data".
            backData.put(JSON_KEY_CODE, 0)
            backData.put(JSON_KEY_DATA, tryGetMethod.getOrNull())

            return backData.toString()
        }

        // Reached when neither the async nor the sync overload could be invoked.
        printLog("JsBridge call, but can't find JavascriptInterface object's method!")
        return backData.toString()
    }

    @JavascriptInterface
    fun hasNativeMethod(jsonData: String): Boolean {
        printLog("JsBridge hasNativeMethod, args: $jsonData")

        // Malformed JSON gives false. Missing keys become empty strings through optString, which
        // then fail the later lookups or the type match.
        val (name, type) = runCatching {
            val js = JSONObject(jsonData)
            js.optString("name").trim() to js.optString("type").trim()
        }.getOrElse { return false }

        val methodSplit = JsBridgeUtils.splitCallMethod(name) ?: return false

        val (javascriptObjectName, methodName) = methodSplit

        // 通过js保存对象名称获取暴露给js调用的对象, 如果没有获取到则忽略
        val targetJavascriptObject = javascriptObjectContainer.getJsObject(javascriptObjectName) ?: return false

        // Both overloads are probed whatever the requested type.
        val hasAsync = JsBridgeUtils.hasJsMethod(targetJavascriptObject, methodName, String::class.java, ValueCallback::class.java)

        val hasSync = JsBridgeUtils.hasJsMethod(targetJavascriptObject, methodName, String::class.java)

        // Only the exact strings "asyn", "syn" and "all" are accepted. Any other value, including
        // an empty one, answers false.
        return when (type) {
            "asyn" -> hasAsync
            "syn" -> hasSync
            "all" -> hasAsync || hasSync

            else -> false
        }
    }

    /**
     * js回调native函数方式
     */
    @JavascriptInterface
    fun returnValue(jsonData: String) {
        // Malformed JSON or a missing "id" or "complete" is swallowed here with no log.
        runCatching {
            val js = JSONObject(jsonData)
            val callbackId = js.getInt("id")
            val isFinish = js.getBoolean("complete")
            // runCatching is inline, so this return leaves returnValue. When "data" is absent,
            // nothing is delivered and the native callback stays pending. An explicit JSON null is
            // JSONObject.NULL, which is non-null and is delivered.
            val returnData = js.opt("data") ?: return

            javascriptCallback.onReturnValue(callbackId, returnData, isFinish)
        }
    }

    @JavascriptInterface
    fun disableJavascriptDialogBlock(obj: String) {
        // Only logs the argument.
        printLog("JsBridge disableJavascriptDialogBlock, args: $obj")
    }
    //==============================================================================================
    // bridge web Function 结束
    //==============================================================================================

    //==============================================================================================
    // JavascriptCallback 开始
    //==============================================================================================
    /**
     * Javascript回调接口
     */
    interface JavascriptCallback {
        /**
         * JavaScript JsBridge 模块加载完成
         */
        fun onRegistered()

        /**
         * 处理JsBridge模块调用完毕之后的回调消息
         *
         * @param jsCallbackId JS调用方法的回调Id
         * @param responseData 方法的回调数据
         * @param isComplete 是否回调完毕
         */
        fun onReturnValue(jsCallbackId: Int, responseData: Any, isComplete: Boolean)

        /**
         * 执行JavaScript脚本
         *
         * @param script 需要执行的脚本
         */
        fun evaluateJavascript2(script: String)
    }
    //==============================================================================================
    // JavascriptCallback 结束
    //==============================================================================================
}
