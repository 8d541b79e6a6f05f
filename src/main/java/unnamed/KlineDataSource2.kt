/*
 * Supplies K-line data through a DefaultKlineComposeTransfer built for the latest stock request.
 * request must run before fetchKlineData or addDataListener, because both read that transfer. Each
 * request replaces the transfer, so listeners added earlier stay subscribed to the old one.
 * Subscriptions are collected in a DisposableBag, which start, pause and destroy act on.
 */
package unnamed

import com.global.oem.wvbcurvedata.dataservice.compose.curve.DefaultKlineComposeTransfer
import com.global.oem.wvbcurvedata.dataservice.compose.transfer.AbsComposeTransfer

class KlineDataSource2 : KlineDataSource {
    /**
     * This is assigned only in request. Calling fetchKlineData or addDataListener before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var composeTransfer: AbsComposeTransfer<TechDataWithValue>
    private var request: StockRequest? = null
    var onTransferCreated: ((AbsComposeTransfer<TechDataWithValue>) -> Unit)? = null
    private val disposables: DisposableBag = DisposableBag()

    override fun start() {
        disposables.dispose()
    }

    /**
     * Also drops the callback, so a later request will not invoke it.
     */
    override fun destroy() {
        disposables.release()
        onTransferCreated = null
    }

    override fun pause() {
        disposables.clear()
    }

    override suspend fun fetchKlineData(startTime: Long, endTime: Long, tradeDate: Int): AbstractGenericBase<Pair<TechDataWithValue, ChildMetrics>> {
        val index = ApiMetrics.create("requestKlineData")
        // tradeDate is widened to Long for ExtraParam, and each call creates its own ApiMetrics
        // tag.
        return composeTransfer.request(ExtraParam(startTime, endTime, tradeDate.toLong()), index)
    }

    override fun request(req: StockRequest) {
        request = req
        val defaultKlineComposeTransfer = DefaultKlineComposeTransfer(req)
        this.composeTransfer = defaultKlineComposeTransfer

        // 仅在设置了回调时才重置
        onTransferCreated?.let {
            it.invoke(defaultKlineComposeTransfer)
            composeTransfer.reset()
        }
    }

    override fun addDataListener(callback: (TechDataWithValue) -> Unit) {
        val transfer: AbsComposeTransfer<TechDataWithValue> = composeTransfer
        val subscribe = transfer.subscribe(callback)
        disposables.add(DisposableHolder(elementDisposable = subscribe))
    }
}
