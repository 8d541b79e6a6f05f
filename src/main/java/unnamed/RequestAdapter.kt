package unnamed

/**
 * One data channel: one-shot requests (callback, delayed/periodic, suspending) and a push
 * subscription whose pushes go to the callback given to subscribe.
 */
interface RequestAdapter<T : ApiResult, S : PushInfo> {
    suspend fun await(request: HXRequestBuilderBase): T?

    fun fetch(request: HXRequestBuilderBase, dataCallback: ((T) -> Unit)?)

    fun fetchDelayed(request: HXRequestBuilderBase, delay: Long, dataCallback: ((T) -> Unit)?)

    /** Starts the push subscription for the request. */
    fun submit(request: HXRequestBuilderBase)

    fun cancel()

    fun subscribe(subscribeCallback: ((S) -> Unit)?)

    fun unsubscribe(request: HXRequestBuilderBase)

    /** Ends every push subscription of this adapter. */
    fun release()
}
