/*
 * Pairs a ValueHolder4 with an optional Job, delegating value reads and collection to the wrapped
 * flow.
 */
package unnamed

class JobBoundFlow2<T> internal constructor(
    val flow: ValueHolder4<T>,
    val job: Job?
) : ValueHolder4<T>, BoundFlow2 {
    override val value: T
        get() = flow.value

    override suspend fun collect(collector: ValueEmitter<T?>) {
        flow.collect(collector)
    }
}
