/*
 * Walks a list of DataProvider interceptors, carrying the latest target along.
 */
package unnamed

class InterceptorChain<T : Any>(
    private val interceptors: List<DataProvider<T>>,
    private val target: T,
    override val model: ApiResult,
    override val context: StockRequest,
    private val index: Int
) : DataProvider.Chain<T> {

    override fun target(): T = target

    override fun merge(targetData: T): T {
        val nextChain = InterceptorChain(
            interceptors = interceptors,
            target = targetData,
            model = model,
            context = context,
            index = index + 1
        )
        // The interceptor gets a chain one index further on, so its own merge call reaches the
        // next interceptor.
        return interceptors[index].intercept(nextChain)
    }
}
