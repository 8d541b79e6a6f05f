package unnamed

/**
 * The quote data service that QuoteService drives and QuoteComposePresenter implements. Its own
 * members are the ones QuoteComposePresenter overrides; the Presenter calls of the service map
 * onto them (request binds the request, pause stops the subscriptions). Nothing has to be started:
 * the compose transfer is built when the request is bound.
 */
interface QuotePresenter : Presenter {

    fun cancel()

    override fun destroy()

    fun onStop()

    fun bindRequest(req: StockRequest)

    suspend fun requestQuoteData(): AbstractGenericBase<Pair<ChartData3, ChildMetrics>>

    fun subscribeQuote(callback: (ChartData3) -> Unit)

    override fun request(req: StockRequest) = bindRequest(req)

    override fun start() {}

    override fun pause() = onStop()
}
