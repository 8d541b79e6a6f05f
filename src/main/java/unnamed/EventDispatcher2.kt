/*
 * Contract for a protocol handler that accepts event handler registrations per protocol.
 */
package unnamed

/**
 * 事件注册
 */
interface EventDispatcher2<I, O> : ProtocolHandler<I, O> {
    fun register(protocolName: String, handler: EventHandler<I, O>)
}
