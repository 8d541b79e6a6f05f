package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Scope that wraps the given coroutine context.
 */
class CoroutineScopeImpl(override val coroutineContext: CoroutineContext): CoroutineHolder {
    /**
     * Shows the wrapped context so that scopes are readable in logs.
     */
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
