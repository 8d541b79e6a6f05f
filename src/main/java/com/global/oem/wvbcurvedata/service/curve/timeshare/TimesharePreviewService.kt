/*
 * Keeps intraday timeshare previews for a changing set of stocks and pushes them to a
 * DataCallback. applyStockModels compares the requested stocks with subscribedStocks. It drops and
 * unsubscribes the removed ones. For new ones it fetches basic entities and timeshare history in
 * parallel, seeds TimeShareManager, appends the history and opens quote and code-status
 * subscriptions. Pushes arrive through SubscribeCallback, which either replaces timeshares or
 * re-fetches stocks whose code status changed. Each data change ends in notifyDataUpdate, which
 * hands the manager's timeshares to the callback; stop tears down the service, the manager and the
 * coroutine scope.
 */
package com.global.oem.wvbcurvedata.service.curve.timeshare

import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import kotlin.coroutines.CoroutineContext
import unnamed.ApiTrackable
import unnamed.CodeStateEntity
import unnamed.CoroutineHolder
import unnamed.CoroutineScopes
import unnamed.CurveDataRepository
import unnamed.DispatcherProvider
import unnamed.ExceptionHandler
import unnamed.ExtensionInfo
import unnamed.ReleasableRef
import unnamed.StockDataCallback
import unnamed.StockModel
import unnamed.StockRequest
import unnamed.SubscriptionService
import unnamed.TimeRange2
import unnamed.TimeShareManager
import unnamed.TimeshareBasicEntity
import unnamed.TimeshareData
import unnamed.TraceMetrics
import unnamed.WeakDelegate
import unnamed.async
import unnamed.launch
import unnamed.unwrapOrThrow

