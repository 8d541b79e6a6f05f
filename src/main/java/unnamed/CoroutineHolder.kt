package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineHolder{

    /**
     * Implementers supply the context. Nothing here requires the same instance on each call.
     */
    val coroutineContext: CoroutineContext
}
