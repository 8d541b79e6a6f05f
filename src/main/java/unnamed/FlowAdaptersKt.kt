/*
 * Two extension functions wrap a value source in a job-bound flow that has no lifecycle owner.
 */
package unnamed

fun <T> ValueFilter2<T>.toFlowObservable(): TechDataFlow<T> {
    return JobBoundFlow(this, lifecycleOwner = null)
}
fun <T> ValueHolder2<T>.toChannelObservable(): ValueHolder4<T> {
    return JobBoundFlow2(this, lifecycleOwner = null)
}
