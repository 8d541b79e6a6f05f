/*
 * Identifies a coroutine context element by its ThreadLocal; data-class equality compares that
 * ThreadLocal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@PublishedApi
internal data class ThreadLocalKey(
    val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ContextElement<*>>
