/*
 * Declares a Job whose await suspends and may return a null result.
 */
package unnamed

import kotlinx.coroutines.Job

public interface CoroutineSuspendable<T> : Job {
    public suspend fun await(): T?
}
