/*
 * Carries the Throwable of a failed outcome for any non-null T.
 */
package unnamed

class FailureResult<T : Any>(val exception: Throwable) : AbstractGenericBase<T>()
