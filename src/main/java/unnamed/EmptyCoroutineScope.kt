/*
 * Supplies a CoroutineHolder whose context is empty, with no job or dispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyCoroutineScope : CoroutineHolder {
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext
}
