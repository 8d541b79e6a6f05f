/*
 * A coroutine job whose result can be awaited or registered in a select. Both paths delegate to
 * the base job's awaitResult and registerSelect.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class SelectableDeferredImpl<out T>(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutineJob<T>(parentContext, true, active), CoroutineSuspendable<T>, SelectBlockSource<T> {

    override fun <R> select(select: SelectClause<R>, block: suspend (T) -> R) = registerSelect(select, block)
    @Suppress("UNCHECKED_CAST")
    public override suspend fun await(): T = awaitResult() as T
}
