/*
 * A coroutine context element, looked up through its Key companion, that carries one mutable
 * boolean flag.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

@PublishedApi
internal class FlagContext : AbstractCoroutineContextElement(Key) {
    public companion object Key : CoroutineContext.Key<FlagContext>
    @JvmField var flag: Boolean = false
}
