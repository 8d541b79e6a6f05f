/*
 * TechService loads indicator data for one StockRequest through a TechDataProvider, keeps it in a
 * TechDataStore, and sends full snapshots to the DataCallback on the main dispatcher. All work
 * runs in coroutines from CurveDataRepository's context and error handler. After a history load
 * with endTime 0, it subscribes to live pushes. Unless the request is cached, it also watches code
 * state and resets the store when a newer trade date arrives. Subscription callbacks reach the
 * service only through a WeakDelegate. Call stop last: it destroys the provider, cancels every
 * coroutine and clears the provider reference.
 */
package com.global.oem.wvbcurvedata.service.curve.tech

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import kotlin.coroutines.CoroutineContext
import unnamed.CodeStateEntity
import unnamed.ApiTrackable
import unnamed.CoroutineHolder
import unnamed.CurveDataRepository
import unnamed.DispatcherProvider
import unnamed.ExceptionHandler
import unnamed.ExtensionInfo
import unnamed.MarkName
import unnamed.ReleasableRef
import unnamed.StockRequest
import unnamed.TechDataProvider
import unnamed.TechDataStore
import unnamed.TechDataSubscriber
import unnamed.TraceMetrics
import unnamed.WeakDelegate
import kotlinx.coroutines.cancel
import unnamed.getLastTradeDate
import unnamed.launch
import unnamed.markEndTimeReached
import unnamed.markStartTimeReached
import unnamed.unwrapOrThrow

