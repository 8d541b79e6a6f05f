/*
 * Routes events by protocol name to handlers kept in registration order. Dispatch stops at the
 * first handler that produces a non-null result and passes that result to the caller's
 * ValueCallback.
 */
package unnamed

import android.webkit.ValueCallback
import org.json.JSONException

/** 通用处理器注册服务 */
// 设计意图：通用处理器/分发注册表，用“协议名 -> 处理器列表”做路由。
class HandlerRegistry2<T, R> : EventDispatcher2<T,R> {
    private val handlersByProtocol = HashMap<String, MutableList<EventHandler<T, R>>>()

    /**
     * 注册处理器
     */
    // 协议名 -> 处理器列表；同一协议可挂多个处理器。
    override fun register(protocolName: String, handler: EventHandler<T, R>) {
        // The list is created on the first registration for a protocol; registering the same
        // handler twice makes it run twice per dispatch.
        val list = handlersByProtocol.getOrPut(protocolName) { mutableListOf() }
        list += handler
    }

    /**
     * 按顺序调用所有处理器。
     * 如果其中有某个回调值返回不为null，则终止遍历。
     */
    // 调用顺序即注册顺序；一旦有合法返回值就终止。
    @Throws(JSONException::class)
    override fun dispatch(protocolName: String, data: T, valueCallback: ValueCallback<R>): Boolean {
        // If the protocol is unknown, or every handler returns null, dispatch returns false
        // without calling the callback.
        val handlers = handlersByProtocol[protocolName] ?: return false
        for (handler in handlers) {
            val result = handler.handleEvent(data)
            // 如果其中有某个回调值返回不为null，则终止遍历
            if (result != null) {
                valueCallback.onReceiveValue(result)
                return true
            }
        }
        return false
    }
}