class TimesharePreviewService(
    val req: StockRequest,
    dataService: SubscriptionService,
    private val callback: DataCallback<List<TimeshareData>>,
) : StockDataCallback, CoroutineHolder {
    private val repository = CurveDataRepository(callback)

    /**
     * Holds the subscription service so stop can release it; the dataService property below reads
     * through this holder.
     */
    private val serviceHolder = ReleasableRef(dataService)

    init {
        // Binds the request on the constructor parameter, not the delegated property
        dataService.request(req)
    }

    private val dataService: SubscriptionService by serviceHolder

    private val timeShareManager = TimeShareManager()

    override val coroutineContext: CoroutineContext get() = repository.coroutineContext

    val exceptionHandler: ExceptionHandler get() = repository.exceptionHandler

    /**
     * Stocks last passed to applyStockModels; when it is empty, the service is restarted before
     * the next subscription.
     */
    private val subscribedStocks: MutableList<StockModel> = ArrayList()

    override val moduleName: String get() = "TimesharePreviewService"

    class SubscribeCallback(service: TimesharePreviewService) {
        /**
         * Weak reference, so a registered push callback does not keep the service alive; once it
         * is gone, both callbacks below do nothing.
         */
        private val serviceRef by WeakDelegate(service)

        val patchTimeshareCallback: (List<TimeshareData>) -> Unit = { data ->
            serviceRef?.let {
                it.timeShareManager.replaceTimeShares(data)
                // Pushed data replaces existing timeshares and is reported in APPEND mode without
                // metrics.
                it.notifyDataUpdate(DataCallbackMode.APPEND, null)
            }
        }

        val patchCodeStatusCallback: (List<CodeStateEntity>) -> Unit = {
            serviceRef?.apply { handlerCodeStatusPush(it) }
        }
    }

    private fun handlerCodeStatusPush(list: List<CodeStateEntity>) {
        if (list.isEmpty()) return
        launch(exceptionHandler) {
            // Only stocks the manager picks from this push are re-fetched; the request uses the
            // first entry's trade date for the whole push.
            val stockModelList = timeShareManager.getStocksToSync(list, req)
            if (stockModelList.isEmpty()) return@launch
            val tradeDate = list.first().tradeDate

            val timeShares = dataService.requestTimesharePreviewPatch(stockModelList, tradeDate).unwrapOrThrow().first
            // Keeps only responses whose first chart's first point has slots; other stocks stay
            // untouched in the manager.
            val result = timeShares.filter { it.charts.first().points.first().slots.isNotEmpty() }
            val clearList = result.map { it.stockModel }

            // Matching stocks are removed and rebuilt: trade date from the status push (0 if
            // absent), pre-close and time ranges from the fresh response, market marked open.
            timeShareManager.removeStocks(clearList)
            prepareStocks(
                clearList,
                clearList.map {
                    list.firstOrNull { item -> item.stockModel == it }?.tradeDate ?: 0
                },
                clearList.map {
                    result.firstOrNull { item -> item.stockModel == it }?.preClosePrice
                },
                clearList.map { true },
                clearList.map {
                    result.firstOrNull { item -> item.stockModel == it }?.timeRanges?.toList() ?: emptyList()
                },
            )
            appendHistory(result, null)
        }
    }

    fun applyStockModels(stockModelList: List<StockModel>, ext: ExtensionInfo?) {
        val trace = ApiTrackable.ApiReportHelper.report(this, "subscribeTimesharePreview", null)
        trace?.start()
        // 清空缓存和取消所有订阅
        if (subscribedStocks.isEmpty()) {
            // An empty list means first use or everything was dropped: start clears the list and
            // pauses the service, then the service is started again.
            start()
            dataService.start()
        }
        // 找出需要额外补充的数据
        val subscribedList = newlySubscribed(stockModelList)
        // 找出需要取消订阅的数据
        val subscribedExcept = subscribedExcept(stockModelList)

        // 替换订阅列表
        replaceStockModels(stockModelList)

        // 清除不需要的股票
        timeShareManager.removeStocks(subscribedExcept)
        // 取消订阅
        if (subscribedExcept.isNotEmpty()) {
            unsubscribe(subscribedExcept)
        }
        if (subscribedList.isNotEmpty()) {
            subscribeTimesharePreviewPatch(subscribedList, trace)
        }
    }

    /**
     * Stocks requested but not yet subscribed: with current [A, B] and request [B, C] this gives
     * [C], while subscribedExcept gives [A]. Hash sets drop duplicates and order.
     */
    private fun newlySubscribed(stockModelList: List<StockModel>): List<StockModel> {
        return (stockModelList.toHashSet() subtract subscribedStocks.toHashSet()).toList()
    }

    private fun subscribedExcept(stockModelList: List<StockModel>): List<StockModel> {
        return (subscribedStocks.toHashSet() subtract stockModelList.toHashSet()).toList()
    }

    /**
     * If two entities share a market code, the later one wins.
     */
    private fun mapByMarketCode(list: List<TimeshareBasicEntity>) = list.associateBy { it.stockModel.getMarketCode() }

    private fun subscribeTimesharePreviewPatch(subscribeList: List<StockModel>, metricsRecord: TraceMetrics?) {
        launch(exceptionHandler) {
            // Basic entities and timeshare history are requested concurrently; each result's
            // second element is added to the trace as a child once awaited.
            val basicEntityListDeffers = async {
                dataService.requestBasicEntityPatch(subscribeList).unwrapOrThrow()
            }
            val timeShareDeffers = async {
                // Passes 0 as the trade date, whereas handlerCodeStatusPush passes the pushed one.
                dataService.requestTimesharePreviewPatch(subscribeList, 0)
            }
            val basicEntityList = basicEntityListDeffers.await()
            metricsRecord?.addChild(basicEntityList.second)
            val timeShares = timeShareDeffers.await().unwrapOrThrow()
            metricsRecord?.addChild(timeShares.second)

            val itemMap = mapByMarketCode(basicEntityList.first)
            // Stocks without a matching basic entity get trade date 0, a null pre-close, a closed
            // market and an empty axis.
            prepareStocks(
                subscribeList,
                subscribeList.map { itemMap[it.getMarketCode()]?.tradeDate ?: 0 },
                subscribeList.map { itemMap[it.getMarketCode()]?.initPrice },
                subscribeList.map { itemMap[it.getMarketCode()]?.isMarketOpen ?: false },
                subscribeList.map { itemMap[it.getMarketCode()]?.axis ?: emptyList() },
            )
            appendHistory(timeShares.first, metricsRecord)
            // Push subscriptions are opened only after history has been appended for these stocks.
            subscribeQuotes(subscribeList)
            subscribeDetail(subscribeList)
        }
    }

    private fun replaceStockModels(stockModelList: List<StockModel>) {
        subscribedStocks.clear()
        subscribedStocks.addAll(stockModelList)
    }

    override val isEnabled: Boolean get() = req.descending

    override fun start() {
        // Clears the list before pausing the service; applyStockModels calls dataService.start
        // right after this.
        subscribedStocks.clear()
        dataService.pause()
    }

    override fun updateStockModels(stockModelList: List<StockModel>) {
        applyStockModels(stockModelList, null)
    }

    /**
     * Release comes last because the lines before it still read dataService through the holder.
     */
    override fun stop() {
        dataService.destroy()
        timeShareManager.clear()
        CoroutineScopes.cancel(this)
        serviceHolder.release()
    }

    private fun notifyDataUpdate(mode: DataCallbackMode, trace: TraceMetrics?) {
        // Runs on the tracer dispatcher and reads the manager when the coroutine runs, not when
        // this method is called.
        launch(DispatcherProvider.tracer) {
            val list = timeShareManager.getTimeShares()
            callback.onSuccess(list, mode)
            // The trace is ended before it is built for the metrics callback; with no trace, null
            // metrics are passed.
            trace?.end()
            callback.onSuccessWithMetrics(list, mode, trace?.build())
        }
    }

    private fun subscribeDetail(subscribeList: List<StockModel>) {
        // Each call wraps the service in a new weak SubscribeCallback.
        dataService.startCodeStatusSubscribePatch(subscribeList, SubscribeCallback(this).patchCodeStatusCallback)
    }

    private fun subscribeQuotes(subscribeList: List<StockModel>) {
        dataService.startTimesharePreviewSubscribePatch(subscribeList, SubscribeCallback(this).patchTimeshareCallback)
    }

    private fun unsubscribe(stopSubscribeList: List<StockModel>) {
        if (stopSubscribeList.isEmpty()) return
        // Removes and then stops the subscription for the dropped stocks.
        dataService.removeSubscribe(stopSubscribeList)
        dataService.stopSubscribe(stopSubscribeList)
    }

    private fun prepareStocks(
        subscribeList: List<StockModel>,
        tradeDates: List<Int>,
        preClosePrices: List<Double?>,
        marketOpenStates: List<Boolean>,
        timeAxisList: List<List<TimeRange2>>,
    ) {
        // The four value lists are read by index, so each must be at least as long as
        // subscribeList.
        subscribeList.forEachIndexed { index, stockModel ->
            timeShareManager.updateTimeshare(
                stockModel,
                tradeDates[index],
                timeAxisList[index],
                preClosePrices[index],
                marketOpenStates[index],
            )
        }
    }

    private fun appendHistory(timeShares: List<TimeshareData>, metricsRecord: TraceMetrics?) {
        // Appended history is reported in HISTORY mode, carrying the trace from the initial load
        // if there is one.
        timeShareManager.appendTimeShares(timeShares)
        notifyDataUpdate(DataCallbackMode.HISTORY, metricsRecord)
    }
}
