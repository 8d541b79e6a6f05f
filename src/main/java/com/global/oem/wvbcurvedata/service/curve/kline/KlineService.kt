/*
 * Serves one K-line stock request: it fetches history through a KlineDataSource, keeps it in a
 * HistoryController and passes the full history to a DataCallback. Every result, whether a fetch,
 * a mark change or a live push, leaves through dispatchData on the main dispatcher. The request is
 * handed to the data source at construction. Live pushes arrive only after subscribeTechData has
 * fetched and dispatched the history. stop() tears the link down, after which the data-source
 * reference is cleared.
 */
package com.global.oem.wvbcurvedata.service.curve.kline

import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import kotlin.coroutines.CoroutineContext
import unnamed.ApiHandler
import unnamed.ApiTrackable
import unnamed.ReleasableRef
import unnamed.CoroutineHolder
import unnamed.CoroutineScopes
import unnamed.CurveDataRepository
import unnamed.ExtensionInfo
import unnamed.HistoryController
import unnamed.KlineDataSource
import unnamed.MarkName
import unnamed.StockRequest
import unnamed.TechDataWithValue
import unnamed.TraceMetrics
import unnamed.WeakDelegate
import unnamed.markEndTimeReached
import unnamed.markStartTimeReached
import unnamed.unwrapOrThrow

/**
 * Kline 实时服务
 * 在dataService基础上，每次有数据时，立即保存到内存
 *
 * 增加 tech/mark 订阅、获取接口
 */
