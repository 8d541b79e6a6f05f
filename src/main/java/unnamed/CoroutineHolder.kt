/*
 * Declares a coroutine scope whose context each implementer must supply.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface CoroutineHolder : CoroutineScope {

    override val coroutineContext: CoroutineContext
}