class TechService(
    private val request: StockRequest,

    dataService: TechDataProvider,

    private val dataCallback: DataCallback<TechData>

) : TechDataSubscriber<TechData>,
    CoroutineHolder {

    /**
     * Supplies coroutineContext and exceptionHandler, so every launch here runs in this scope and
     * the cancel() in stop ends them all.
     */
    private val coroutineHolder = CurveDataRepository(dataCallback)

    private val dataServiceRef = ReleasableRef(dataService)

    private val dataService: TechDataProvider by dataServiceRef

    /**
     * Kotlin runs initializers in declaration order, so dataStore below is still unassigned here;
     * this block must not touch it.
     */
    init {
        dataService.request(request)
    }

    private val dataStore = TechDataStore(request)

    override val isEnabled: Boolean
        get() = request.descending

    override fun start() {
        dataService.start()
    }

    /**
     * Destroy the provider first, then cancel pending loads, then release the reference that the
     * dataService delegate reads.
     */
    override fun stop() {
        dataService.destroy()
        cancel()
        dataServiceRef.clear()
    }

    /**
     * Reports onSuccess before ending the trace, so onSuccessWithMetrics gets the finished
     * metrics, or null when no trace was started.
     */
    private fun notifyDataUpdate(data: TechData, mode: DataCallbackMode, trace: TraceMetrics?) {
        launch(DispatcherProvider.main) {
            dataCallback.onSuccess(data, mode)
            trace?.end()
            dataCallback.onSuccessWithMetrics(data, mode, trace?.build())
        }
    }

    /**
     * 在请求前先执行 [start]
     *
     * @param trace 用于追踪耗时的类
     * */
    private fun requestAndSubscribeData(
        startTime: Long,
        endTime: Long,
        tradeDate: Int,
        trace: TraceMetrics?
    ) {
        // A failed load throws from unwrapOrThrow into exceptionHandler, which skips the store
        // update, the callback and any live subscription.
        launch(exceptionHandler) {
            // 先 提前start，请求历史数据。
            dataService.start()
            dataService.pause()

            val (result, metrics) = dataService.loadTechDataRange(startTime, endTime, tradeDate)
                .unwrapOrThrow()

            trace?.addChild(metrics)

            dataStore.addHistory(result)

            notifyDataUpdate(
                dataStore.getTechData(),
                DataCallbackMode.HISTORY,
                trace
            )
            // endTime 为 0 时订阅实时数据
            if (endTime == 0L) {
                // subscribeFrom always passes endTime 0L, so only that path subscribes; a plain
                // requestTechData call with a non-zero endTime only loads history.
                subscribeTechData()
                if (!request.cached) {
                    subscribeCodeState()
                }
            }
        }
    }

    /**
     * Loads one history range without subscribing, flags the result against the requested times,
     * merges it into the store and sends the whole store as HISTORY; ext is ignored and tradeDate
     * is narrowed with toInt.
     */
    fun requestTechData(
        tradeDate: Long,
        startTime: Long,
        endTime: Long,
        ext: ExtensionInfo?
    ) {
        val trace = ApiTrackable.ApiReportHelper.report(this, "requestTechData", null)
        trace?.start()
        launch(exceptionHandler) {
            val (result, metrics) = dataService.loadTechDataRange(startTime, endTime, tradeDate.toInt()).unwrapOrThrow()
            trace?.addChild(metrics)
            result.markEndTimeReached(startTime, endTime)
            result.markStartTimeReached(startTime, endTime)
            dataStore.addHistory(result)
            notifyDataUpdate(dataStore.getTechData(), DataCallbackMode.HISTORY, trace)
        }
    }

    override fun subscribeTechData(offsetPos: Long, tradeDate: Long) {
        subscribeFrom(offsetPos, tradeDate, null)
    }

    /**
     * 执行订阅
     */
    private fun subscribeTechData() {
        // A fresh SubscribeCallback holds the service only weakly, so the provider's reference to
        // the lambda does not keep this service alive.
        dataService.requestTechData(SubscribeCallback(WeakDelegate(this)).callback)
    }

    /**
     * 执行 code state订阅
     */
    private fun subscribeCodeState() {
        dataService.addCallback(SubscribeCallback(WeakDelegate(this)).codeStateCallback)
    }

    override fun requestTechData(tradeDate: Long, startTime: Long, endTime: Long) {
        requestTechData(tradeDate, startTime, endTime, null)
    }

    /**
     * offsetPos is used as the start of the history range, and endTime is fixed at 0L, which makes
     * the load continue into live subscription.
     */
    fun subscribeFrom(offsetPos: Long, tradeDate: Long, ext: ExtensionInfo?) {
        val trace = ApiTrackable.ApiReportHelper.report(this, "subscribeTechData", null)
        trace?.start() // 开始计时
        requestAndSubscribeData(
            offsetPos,
            0L,
            tradeDate.toInt(),
            trace
        )
    }

    /** Indicator data carries no marks (TechDataStore keeps none), so there is nothing to add. */
    override fun addMarks(markIds: List<MarkName>) {
    }

    /** Indicator data carries no marks, so there is nothing to remove. */
    override fun removeMarks(markIds: List<MarkName>) {
    }

    /** Sends the stored data again, as the other curve services do on a change. */
    override fun notifyDataChanged() {
        // Sends the current store as APPEND with no trace, so onSuccessWithMetrics receives null
        // metrics.
        notifyDataUpdate(dataStore.getTechData(), DataCallbackMode.APPEND, null)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineHolder.coroutineContext

    override val moduleName: String
        get() = "TechService"

    val exceptionHandler: ExceptionHandler
        get() = coroutineHolder.exceptionHandler

    companion object

    /**
     * 通过弱引用持有 [TechService] 的订阅回调
     */
    class SubscribeCallback(ref: WeakDelegate<TechService>) {

        /**
         * thisRef becomes null once the service is collected; both callbacks then do nothing.
         */
        private val thisRef by ref

        /**
         * 订阅具体的回调
         */
        val callback: (TechData) -> Unit = {
            thisRef?.dataStore?.run {
                // Each live item is pushed into the store, then the whole snapshot is sent as
                // APPEND, not just the new item.
                push(it)
                thisRef?.notifyDataUpdate(getTechData(), DataCallbackMode.APPEND, null)
            }
        }

        /**
         * 交易日切换监听
         */
        var codeStateCallback: (CodeStateEntity) -> Unit = {
            thisRef?.dataStore?.run {
                val tradeDate = it.tradeDate
                val lastTradeDate = getTechData().getLastTradeDate()

                // Example: if the last stored trade date is 5 and the code state says 6, the store
                // is reset and sent as INIT; 5 or 4 leave it unchanged, as does a store with no
                // last trade date.
                if (lastTradeDate != null && tradeDate > lastTradeDate) {
                    reset()
                    thisRef?.notifyDataUpdate(getTechData(), DataCallbackMode.INIT, null)
                }
            }
        }
            private set
    }
}
