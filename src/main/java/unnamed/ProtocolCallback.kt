/*
 * Invokes a named protocol with typed data, reporting results through ValueCallback.
 */
package unnamed

import android.webkit.ValueCallback

interface ProtocolCallback<T> {
    fun <R> callProtocol(protocolName: String, data: T, callback: ValueCallback<R>)
}
