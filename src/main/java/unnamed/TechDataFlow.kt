/*
 * Narrows DataFlow to a covariant, suspending collect into a ValueEmitter.
 */
package unnamed

interface TechDataFlow<out T : Any?> : DataFlow<T>{
    override suspend fun collect(collector: ValueEmitter<T>)
}
