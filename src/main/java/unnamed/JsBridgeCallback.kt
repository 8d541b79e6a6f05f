/*
 * ValueCallback for async JS bridge calls that ignores the value and only logs a debug line.
 */
package unnamed

import android.webkit.ValueCallback

/**
 * js 方法回调
 */
class JsBridgeCallback<T> : ValueCallback<T>{

    override fun onReceiveValue(value: T?) {
        // 调用结果不需要接收
        VoiceAssistantLogger.debug(msg = "jsBridge call async method success, but callback js function is null")
    }
}
