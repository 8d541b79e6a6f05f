/*
 * Serves quote data through a DefaultQuoteComposeTransfer that is created for each bound
 * StockRequest. bindRequest must run before requestQuoteData or subscribeQuote; both read the
 * lateinit transfer and otherwise throw UninitializedPropertyAccessException. Subscriptions are
 * collected in a DisposableBag, which onStop pauses, cancel disposes and destroy clears.
 */
package unnamed

import com.global.oem.wvbcurvedata.dataservice.compose.quote.DefaultQuoteComposeTransfer
import com.global.oem.wvbcurvedata.dataservice.compose.transfer.AbsComposeTransfer

class QuoteComposePresenter : QuotePresenter {
    private val disposables = DisposableBag()
    private lateinit var req: StockRequest
    private lateinit var composeTransfer: AbsComposeTransfer<ChartData3>
    private var callback: ((AbsComposeTransfer<ChartData3>) -> Unit)? = null

    override fun cancel() {
        disposables.dispose()
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun onStop() {
        disposables.pause()
    }

    override fun bindRequest(req: StockRequest) {
        this.req = req
        // Binding again replaces the transfer. Subscriptions made on the earlier transfer remain
        // in the bag.
        composeTransfer = DefaultQuoteComposeTransfer(req)
        callback?.let {
            it.invoke(composeTransfer)
            composeTransfer.reset()
        }
    }

    override suspend fun requestQuoteData(): AbstractGenericBase<Pair<ChartData3, ChildMetrics>> {
        // Every call creates a new ApiMetrics named requestQuoteData and hands it to the
        // transfer's request.
        val monitor = ApiMetrics.create("requestQuoteData")
        return composeTransfer.request(metrics = monitor)
    }

    override fun subscribeQuote(callback: (ChartData3) -> Unit) {
        // This local variable shadows the parameter and holds the subscription handle, which is
        // then wrapped and added to the bag.
        val callback = composeTransfer.subscribe(callback)
        disposables.add(DisposableHolder(elementDisposable = callback))
    }
}