class KlineService(
    private val request: StockRequest,
    dataService: KlineDataSource,
    private val dataCallback: DataCallback<TechDataWithValue>
) : ApiHandler,
    CoroutineHolder {

    /**
     * coroutineContext comes from this scope, so every unnamed.launch(this, …) below runs in it,
     * and CoroutineScopes.cancel(this) in stop() applies to it.
     */
    private val scope = CurveDataRepository(dataCallback)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * 核心数据链路
     */
    private val dataServiceRef = ReleasableRef(dataService)
    /**
     * Each read of dataService goes through dataServiceRef, which stop() clears.
     */
    private val dataService by dataServiceRef

    init {
        // Runs after dataServiceRef is set but before curveData is initialised, because
        // initialisers run in declaration order.
        dataService.request(request)
    }

    private val curveData = HistoryController(request)

    /**
     * 开启数据链路
     */
    override fun start() {
        dataService.start()
    }

    /**
     * 停止数据链路
     */
    override fun stop() {
        // destroy() reads dataService through the ref, so the ref is cleared only after it.
        dataService.destroy()
        CoroutineScopes.cancel(this)
        dataServiceRef.clear()
    }

    override val moduleName: String get() = "KlineService"

    override fun subscribeTechData(offsetPos: Long, tradeDate: Long) {
        subscribeTechData(offsetPos, tradeDate, null)
    }

    fun subscribeTechData(
        offsetPos: Long,
        tradeDate: Long,
        ext: ExtensionInfo?
    ) {

        val metrics = ApiTrackable.ApiReportHelper.report(this, "subscribeTechData", null)
        metrics?.start()
        // An offsetPos of 0 throws before the link is started or any fetch is made.
        if (offsetPos == 0L) {
            throw RuntimeException("subscribe kline doest not allow offsetPos=0")
        }
        start()
        // The source is started and then paused; the push listener is added only after the history
        // fetch in requestAndSubscribeData.
        dataService.pause()
        // the subscription request always uses tradeDate 0, so live updates are subscribed afterwards
        requestAndSubscribeData(offsetPos, 0L, trace = metrics)
    }

    override fun removeMarks(markIds: List<MarkName>) {
        removeMarks(markIds, null)
    }

    fun removeMarks(markIds: List<MarkName>, ext: ExtensionInfo?) {
        val metrics = ApiTrackable.ApiReportHelper.report(this, "removeMark", null)
        metrics?.start()
        curveData.deleteMarks(markIds)
        // The whole history goes back in HISTORY mode, not just the removed marks.
        dispatchData(curveData.getHistoryData(), DataCallbackMode.HISTORY, metrics)
    }

    override fun requestTechData(tradeDate: Long, startTime: Long, endTime: Long) {
        requestTechData(tradeDate, startTime, endTime, null)
    }

    fun requestTechData(tradeDate: Long, startTime: Long, endTime: Long, ext: ExtensionInfo?) {
        val metrics = ApiTrackable.ApiReportHelper.report(this, "requestTechData", null)
        metrics?.start()
        // If the fetch fails, unwrapOrThrow throws inside the coroutine, so nothing is saved or
        // dispatched.
        unnamed.launch(this, getDispatcher()) {
            val (data, metricsChild) = dataService
                .fetchKlineData(startTime, endTime, tradeDate.toInt())
                .unwrapOrThrow()
            metrics?.addChild(metricsChild)
            // These two calls flag on the fetched data whether startTime and endTime were reached,
            // before it is merged into the history.
            data.markEndTimeReached(startTime, endTime)
            data.markStartTimeReached(startTime, endTime)
            curveData.saveHistory(data)
            dispatchData(curveData.getHistoryData(), DataCallbackMode.HISTORY, metrics)
        }
    }

    override fun notifyDataChanged() {
        // With no history yet there is nothing to refresh, so no callback fires.
        if (curveData.isHistoryEmpty().not()) {
            curveData.refreshHistory()
            dispatchData(curveData.getHistoryData(), DataCallbackMode.APPEND)
        }
    }

    override fun addMarks(markIds: List<MarkName>) {
        addMarks(markIds, null)
    }

    fun addMarks(markIds: List<MarkName>, ext: ExtensionInfo?) {
        val metrics = ApiTrackable.ApiReportHelper.report(this, "addMark", null)
        metrics?.start()
        curveData.markRead(markIds)
        dispatchData(curveData.getHistoryData(), DataCallbackMode.HISTORY, metrics)
    }

    /**
     * isEnabled just reflects the request's descending flag.
     */
    override val isEnabled: Boolean get() = request.descending

    //region private impl
    /**
     * 统一使用这里进行数据回调
     */
    private fun dispatchData(
        data: TechDataWithValue,
        mode: DataCallbackMode,
        trace: TraceMetrics? = null
    ) {
        // Callbacks run on the main dispatcher, as the timeshare service's do: the charts draw in them.
        unnamed.launch(this, unnamed.DispatcherProvider.main) {
            // onSuccess runs before the trace is ended; onSuccessWithMetrics gets the built trace,
            // or null when no trace was passed.
            dataCallback.onSuccess(data, mode)
            trace?.end()
            dataCallback.onSuccessWithMetrics(data, mode, trace?.build())
        }
    }

    /**
     * 请求并且订阅数据
     */
    private fun requestAndSubscribeData(
        offsetPos: Long,
        tradeDate: Long,
        count: Int = -1,
        trace: TraceMetrics? = null
    ) {
        unnamed.launch(this, getDispatcher()) {
            // count defaults to -1, which subscribeTechData leaves unchanged.
            dataService.fetchKlineData(offsetPos, tradeDate, count)
                .unwrapOrThrow().run {
                    trace?.addChild(second)
                    curveData.saveHistory(first)
                    dispatchData(curveData.getHistoryData(), DataCallbackMode.HISTORY, trace)
                }
            // The live subscription is added only after the history has been saved and dispatched,
            // and only for tradeDate 0, the one value subscribeTechData passes.
            if (tradeDate == 0L) {
                subscribe()
            }
        }
    }

    private fun subscribe() {
        // Each call adds a new listener to the data source.
        dataService.addDataListener(SubscribeCallback(WeakDelegate(this)).callback)
    }


    /**
     * The scope's exceptionHandler serves as the context for background launches.
     */
    private fun getDispatcher() = scope.exceptionHandler
    private class SubscribeCallback constructor(
        ref: WeakDelegate<KlineService>
    ) {
        private val thisRef by ref

        /**
         * If thisRef resolves to null, the push is dropped. Otherwise it is merged and the full
         * history is sent in APPEND mode.
         */
        val callback: (TechDataWithValue) -> Unit = {
            thisRef?.let { service ->
                service.curveData.savePush(it)
                thisRef?.dispatchData(service.curveData.getHistoryData(), DataCallbackMode.APPEND)
            }
        }
    }
    //endregion
}
