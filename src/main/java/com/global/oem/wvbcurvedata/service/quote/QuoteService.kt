/*
 * Serves quote chart data for one request: construction sends the request to the presenter, and
 * subscribeQuoteData fetches a first snapshot and then subscribes for pushes. Every snapshot or
 * push goes through notifyQuoteData, which merges calcList's indicator results into it and hands
 * it to the callback on the main dispatcher. Snapshots are tagged INIT and pushes APPEND. The push
 * listener holds the service only weakly, and stop() destroys the presenter, cancels the
 * coroutines and releases the reference.
 */
package com.global.oem.wvbcurvedata.service.quote

import unnamed.DispatcherProvider
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import kotlin.coroutines.CoroutineContext
import unnamed.ApiCallback
import unnamed.CalcMerger
import unnamed.CoroutineHolder
import unnamed.CurveDataRepository
import unnamed.DataCallback5 as IndicatorCalc
import unnamed.ChartData3 as QuoteChartData
import unnamed.QuotePresenter
import unnamed.ReleasableRef
import unnamed.StockRequest
import unnamed.ExtensionInfo
import unnamed.TraceMetrics
import unnamed.WeakDelegate
import unnamed.ExceptionHandler
import kotlinx.coroutines.cancel
import unnamed.launch
import unnamed.unwrapOrThrow

/**
 * 报价Service
 * 承载匹配数据、请求数据、分发数据逻辑
 */
class QuoteService(
    private val request: StockRequest,
    dataService: QuotePresenter,
    calcList: List<IndicatorCalc>,
    private val callback: DataCallback<QuoteChartData>
) : ApiCallback, CoroutineHolder {
    override val moduleName: String
        get() = "QuoteService"
    /** 所在协程作用域 */
    private val scope =
        CurveDataRepository<QuoteChartData>(callback)

    /** 指标数据管理 */
    private val calcList = calcList

    /** 请求Service */
    private val dataServiceRef = ReleasableRef(dataService)

    /** 请求Service */
    private val dataService by dataServiceRef

    // ================================== Lifecycle ==================================

    init {
        dataService.request(request)
    }

    override fun start() {
        dataService.start()
    }

    override fun onDismissed() {
        // Resubscribes without extension info, repeating the snapshot fetch and the subscription.
        subscribeQuoteData(null)
    }

    override val isEnabled: Boolean
        get() = request.descending

    override fun pause() = dataService.pause()

    override fun stop() {
        dataService.destroy()
        cancel()
        dataServiceRef.release()
    }

    // ==================================内部方法==================================

    /**
     * 通知分发消息
     */
    private fun notifyQuoteData(data: QuoteChartData, mode: DataCallbackMode, metrics: TraceMetrics?) {
        launch(dispatcher + DispatcherProvider.main) {
            // Indicator results are merged and the callbacks run on the main dispatcher, as the
            // timeshare service's do (the view models set their LiveData in them).
            val chartData = CalcMerger(data, request, calcList).merge(data)
            callback.onSuccess(chartData, mode)
            metrics?.end()
            callback.onSuccessWithMetrics(chartData, mode, metrics?.build())
        }
    }

    fun subscribeQuoteData(ext: ExtensionInfo?) {
        // metrics may be null, and each use below is null-safe; a non-null one is started here and
        // ended only in notifyQuoteData.
        val metrics: TraceMetrics? = unnamed.ApiTrackable.ApiReportHelper.report(this, "subscribeQuoteData", null)
        metrics?.start()
        // This runs in the scope's context with its exception handler, and only the notify step
        // switches to the main dispatcher.
        launch(dispatcher) {
            start()
            dataService.pause()
            // unwrapOrThrow throws on a failed result, which ends this coroutine before the INIT
            // notify and the subscription.
            val (data, rhsMetrics) = dataService.requestQuoteData().unwrapOrThrow()
            metrics?.addChild(rhsMetrics)
            notifyQuoteData(data, DataCallbackMode.INIT, metrics)
            // Subscribing last means pushes can only come after the INIT notify has been launched.
            dataService.subscribeQuote(SubscribeCallback(this@QuoteService).callback)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val dispatcher: ExceptionHandler
        get() = scope.exceptionHandler

    /** 订阅推送回调，不直接持有Service */
    private class SubscribeCallback(service: QuoteService) {
        /**
         * If the service has been collected, serviceRef is null and the push is dropped, while the
         * lambda still returns Unit.
         */
        private val serviceRef by WeakDelegate(service)

        val callback = { data: QuoteChartData ->
            serviceRef?.notifyQuoteData(data, DataCallbackMode.APPEND, null)
            Unit
        }
    }
}
