package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The context element that ThreadLocal.create(value) makes: while a coroutine runs with it, the
 * thread local holds [value]. getState sets the value and returns the one the thread held,
 * restoreState puts that one back. Its key is the ThreadLocalKey of the thread local, so two
 * elements of the same thread local replace each other in a context.
 */
internal class ContextElement<T>(
    private val value: T,
    private val threadLocal: ThreadLocal<T>
) : StateContextElement<T> {
    override val key: CoroutineContext.Key<*> = ThreadLocalKey(threadLocal)

    override fun getState(context: CoroutineContext): T {
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun restoreState(context: CoroutineContext, oldState: T) {
        threadLocal.set(oldState)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
