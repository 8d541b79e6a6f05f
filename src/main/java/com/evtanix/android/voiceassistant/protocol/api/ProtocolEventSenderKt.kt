/*
 * Wraps a Kotlin lambda as the ValueCallback that callProtocol takes; by default the reply is
 * ignored.
 */
package com.evtanix.android.voiceassistant.protocol.api

import android.webkit.ValueCallback
import unnamed.ProtocolCallback

// 构造扩展方法
fun <T, R> ProtocolCallback<T>.sendEvent(protocolName: String, data: T, callback: (R) -> Unit = {}) {
    callProtocol(protocolName, data, ValueCallback<R> { callback.invoke(it) })
}
