/*
 * Forwards every RequestAdapter call unchanged to the wrapped adapter. Subclasses can override
 * single calls and keep the rest of the behaviour.
 */
package unnamed

/**
 * Holds no state besides adapter, so results, callbacks, subscriptions and cancellation all come
 * from the wrapped instance.
 */
open class DelegatingRequestAdapter<T : ApiResult, S : PushInfo>(private val adapter: RequestAdapter<T, S>) :
    RequestAdapter<T, S> {
    override suspend fun await(request: HXRequestBuilderBase): T? = adapter.await(request)

    override fun fetch(
        request: HXRequestBuilderBase,
        dataCallback: ((T) -> Unit)?
    ) = adapter.fetch(request, dataCallback)

    override fun fetchDelayed(
        request: HXRequestBuilderBase,
        delay: Long,
        dataCallback: ((T) -> Unit)?
    ) = adapter.fetchDelayed(request, delay, dataCallback)

    override fun submit(request: HXRequestBuilderBase) = adapter.submit(request)

    override fun cancel() = adapter.cancel()

    override fun subscribe(subscribeCallback: ((S) -> Unit)?) =
        adapter.subscribe(subscribeCallback)

    override fun unsubscribe(request: HXRequestBuilderBase) = adapter.unsubscribe(request)

    override fun release() = adapter.release()
}
